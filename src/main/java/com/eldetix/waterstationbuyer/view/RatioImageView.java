/*
 * An ImageView that can take its height from its width and a width-to-height ratio. The ratio
 * comes from the ratio attribute (two-argument constructor only) or setRatio, and 0 keeps normal
 * measuring. While touched, the drawable is darkened with a gray multiply filter, which is removed
 * on up or cancel.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.eldetix.waterstationbuyer.R;

/**
 * an ImageView whose height depends on width and the ratio
 */
public class RatioImageView extends AppCompatImageView {


    /**
     * Width divided by height; 0 disables ratio sizing.
     */
    private float mRatio=0.f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.RatioImageView);
        mRatio = typedArray.getFloat(R.styleable.RatioImageView_ratio,0);
        typedArray.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the value; it takes effect on the next measure pass.
     */
    public void setRatio(float mRatio) {
        this.mRatio = mRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (mRatio != 0.f) {
            // E.g. width 300 with ratio 1.5 gives height 200, forced with EXACTLY. The width is
            // the spec size whatever its mode.
            height = (int) ((float) width / mRatio);
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = this.getDrawable();

                if (drawable != null) {
                    // mutate keeps the filter from altering other views that share this drawable's
                    // state.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }

                //针对部分不触发ACTION_UP或 ACTION_CANCEL的实现，每次必须恢复ImageView的状态
                //注意和与Selector的冲突，Selector的优先级较高。在ACTION_UP和 ACTION_CANCEL,
                //在调用Selector的setPressed(boolean)可能改变Selector的状态
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawable = this.getDrawable();

                if (drawable != null) {
                    drawable.mutate().clearColorFilter();
                }
                break;
        }
        // The base handler still runs, so click handling works as usual.
        return super.onTouchEvent(event);
    }

}
