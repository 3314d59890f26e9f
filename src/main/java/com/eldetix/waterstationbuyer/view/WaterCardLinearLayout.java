/*
 * Builds the same kind of one-line numeric field with a clear icon as the station input, but for
 * card numbers up to 13 characters, with spacing handled by AddSpaceTextWatcher in its water-card
 * mode. The clear icon's visibility follows the text length, and getCardValue returns the text
 * without spaces. The host screen can set focus-forward on the inner field and can reach the inner
 * EditText directly.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;

/**
 * 组合输入框
 */
public class WaterCardLinearLayout extends LinearLayout {
    EditText mEditCard;
    IconFontTextView mIftvClear;
    Context mContext;

    public WaterCardLinearLayout(Context context) {
        super(context);
        this.mContext = context;
        initView();
        setListener();

    }

    public WaterCardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        setListener();
    }

    private void initView() {
        mEditCard = new EditText(mContext);

        mIftvClear = new IconFontTextView(mContext);

        LayoutParams etParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        LayoutParams iftvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .MATCH_PARENT);
        etParams.weight = 1.0f;

        mEditCard.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mEditCard.setGravity(Gravity.CENTER_VERTICAL);
        mEditCard.setHint(R.string.hint_input_card_number);
        mEditCard.setTextSize(12);
        mEditCard.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditCard.setLines(1);
        mEditCard.setHintTextColor(getResources().getColor(R.color.colorHintText));
        mEditCard.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // The 13 here and the 13 given to AddSpaceTextWatcher are separate values, so change both
        // together.
        mEditCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

        mIftvClear.setText(R.string.ic_close_cutout);
        mIftvClear.setTextSize(16);
        mIftvClear.setGravity(Gravity.CENTER);
        mIftvClear.setTextColor(getResources().getColor(R.color.colorDC));

        mEditCard.setLayoutParams(etParams);
        mIftvClear.setLayoutParams(iftvParams);
        mIftvClear.setVisibility(View.INVISIBLE);

        addView(mEditCard);
        addView(mIftvClear);

    }

    private void setListener() {
        // The watcher is held only in this local variable and is given the same field and the same
        // length of 13.
        AddSpaceTextWatcher mAddSpaceTextWatcher = new AddSpaceTextWatcher(mEditCard, 13);
        mAddSpaceTextWatcher.setSpaceType(AddSpaceTextWatcher.SpaceType.WaterCardNumberType);

        mIftvClear.setOnClickListener(v -> {
            mEditCard.setText("");
        });

        mEditCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the station input, only visibility changes here; clickability is left as
                // it is.
                mIftvClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    public String getCardValue() {
        // Group spaces are removed, so callers get digits only.
        return mEditCard.getText().toString().replace(" ", "");
    }
    public void setCardValue(String cardStr) {
        mEditCard.setText(cardStr);
    }
    @Override
    public void setNextFocusForwardId(int id) {
        // Forwards to the inner field, whose IME action is Next, so the keyboard's Next moves on
        // from the field rather than from this container.
        mEditCard.setNextFocusForwardId(id);
    }
    public EditText getEditText() {
        // Gives callers direct access, for example to add their own listeners or to focus the
        // field.
        return  mEditCard;
    }
}
