/*
 * Draws a bar chart of up to four totals over a grid of eight equal columns. Each bar is labelled
 * with its own time text instead of fixed axis labels. onDraw picks a layout by list size: one bar
 * is centered, and two, three or four bars go at fixed column positions. Values are divided by
 * 1000 and scaled against a maximum of 100. Every layout except the single bar records bar
 * positions in mListGcb for calculateMinDistance.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.util.AttributeSet;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.GfChartBean;
import com.eldetix.waterstationbuyer.bean.GfStatDataBean;

import io.reactivex.Flowable;

public class GfsTotalChartView extends BaseGfsChartView {

    private Paint mValuePaint;
    private float mWidthV;
    private Paint mSelPaint;

    public GfsTotalChartView(Context context) {
        super(context);
    }

    public GfsTotalChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GfsTotalChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mValuePaint = new Paint();
        mValuePaint.setStyle(Style.FILL);
        mValuePaint.setAntiAlias(true);
        mValuePaint.setStrokeJoin(Join.ROUND);
        mValuePaint.setColor(getResources().getColor(R.color.color92D6CB));

        mSelPaint = new Paint();
        mSelPaint.setStyle(Style.FILL);
        mSelPaint.setAntiAlias(true);
        mSelPaint.setColor(Color.WHITE);

        // After the division by 1000, a raw value of 100000 fills the whole chart height.
        mMaxValue = 100f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bars are one column wide, so a 640 px chart gives 80 px bars that touch their
        // neighbours.
        mWidthV = div(mChartWidth, 8f);
        mValuePaint.setStrokeWidth(mWidthV);
        mSelPaint.setStrokeWidth(mWidthV);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Nine lines bound the eight columns, both outer edges included.
        for (int i = 0; i < 9; i++) {
            final float tempX = div(mChartWidth, i, 8f) + mChartX;
            canvas.drawLine(tempX, yOffset, tempX, yOffset + mChartHeight, mScalePaint);
        }

        if (mList.size() > 0) {
            // A list longer than four matches no case, so only the grid is drawn.
            switch (mList.size()) {
                case 1:
                    drawOne(canvas);
                    break;
                case 2:
                    drawTwo(canvas);
                    break;
                case 3:
                    drawThree(canvas);
                    break;
                case 4:
                    drawFore(canvas);
                    break;
            }
        } else {
            drawNoData(canvas);
        }

    }

    /**
     * Draws a single item as a white bar on the center line, 4/8 of the width. The item always
     * becomes the selection, without checking isDefaultSel. mListGcb is cleared and nothing is
     * added to it, so calculateMinDistance has no bar to match.
     */
    private void drawOne(final Canvas canvas) {
        GfStatDataBean gf = mList.get(0);
        mListGcb.clear();
        float tempX = div(mChartWidth, 4f, 8f) + mChartX;
        canvas.drawText(gf.getTime(), tempX, mBaseLineXs, mSdxPaint);
        float tempX1 = div(mChartWidth, 4f, 8f) + mChartX;
        // The value is divided by 1000 whatever isDivThousand holds, here and in the other layouts
        // of this chart.
        float tempValue = div(gf.getValue(), 1000f);
        float tempY = mChartY - div(mChartHeight, tempValue, mMaxValue);
        canvas.drawLine(tempX1, mChartY, tempX1, tempY, mSelPaint);
        if (mSelGcb == null) {
            mSelGcb = new GfChartBean(tempX1, tempY, gf);
            canvas.drawLine(tempX1, mChartY, tempX1, mSelGcb.getY(), mSelPaint);
            if (null != mCallback) mCallback.accept(gf);
        } else {
            canvas.drawLine(mSelGcb.getX(), mChartY, mSelGcb.getX(), mSelGcb.getY(), mSelPaint);
        }
    }

    private void drawTwo(final Canvas canvas) {
        Flowable.range(0, mList.size())
                .filter(integer -> (mList.get(integer).getValue() > 0 ))
                .doOnSubscribe(subscription -> {
                    if (!mListGcb.isEmpty()) mListGcb.clear();
                })
                .subscribe(integer -> {
                    GfStatDataBean gf = mList.get(integer);
                    int i;
                    // Index 0 gives i=3 and index 1 gives i=7. After subtracting one, the bars sit
                    // on the lines at 2/8 and 6/8 of the width.
                    if (integer == 0) {
                        i = 3;
                    } else {
                        i = 7;
                    }
                    float tempX = div(mChartWidth, (float) (i - 1), 8f) + mChartX;
                    float tempValue = div(gf.getValue(), 1000f);
                    float tempY = mChartY - div(mChartHeight, tempValue, mMaxValue);
                    canvas.drawText(gf.getTime(), tempX, mBaseLineXs, mSdxPaint);
                    canvas.drawLine(tempX, mChartY, tempX, tempY, mValuePaint);
                    if (mSelGcb == null) {
                        // The default selection is the last item and does not depend on
                        // isDefaultSel. If that item's value is not above zero, the filter drops
                        // it and nothing is selected by default.
                        if (integer == mList.size() - 1) {
                            mSelX = tempX;
                            mSelGcb = new GfChartBean(tempX, tempY, gf);
                            canvas.drawLine(tempX, mChartY, tempX, mSelGcb.getY(), mSelPaint);
                            if (null != mCallback) mCallback.accept(gf);
                        }
                    } else {
                        canvas.drawLine(mSelGcb.getX(), mChartY, mSelGcb.getX(),
                                mSelGcb.getY(), mSelPaint);
                    }
                    mListGcb.add(new GfChartBean(tempX, tempY, gf));
                });
    }

    private void drawThree(final Canvas canvas) {
        Flowable.range(0, mList.size())
                .filter(integer -> (mList.get(integer).getValue() > 0 ))
                .doOnSubscribe(subscription -> {
                    if (!mListGcb.isEmpty()) mListGcb.clear();
                })
                .subscribe(integer -> {
                    GfStatDataBean gf = mList.get(integer);
                    int i;
                    // Indices 0, 1 and 2 map to i = 2, 5 and 8, which puts the bars at 1/8, 4/8
                    // and 7/8 of the width.
                    if (integer == 0) {
                        i = 2;
                    } else if (integer == 1) {
                        i = 5;
                    } else {
                        i = 8;
                    }
                    float tempX = div(mChartWidth, i - 1, 8f) + mChartX;
                    float tempValue = div(gf.getValue(), 1000f);
                    float tempY = mChartY - div(mChartHeight, tempValue, mMaxValue);
                    canvas.drawText(gf.getTime(), tempX, mBaseLineXs, mSdxPaint);
                    canvas.drawLine(tempX, mChartY, tempX, tempY, mValuePaint);
                    if (mSelGcb == null) {
                        if (integer == mList.size() - 1) {
                            mSelX = tempX;
                            mSelGcb = new GfChartBean(tempX, tempY, gf);
                            canvas.drawLine(tempX, mChartY, tempX, mSelGcb.getY(), mSelPaint);
                            if (null != mCallback) mCallback.accept(gf);
                        }
                    } else {
                        canvas.drawLine(mSelGcb.getX(), mChartY, mSelGcb.getX(),
                                mSelGcb.getY(), mSelPaint);
                    }
                    mListGcb.add(new GfChartBean(tempX, tempY, gf));
                });
    }

    private void drawFore(final Canvas canvas) {
        Flowable.range(0, mList.size())
                .filter(integer -> (mList.get(integer).getValue() > 0))
                .doOnSubscribe(subscription -> {
                    if (!mListGcb.isEmpty()) mListGcb.clear();
                })
                .doOnSubscribe(subscription -> {
                    if (!mListGcb.isEmpty()) mListGcb.clear();
                })
                .subscribe(integer -> {
                    GfStatDataBean gf = mList.get(integer);
                    // Indices 0 to 3 give i = 2, 4, 6 and 8, so the bars land at 1/8, 3/8, 5/8 and
                    // 7/8. The index comes from the unfiltered range, so a dropped zero value
                    // leaves its slot empty instead of shifting the other bars.
                    int i = 2 + integer * 2;
                    float tempX = div(mChartWidth, (float) i - 1f, 8f) + mChartX;
                    float tempValue = div(gf.getValue(), 1000f);
                    float tempY = mChartY - div(mChartHeight, tempValue, mMaxValue);
                    canvas.drawText(gf.getTime(), tempX, mBaseLineXs, mSdxPaint);
                    canvas.drawLine(tempX, mChartY, tempX, tempY, mValuePaint);
                    if (mSelGcb == null) {
                        if (integer == mList.size() - 1) {
                            mSelX = tempX;
                            mSelGcb = new GfChartBean(tempX, tempY, gf);
                            canvas.drawLine(tempX, mChartY, tempX, mSelGcb.getY(), mSelPaint);
                            if (null != mCallback) mCallback.accept(gf);
                        }
                    } else {
                        canvas.drawLine(mSelGcb.getX(), mChartY, mSelGcb.getX(),
                                mSelGcb.getY(), mSelPaint);
                    }
                    mListGcb.add(new GfChartBean(tempX, tempY, gf));
                });
    }

    @Override
    protected GfChartBean calculateMinDistance(int currentX) {
        // Returns the first bar whose span contains the touch. Bars are one column wide, so any
        // touch inside a filled column hits; a touch in an empty column gives null.
        for (int i = 0; i < mListGcb.size(); i++) {
            GfChartBean tempGcb = mListGcb.get(i);
            if (currentX <= tempGcb.getX() + mWidthV / 2 && currentX >= tempGcb.getX() - mWidthV / 2) {
                return tempGcb;
            }
        }
        return null;
    }

    @Override
    protected int getValueScale() {
        return 0;
    }

}
