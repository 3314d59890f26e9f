/*
 * Draws a daily line chart. It first draws nine fixed hour labels with vertical gridlines, then a
 * white polyline through the points in mList, and marks one selected point with a filled circle.
 * Each onDraw rebuilds mListGcb with the screen position of every point. calculateMinDistance
 * searches that list to turn a touch into a point.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.eldetix.waterstationbuyer.bean.GfChartBean;
import com.eldetix.waterstationbuyer.bean.GfStatDataBean;

import io.reactivex.Flowable;

public class GfsDayChartView extends BaseGfsChartView {

    /**
     * Nine labels leave eight equal gaps, from mChartX to the right edge of the chart.
     */
    private String[] scaleDescX = {
            "04h", "06h", "08h", "10h",
            "12h", "14h", "16h", "18h"
            , "20h"
    };
    private float mSpaceScaleX;
    private Paint mValuePaint;
    private Paint mSelPaint;

    public GfsDayChartView(Context context) {
        super(context);
    }

    public GfsDayChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GfsDayChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mValuePaint = new Paint();
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setStrokeWidth(SizeUtils.dp2px(2));
        mValuePaint.setAntiAlias(true);
        mValuePaint.setStyle(Style.STROKE);

        mSelPaint = new Paint();
        mSelPaint.setAntiAlias(true);
        mSelPaint.setColor(Color.WHITE);
        mSelPaint.setStyle(Style.FILL);
        mMaxValue = 1f;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a chart width of 800 px, the gridlines are 100 px apart.
        mSpaceScaleX = mChartWidth / (scaleDescX.length - 1);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < scaleDescX.length; i++) {
            final float tempX = mSpaceScaleX * i + mChartX;
            canvas.drawLine(tempX, yOffset, tempX, yOffset + mChartHeight, mScalePaint);
            canvas.drawText(scaleDescX[i], tempX, mBaseLineXs, mSdxPaint);
        }

        if (mList.size() > 0) {
            final Path mPath = new Path();
            // Flowable.range emits synchronously on the drawing thread, so every point, the
            // selection circle and the finished path are drawn before onDraw returns.
            // doOnSubscribe empties mListGcb first, so the list holds only this frame's points.
            Flowable.range(0, mList.size())
                    .doOnSubscribe(subscription -> mListGcb.clear())
                    .doFinally(() -> {
                        // Runs after all points are added, so the line is painted on top of any
                        // selection circle drawn during the loop.
                        if (!mPath.isEmpty()) canvas.drawPath(mPath, mValuePaint);
                    })
                    .subscribe(integer -> {
                        GfStatDataBean mDayStat = mList.get(integer);
                        // The horizontal position grows in proportion to the period over 960.
                        // Period 0 lands on mChartX, 480 lands mid-chart and 960 lands on the
                        // right edge.
                        float tempX = mChartX + div(mChartWidth, (float) mDayStat.getPeriod(), 960f);
                        float tempValue = isDivThousand ? div(mDayStat.getValue(), 1000f) : mDayStat.getValue();
                        // Screen y grows downward, so a value equal to mMaxValue rises a full
                        // mChartHeight above the baseline mChartY, and a value of zero stays on
                        // it.
                        float tempY = mChartY - div(mChartHeight, tempValue, mMaxValue);
                        if (integer == 0)
                            mPath.moveTo(tempX, tempY);
                        else
                            mPath.lineTo(tempX, tempY);
                        // If nothing is selected and isDefaultSel is set, the last point becomes
                        // the selection and is passed to the callback. Otherwise the stored
                        // selection is redrawn on each iteration.
                        if (mSelGcb == null) {
                            if (integer == mList.size() - 1 && isDefaultSel) {
                                mSelX = tempX;
                                mSelGcb = new GfChartBean(tempX, tempY, mDayStat);
                                canvas.drawCircle(mSelGcb.getX(), mSelGcb.getY(), SizeUtils.dp2px(6), mSelPaint);
                                if (null != mCallback) mCallback.accept(mDayStat);
                            }
                        } else {
                            canvas.drawCircle(mSelGcb.getX(), mSelGcb.getY(), SizeUtils.dp2px(6), mSelPaint);
                        }
                        mListGcb.add(new GfChartBean(tempX, tempY, mDayStat));
                    });
        } else {
            drawNoData(canvas);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected GfChartBean calculateMinDistance(int currentX) {
        GfChartBean gfChartBean = null;
        // The search starts from the distance to the current selection, so a point wins only if it
        // is at least as close, and ties go to the later point. Example: with the selection at
        // 300, a touch at 310 and points at 250 and 300, the point at 300 is returned. If no point
        // qualifies, null comes back.
        float minSize = Math.abs(currentX - mSelX);
        for (int i = 0; i < mListGcb.size(); i++) {
            GfChartBean tempGcb = mListGcb.get(i);
            float tempSize = Math.abs(currentX - tempGcb.getX());
            if (tempSize <= minSize) {
                minSize = tempSize;
                gfChartBean = tempGcb;
            }
        }
        return gfChartBean;
    }

    @Override
    protected int getValueScale() {
        return 2;
    }

}
