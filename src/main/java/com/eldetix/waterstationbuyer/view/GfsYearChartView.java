/*
 * Draws a yearly bar chart. It shows twelve month labels with gridlines, one fixed-width bar per
 * month whose value is above zero, and a white bar over the selected month. Values are divided by
 * 1000 and scaled against a maximum of 40. onDraw records bar positions in mListGcb, which
 * calculateMinDistance tests touches against.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.GfChartBean;
import com.eldetix.waterstationbuyer.bean.GfStatDataBean;

import io.reactivex.Flowable;

public class GfsYearChartView extends BaseGfsChartView {

    /**
     * Twelve labels leave eleven gaps, so month n sits (n-1)/11 of the way across.
     */
    private String[] scaleDescX = {
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    private Paint mValuePaint;
    private float mWidthV;
    private Paint mSelPaint;

    public GfsYearChartView(Context context) {
        super(context);
    }

    public GfsYearChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GfsYearChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mValuePaint = new Paint();
        mValuePaint.setStyle(Style.FILL);
        mValuePaint.setAntiAlias(true);
        mValuePaint.setColor(getResources().getColor(R.color.color92D6CB));

        mSelPaint = new Paint();
        mSelPaint.setStyle(Style.FILL);
        mSelPaint.setAntiAlias(true);
        mSelPaint.setColor(Color.WHITE);
        // The bar width is fixed in density pixels instead of being derived from the measured
        // width, which is why onMeasure only delegates.
        mWidthV = SizeUtils.dp2px(10);
        mValuePaint.setStrokeWidth(mWidthV);
        mSelPaint.setStrokeWidth(mWidthV);
        // A raw value of 40000 becomes 40 after the division by 1000 and fills the chart height.
        mMaxValue = 40f;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < scaleDescX.length; i++) {
            final float tempX = div(mChartWidth, i, (float) (scaleDescX.length - 1)) + mChartX;
            canvas.drawLine(tempX, yOffset, tempX, yOffset + mChartHeight, mScalePaint);
            canvas.drawText(scaleDescX[i], tempX, mBaseLineXs, mSdxPaint);
        }

        if (mList.size() > 0) {
            // Months of zero or below get no bar or hit target. If the last entry is filtered out,
            // no default selection is made.
            Flowable.range(0, mList.size())
                    .filter(integer -> (mList.get(integer)
                            .getValue() > 0))
                    .doOnSubscribe(subscription -> {
                        if (!mListGcb.isEmpty()) mListGcb.clear();
                    })
                    .subscribe(integer -> {
                        GfStatDataBean mDayStat = mList.get(integer);
                        // getTime must hold the month number; text that is not an integer throws
                        // NumberFormatException.
                        int tempIntValue = Integer.valueOf(mDayStat.getTime());
                        // Month 1 sits on mChartX and month 12 on the right edge. Month 6 is 5/11
                        // of the way across, on the "6" gridline.
                        float tempX = div(mChartWidth, (float) (tempIntValue - 1), 11f) + mChartX;
                        float tempValue = div(mDayStat.getValue(), 1000f);
                        float tempY = mChartY - div(mChartHeight, tempValue, mMaxValue);
                        canvas.drawLine(tempX, mChartY, tempX, tempY, mValuePaint);
                        if (mSelGcb == null) {
                            if (integer == mList.size() - 1 && isDefaultSel) {
                                mSelX = tempX;
                                mSelGcb = new GfChartBean(tempX, tempY, mDayStat);
                                canvas.drawLine(tempX, mChartY, tempX, mSelGcb.getY(), mSelPaint);
                                if (null != mCallback) mCallback.accept(mDayStat);
                            }
                        } else {
                            canvas.drawLine(mSelGcb.getX(), mChartY, mSelGcb.getX(),
                                    mSelGcb.getY(), mSelPaint);
                        }
                        mListGcb.add(new GfChartBean(tempX, tempY, mDayStat));
                    });
        } else {
            drawNoData(canvas);
        }

    }

    @Override
    protected GfChartBean calculateMinDistance(int currentX) {
        for (int i = 0; i < mListGcb.size(); i++) {
            GfChartBean tempGcb = mListGcb.get(i);
            // The comparison is strict, so a touch exactly on a bar edge misses. A 20 px bar at
            // x=200 matches integer touches from 191 to 209.
            if (Math.abs(currentX - tempGcb.getX()) < mWidthV/2) {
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
