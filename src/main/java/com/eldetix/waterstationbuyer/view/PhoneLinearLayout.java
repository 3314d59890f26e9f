/*
 * Builds a phone-number field in code: an EditText that fills the row and a clear icon beside it.
 * A text watcher regroups the digits as 3-4-4 with spaces as the user types and keeps the cursor
 * next to the edit. The icon is shown only while there is text. Callers read the bare digits with
 * getPhoneValue, and setPhoneValue feeds text through the same formatting. Both constructors call
 * initView before setListener because the listeners use the views that initView creates.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;

/**
 * 自定义手机号控件
 */
public class PhoneLinearLayout extends LinearLayout {

    EditText mEditPhone;
    IconFontTextView mIftvClear;
    Context mContext;

    public PhoneLinearLayout(Context context) {
        super(context);
        mContext = context;
        initView();
        setListener();
    }

    public PhoneLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        setListener();
    }

    private void initView() {
        mEditPhone = new EditText(mContext);
        mIftvClear = new IconFontTextView(mContext);
        // Width 0 with weight 1 lets the field take all width left after the icon's wrap-content
        // width.
        LayoutParams editParams = new LayoutParams(0,LayoutParams.MATCH_PARENT);
        LayoutParams iftvParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        editParams.weight = 1;
        mEditPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);//设置软键盘按钮为完成事件
        mEditPhone.setGravity(Gravity.CENTER_VERTICAL);//文字居中显示处理
        mEditPhone.setHint(R.string.hint_input_phone);//输入框内提示语内容
        mEditPhone.setTextSize(12);//输入框内字体大小
        mEditPhone.setInputType(EditorInfo.TYPE_CLASS_PHONE);//输入类型为电话
        mEditPhone.setHintTextColor(getResources().getColor(R.color.colorHintText));//提示文字颜色
        mEditPhone.setLines(1);
        mEditPhone.setBackgroundColor(getResources().getColor(R.color.colorWhite));//设置背景颜色，相当于取出EditText的外边框，颜色修改也有相同效果
        // 13 characters fit a 3-4-4 number with its two separator spaces.
        mEditPhone.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(13)});//限制输入长度，根据自己的需求修改相应的长度
        mEditPhone.setId(R.id.et_phone);//为控件设置一个id进行标识
        mIftvClear.setText(R.string.ic_close_cutout);//设置清空图标
        mIftvClear.setTextSize(16);//设置清空图标大小
        mIftvClear.setGravity(Gravity.CENTER);
        mIftvClear.setTextColor(getResources().getColor(R.color.colorDC));
        mEditPhone.setLayoutParams(editParams);//为EditText设置大小位置
        mIftvClear.setLayoutParams(iftvParams);//为IconfonTxetView设置大小位置
        mIftvClear.setVisibility(INVISIBLE);//初始化设置为不可见
        addView(mEditPhone);//添加控件到当前布局
        addView(mIftvClear);//添加控件到当前布局
    }

    private void setListener() {
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int before, int count) {

                // Rebuilds the text: characters at indices 3 and 8 are always kept, and spaces
                // elsewhere are dropped. When the rebuilt text reaches length 4 or 9 and the last
                // char is not a space, a space is inserted before it. E.g. "1381" becomes "138 1".
                if (s != null && s.length() != 0) {
                    StringBuilder tempText = new StringBuilder();
                    for (int ic = 0; ic < s.length(); ic++) {
                        //按 3-4-4 格式在第4、9位插入空格
                        if ((ic == 3) || (ic == 8) || (s.charAt(ic) != ' ')) {
                            tempText.append(s.charAt(ic));

                            if ((tempText.length() == 4) ||
                                    (tempText.length() == 9)) {
                                if (tempText.charAt(tempText.length() - 1) != ' ') {
                                    tempText.insert(tempText.length() - 1, ' ');
                                }
                            }
                        }
                    }
                    // Only rewrites when the result differs; setText re-enters this watcher, and
                    // the second pass produces identical text, which ends the recursion.
                    if (!TextUtils.isEmpty(tempText.toString()) && !tempText.toString().equals(s.toString())) {
                        // i is where the change began. Typing "1" into "138" gives i=3; index 3 is
                        // now a space and before is 0, so the cursor moves to 5, after the new
                        // digit. Deleting at a space instead steps back, and any other
                        // single-character deletion leaves the cursor at i.
                        int cursor = i + 1;
                        if (i < tempText.length() && tempText.charAt(i) == ' ') {
                            if (before == 0) {
                                cursor = cursor + 1;
                            } else {
                                cursor = cursor - 1;
                            }
                        } else {
                            if (before == 1) {
                                cursor = cursor - 1;
                            }
                        }
                        mEditPhone.setText(tempText.toString());
                        // Clamped because regrouping can make the text shorter than the computed
                        // cursor position.
                        mEditPhone.setSelection(Math.min(cursor, mEditPhone.getText().length()));
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon is hidden and made unclickable whenever the field is empty, including
                // after it is cleared.
                if (s.toString().length() > 0) {
                    mIftvClear.setVisibility(VISIBLE);
                    mIftvClear.setClickable(true);

                } else {
                    mIftvClear.setClickable(false);
                    mIftvClear.setVisibility(INVISIBLE);

                }
            }
        });
        // Clearing goes through the watcher, which hides the icon again.
        mIftvClear.setOnClickListener(view -> mEditPhone.setText(""));

    }

    public String getPhoneValue(){
        // Strips the display spaces so callers get digits only.
        return mEditPhone.getText().toString().replace(" ","");
    }
    public void setPhoneValue(String phone){
        // setText runs the watcher, so the value is shown in 3-4-4 form.
        mEditPhone.setText(phone);
    }
}
