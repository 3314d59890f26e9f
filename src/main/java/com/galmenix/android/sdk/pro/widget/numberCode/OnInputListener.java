package com.galmenix.android.sdk.pro.widget.numberCode;

/**
 * Input events of {@link NumberCodeView}.
 */
public interface OnInputListener {

    /** All places are filled; text is the whole code. */
    void onFinish(String text);

    /** The code changed; editStr is what is entered so far. */
    void onEdit(String editStr);
}
