/*
 * Shows a row of six bordered boxes with a transparent, cursorless EditText stacked over them in
 * the same FrameLayout, so taps and typing reach the edit field while only the boxes show text.
 * Every text change runs onCodeChanged, which puts one character in each box, blanks the rest and
 * tells the listener. fillCode sets the field's text and so goes through the same path.
 */
package com.galmenix.android.sdk.pro.widget.numberCode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmenix.android.sdk.pro.util.CodeValidator;

/**
 * Input for a 6-place invite code: one box per character, filled from a hidden edit field that
 * lies over the boxes and takes the typing. The listener hears every change and the completed
 * code.
 */
public class NumberCodeView extends FrameLayout {

    private static final int CODE_LENGTH = 6;

    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private EditText editText;
    private OnInputListener onInputListener;

    public NumberCodeView(Context context) {
        this(context, null);
    }

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The box height is also the edit field's height, so the field covers exactly the row of
        // boxes.
        int size = dp(44);
        int margin = dp(4);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            border.setCornerRadius(dp(4));
            box.setBackground(border);
            // Width 0 with weight 1 shares the row's width equally among the six boxes, each with
            // a 4dp margin on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1);
            params.setMargins(margin, 0, margin, 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and no cursor hide the typed characters, so they are seen only through
        // the boxes.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The length filter keeps the text at six characters or fewer, so onCodeChanged never has
        // more characters than boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        // The field is added after the row, so it is drawn on top and takes the touches that bring
        // up the keyboard.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (onInputListener != null) {
            onInputListener.onEdit(code);
            // onFinish comes after onEdit each time the text reaches six characters, so deleting
            // the last character and typing it again calls onFinish a second time. Without a
            // listener the boxes still update.
            if (code.length() == CODE_LENGTH) {
                onInputListener.onFinish(code);
            }
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    /**
     * The code entered so far, never null.
     */
    public String getPassWord() {
        return editText.getText().toString();
    }

    /**
     * Puts a whole code into the boxes. Returns false, changing nothing, unless the code is six
     * letters or digits.
     */
    public boolean fillCode(String code) {
        if (!CodeValidator.isValidCode(code)) {
            return false;
        }
        // Setting the text fires the watcher, so the boxes and the listener are updated, including
        // onFinish for a six-character code.
        editText.setText(code);
        // Moves the caret to the end, so the next typing or deleting acts on the last place.
        editText.setSelection(code.length());
        return true;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
