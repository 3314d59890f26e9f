package com.eldetix.waterstationbuyer.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Splits the digits typed into an EditText into groups separated by a space, such as a bank card
 * number "6222 0212 3456 7890". It attaches itself to the EditText it is given; the formatted text
 * never grows beyond the given length. Callers read the value back with the spaces removed.
 */
public class AddSpaceTextWatcher implements TextWatcher {

    /**
     * How the digits are grouped.
     */
    public enum SpaceType {
        /** a bank card number: groups of four */
        bankCardNumberType(4),
        /** a water card number: groups of four */
        WaterCardNumberType(4);

        private final int groupSize;

        SpaceType(int groupSize) {
            this.groupSize = groupSize;
        }
    }

    private final EditText mEditText;
    private final int mMaxLength;
    private SpaceType mSpaceType = SpaceType.bankCardNumberType;
    private boolean mFormatting;

    public AddSpaceTextWatcher(EditText editText, int maxLength) {
        mEditText = editText;
        mMaxLength = maxLength;
        mEditText.addTextChangedListener(this);
    }

    public void setSpaceType(SpaceType spaceType) {
        mSpaceType = spaceType;
        afterTextChanged(mEditText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting || s == null) {
            return;
        }
        String formatted = format(s.toString());
        if (formatted.equals(s.toString())) {
            return;
        }
        // Keep the cursor behind the same number of digits as before.
        int selection = mEditText.getSelectionEnd();
        int digitsBefore = countDigits(s.toString(), Math.max(0, Math.min(selection, s.length())));
        // The field's number key listener filters edits too and would strip the spaces.
        InputFilter[] filters = s.getFilters();
        mFormatting = true;
        s.setFilters(new InputFilter[0]);
        s.replace(0, s.length(), formatted);
        s.setFilters(filters);
        mFormatting = false;
        mEditText.setSelection(positionAfterDigits(formatted, digitsBefore));
    }

    private String format(String text) {
        String digits = text.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % mSpaceType.groupSize == 0) {
                if (sb.length() + 1 >= mMaxLength) {
                    break;
                }
                sb.append(' ');
            }
            if (sb.length() >= mMaxLength) {
                break;
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    private static int countDigits(String text, int end) {
        int count = 0;
        for (int i = 0; i < end; i++) {
            if (text.charAt(i) != ' ') {
                count++;
            }
        }
        return count;
    }

    private static int positionAfterDigits(String text, int digits) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (count == digits) {
                return i;
            }
            if (text.charAt(i) != ' ') {
                count++;
            }
        }
        return text.length();
    }
}
