/*
 * Every constructor ends in the three-argument one, which centres icon and text, makes the view
 * clickable and, when the layout set no drawable padding, adds a 6 dp gap.
 */
package com.eldetix.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A function entry tile: its icon (android:drawableTop) above its name (android:text), centred.
 */
public class FunctionImageView extends AppCompatTextView {

    public FunctionImageView(Context context) {
        this(context, null);
    }

    public FunctionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FunctionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        if (getCompoundDrawablePadding() == 0) {
            // A zero padding counts as unset, so a layout's own value is kept; at density 2 the
            // gap is 12 px.
            setCompoundDrawablePadding((int) (6 * getResources().getDisplayMetrics().density));
        }
        setClickable(true);
    }
}
