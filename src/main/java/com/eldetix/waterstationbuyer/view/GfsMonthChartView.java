/*
 * Draws a monthly bar chart. It shows eleven day labels from 01 to 31 with gridlines, then one
 * vertical bar per entry above zero, placed by its day number, and a white bar over the selected
 * day. Each bar is a thick line whose stroke width is set in onMeasure. onDraw records each bar's
 * position in mListGcb so that calculateMinDistance can test touches against it.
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

public class GfsMonthChartView extends BaseGfsChartView {

    /**
     * The labels step by three days, so eleven of them leave ten equal gaps from day 1 to day 31.
     */
    private String[] scaleDescX = {
            "01", "04", "07", "10", "13", "16", "19", "22", "25", "28", "31"};
    private Paint mValuePaint;
    private Paint mSelPaint;
    private float mWidthV;

    public GfsMonthChartView(Context context) {
        super(context);
    }

    public GfsMonthChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GfsMonthChartView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        mMaxValue = 1f;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Thirty day-steps span the width, and 3 dp is taken off each so neighbouring bars leave a
        // gap. Example: a 600 px width at density 2 gives 20 - 6 = 14 px bars.
        mWidthV = div(mChartWidth, 30f) - SizeUtils.dp2px(3);
        mValuePaint.setStrokeWidth(mWidthV);
        mSelPaint.setStrokeWidth(mWidthV);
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
            // Entries of zero or below get no bar and no hit target. The original indices are
            // kept, so if the last entry is filtered out, no default selection is made.
            Flowable.range(0, mList.size())
                    .filter(integer -> (mList.get(integer)
                            .getValue() > 0))
                    .doOnSubscribe(subscription -> {
                        if (!mListGcb.isEmpty()) mListGcb.clear();
                    })
                    .subscribe(integer -> {
                        GfStatDataBean mDayStat = mList.get(integer);
                        // getTime must hold a day number; text that is not an integer throws
                        // NumberFormatException.
                        int tempIntValue = Integer.valueOf(mDayStat.getTime());
                        // Day 1 sits on mChartX and day 31 on the right edge. Day 4 lands 3/30,
                        // one tenth of the way across, under the "04" label.
                        float tempX = div(mChartWidth, (float) (tempIntValue - 1), 30f) + mChartX;
                        float tempValue = isDivThousand ? div(mDayStat.getValue(), 1000f) : mDayStat.getValue();
                        float tempY = mChartY - div(mChartHeight, tempValue, mMaxValue);
                        canvas.drawLine(tempX, mChartY, tempX, tempY, mValuePaint);
                        // The last entry becomes the default selection only when isDefaultSel is
                        // set; otherwise the stored selection bar is redrawn in white.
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
        // Returns the first bar whose stroke span contains the touch, edges included; a 14 px bar
        // at x=100 covers 93 to 107. A touch between bars gives null.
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
        return 2;
    }

}
