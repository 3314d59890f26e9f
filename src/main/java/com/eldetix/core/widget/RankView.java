/*
 * setLevel is the one input: it stores the level, clamps max and progress, and asks for a new
 * measure and draw. onMeasure sizes the row from the star count, 14 dp stars and 4 dp gaps plus
 * padding. onDraw lays the stars left to right, each one the shared Path rebuilt by buildStar and
 * filled in the lit or unlit colour. The level only sets the content description and is read back
 * by getLevel.
 */
package com.eldetix.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of stars for a star level: "max" stars, of which the first "progress" are lit.
 */
public class RankView extends View {

    private static final int COLOR_LIGHT = Color.parseColor("#FFB400");
    private static final int COLOR_DARK = Color.parseColor("#DCDCDC");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private int mLevel;
    private int mProgress;
    /**
     * Five stars until setLevel gives another count.
     */
    private int mMax = 5;
    private float mStarSize;
    private float mSpace;

    public RankView(Context context) {
        this(context, null);
    }

    public RankView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Pixels from 14 dp and 4 dp; at density 3 that is 42 px and 12 px.
        mStarSize = 14 * density;
        mSpace = 4 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param level    the star level
     * @param progress how many stars are lit (kept between 0 and max)
     * @param max      how many stars are shown
     */
    public void setLevel(int level, int progress, int max) {
        mLevel = level;
        mMax = Math.max(0, max);
        // Example: progress 7 with max 5 gives 5; progress -1 gives 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        setContentDescription(String.valueOf(level));
        // A new max changes the width, so a layout pass is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public int getLevel() {
        return mLevel;
    }

    public int getProgress() {
        return mProgress;
    }

    public int getMax() {
        return mMax;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Gaps fall only between stars: max 5 at density 2 gives 5 * 28 + 4 * 8 = 172 px plus
        // padding, before resolveSize fits it to the parent's limits; max 0 gives just the
        // padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + mMax * mStarSize + Math.max(0, mMax - 1) * mSpace);
        int height = (int) (getPaddingTop() + getPaddingBottom() + mStarSize);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the row vertically between the paddings when the view is taller than a star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2f;
        for (int i = 0; i < mMax; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mSpace);
            mPaint.setColor(i < mProgress ? COLOR_LIGHT : COLOR_DARK);
            buildStar(left + mStarSize / 2f, top + mStarSize / 2f, mStarSize / 2f);
            canvas.drawPath(mStar, mPaint);
        }
    }

    /**
     * Five-pointed star centred on (cx, cy) with outer radius r.
     */
    private void buildStar(float cx, float cy, float r) {
        mStar.reset();
        float inner = r * 0.382f;
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting straight up at -90 degrees; even ones are
            // tips, odd ones inner corners.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = (i % 2 == 0) ? r : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
