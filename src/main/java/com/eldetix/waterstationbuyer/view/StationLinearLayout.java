/*
 * Builds a one-line numeric input with a clear icon to its right, both created in code, and groups
 * the digits with spaces as the user types. onTextChanged rewrites the field into 2-2-2 groups,
 * and afterTextChanged shows or hides the clear icon. getStationNumber strips the spaces back out,
 * while setStationNumber passes through the same watcher.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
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
 * 组合输入框：水站编号
 */
public class StationLinearLayout extends LinearLayout {
    EditText mEditCard;
    IconFontTextView mIftvClear;
    Context mContext;

    public StationLinearLayout(Context context) {
        super(context);
        this.mContext = context;
        initView();
        setListener();

    }

    public StationLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        setListener();
    }

    private void initView() {
        mEditCard = new EditText(mContext);

        mIftvClear = new IconFontTextView(mContext);

        // Width 0 with weight 1 lets the field take all the space the icon leaves.
        LayoutParams etParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        LayoutParams iftvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .MATCH_PARENT);
        etParams.weight = 1.0f;

        mEditCard.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mEditCard.setGravity(Gravity.CENTER_VERTICAL);
        mEditCard.setHint(R.string.hint_input_station_number);
        mEditCard.setTextSize(12);
        mEditCard.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditCard.setLines(1);
        mEditCard.setHintTextColor(getResources().getColor(R.color.colorHintText));
        mEditCard.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // Eleven characters fit eight digits plus the three group spaces.
        mEditCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        mIftvClear.setText(R.string.ic_close_cutout);
        mIftvClear.setTextSize(16);
        mIftvClear.setGravity(Gravity.CENTER);
        mIftvClear.setTextColor(getResources().getColor(R.color.colorDC));

        mEditCard.setLayoutParams(etParams);
        mIftvClear.setLayoutParams(iftvParams);
        // INVISIBLE rather than GONE keeps the icon's width reserved, so the field does not resize
        // when the icon appears.
        mIftvClear.setVisibility(View.INVISIBLE);

        addView(mEditCard);
        addView(mIftvClear);

    }

    private void setListener() {
        mEditCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 按 2-2-2-… 的位置插入空格分组
                if (s != null && s.length() != 0) {
                    final StringBuilder sb = new StringBuilder();
                    String newString = s.toString().replace(" ", "");
                    for (int i = 0; i < newString.length(); i++) {
                        if (newString.charAt(i) != ' ') {
                            sb.append(newString.charAt(i));
                            // A space follows the digits at index 1, 3 and 5 only when another
                            // digit comes after, so no trailing space is left: 12345 becomes 12 34
                            // 5, and 12345678 becomes 12 34 56 78.
                            if ((i == 1 || i == 3 || i == 5) && newString.length() - 1 > i) {
                                sb.append(" ");
                            }
                        }
                    }
                    // setText re-enters this watcher. On that pass the rebuilt string equals the
                    // text, so no further setText happens and the recursion stops.
                    if (!TextUtils.isEmpty(sb.toString()) && !sb.toString().equals(s.toString
                            ())) {
                        int index = sb.toString().length();

                        mEditCard.setText(sb.toString());
                        // The cursor is placed at the end even when the edit was made mid-text.
                        mEditCard.setSelection(index);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mIftvClear.setVisibility(View.VISIBLE);
                    mIftvClear.setClickable(true);
                } else {
                    mIftvClear.setClickable(false);
                    mIftvClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        mIftvClear.setOnClickListener(v -> {
            // Clearing goes through the watcher: the empty text skips regrouping, and
            // afterTextChanged hides and disables the icon.
            mEditCard.setText("");
        });
    }

    public String getStationNumber() {
        // Returns the digits without group spaces, for example 12345678 for the shown 12 34 56 78.
        return mEditCard.getText().toString().replace(" ", "");
    }

    public void setStationNumber(String cardStr) {
        mEditCard.setText(cardStr);
    }
}
