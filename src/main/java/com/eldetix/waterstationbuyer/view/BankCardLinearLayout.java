/*
 * Builds a single-row bank card number field from an EditText that takes the spare width and a
 * clear icon on its right. The field accepts digits only and at most 36 characters. A text
 * listener shows the icon only while the field has content, and tapping the icon empties the
 * field. getCardValue and setCardValue read and replace the field's text; reading strips spaces.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;

/**
 * 银行卡输入框自定义控件
 */
public class BankCardLinearLayout extends LinearLayout {
    Context mContext;
    EditText mEditCard;
    IconFontTextView mIftvClear;


    public BankCardLinearLayout(Context context) {
        super(context);
        this.mContext = context;
        initView();
        setListener();
    }

    public BankCardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        setListener();
    }

    private void initView() {
        mEditCard = new EditText(mContext);
        mIftvClear = new IconFontTextView(mContext);
        // The edit box uses width 0 with weight 1 so it fills whatever width the icon, sized to
        // its own content, leaves free.
        LayoutParams editLp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        LayoutParams iconLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        editLp.weight = 1;
        mEditCard.setGravity(Gravity.CENTER_VERTICAL);
        mEditCard.setHint(R.string.prompt_input_card_no);
        mEditCard.setTextSize(16);
        mEditCard.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditCard.setLines(1);
        mEditCard.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mEditCard.setHintTextColor(getResources().getColor(R.color.colorHintText));
        mEditCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(36)});

        mIftvClear.setText(R.string.ic_close_cutout);
        mIftvClear.setTextSize(16);
        mIftvClear.setGravity(Gravity.CENTER);
        mIftvClear.setTextColor(getResources().getColor(R.color.colorDC));

        mEditCard.setLayoutParams(editLp);
        mIftvClear.setLayoutParams(iconLp);

        // INVISIBLE rather than GONE keeps the icon's width reserved, so the edit box does not
        // resize when the icon appears.
        mIftvClear.setVisibility(View.INVISIBLE);
        addView(mEditCard);
        addView(mIftvClear);
    }

    private void setListener() {
        // Built with the edit box, a length of 16 + 40 + 40 = 96 and the bank card spacing type;
        // the watcher is held only in this local variable and is not added to the field here.
        AddSpaceTextWatcher watcher = new AddSpaceTextWatcher(mEditCard, 16 + 40 + 40);
        watcher.setSpaceType(AddSpaceTextWatcher.SpaceType.bankCardNumberType);
        mEditCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, so clearing the field by hand or with the icon hides
                // the icon again.
                mIftvClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        mIftvClear.setOnClickListener(view -> {
            mEditCard.setText("");
        });
    }

    /**
     * 获取银行卡框里面值（去掉空格）
     */
    public String getCardValue() {
        // Strips every space, so text such as "6222 0000 1111" comes back as "622200001111".
        return mEditCard.getText().toString().replace(" ", "");
    }
    /**
     * 设置值
     */
    public void setCardValue(String cardNo) {
        mEditCard.setText(cardNo);
    }
}
