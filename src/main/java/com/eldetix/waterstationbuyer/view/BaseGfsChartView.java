/*
 * Base class for a chart view that draws a y scale on both side edges and maps touches inside the
 * plot area to a data entry. onMeasure derives the plot rectangle from the view size. setNewData
 * rounds the incoming maximum to a fixed axis top through configMaxValue, which also picks the
 * thousands ("k") mode and the label decimals that onDraw reads. Subclasses supply
 * calculateMinDistance, which turns a touch x into the nearest entry or null. selectValue stores
 * that entry as the selection, reports it to the callback and redraws.
 */
package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.bean.GfChartBean;
import com.eldetix.waterstationbuyer.bean.GfStatDataBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 绘制公福型基础类
 */
public abstract class BaseGfsChartView extends View {
    protected Paint mScalePaint;//刻度画笔
    protected Paint mSdxPaint;//刻度数字画笔
    protected Paint mNoDataPaint;//没有数据显示
    protected int mWidth;
    protected int mHeight;
    /**
     * Length in pixels of the short minor ticks drawn at both edges.
     */
    protected int mScaleWidth;//刻度长度
    /**
     * Gap in pixels kept above the plot area; it is also the y of the top scale mark.
     */
    protected int yOffset;//距离坐标轴顶部，底部高度
    /**
     * Left and right margin of the plot area, leaving room for the scale labels at each edge.
     */
    protected float mChartX;//柱形刻度x距离
    protected float mChartHeight;//图表高度
    protected float mChartWidth;//图表宽度
    protected float mScaleDescY;//图表刻度y距离
    protected float mChartY;//柱形图y距离
    /**
     * Axis top in display units: a plain number, or thousands when isDivThousand is set, so 1.6
     * means 1600.
     */
    protected float mMaxValue;//y轴刻度最大值
    protected int mValueScale;//显示刻度的小数点
    /**
     * Set by configMaxValue; labels then get a "k" suffix and mMaxValue counts thousands.
     */
    protected boolean isDivThousand;//是否为千
    /**
     * Height of the strip under the plot that holds the x labels.
     */
    protected float mXScaleHeight;//x坐标刻度高度
    protected float mBaseLineXs;//x轴文字坐标距离
    protected boolean isDefaultSel;//是否默认选中
    protected GfChartBean mSelGcb;
    List<GfStatDataBean> mList;//显示的数据
    List<GfChartBean> mListGcb;//图表显示的数据
    /**
     * X of the selected entry, copied from the entry chosen in selectValue.
     */
    protected float mSelX;//选中的x坐标
    CustomCallback<GfStatDataBean> mCallback;


    public BaseGfsChartView(Context context) {
        super(context);
        init();
    }

    public BaseGfsChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseGfsChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets the default axis to 0–100 with whole-number labels, so a view with no data still draws
     * a scale.
     */
    protected void init() {
        mList = new ArrayList<>();
        mListGcb = new ArrayList<>();
        //刻度画笔
        mScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScalePaint.setColor(Color.WHITE);
        mScalePaint.setStrokeWidth(SizeUtils.dp2px(1));
        mScalePaint.setTextSize(SizeUtils.dp2px(8));
        mSdxPaint = new Paint(mScalePaint);
        mSdxPaint.setTextSize(SizeUtils.dp2px(12));
        mSdxPaint.setTextAlign(Paint.Align.CENTER);

        mNoDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNoDataPaint.setTextSize(SizeUtils.dp2px(32));
        mNoDataPaint.setColor(Color.WHITE);
        mNoDataPaint.setTextAlign(Paint.Align.CENTER);

        mScaleWidth = SizeUtils.dp2px(5);
        yOffset = SizeUtils.dp2px(16);
        mChartX = SizeUtils.dp2px(32);
        mXScaleHeight = SizeUtils.dp2px(48);
        mMaxValue = 100;
        mValueScale = 0;
    }

    /**
     * 测量组件的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Plot height is the view height minus the top gap and the bottom label strip, and its
        // bottom edge is mChartY. Example: height 400 with a 16 gap and a 48 strip gives a plot
        // 336 high whose bottom is at y 352.
        mChartHeight = mHeight - mXScaleHeight - yOffset;//y轴高度
        mChartWidth = mWidth - mChartX * 2;//x轴宽度
        mChartY = yOffset + mChartHeight;
        // The x labels are centred vertically in the bottom strip, and mBaseLineXs holds their
        // text baseline.
        mScaleDescY = mHeight - mXScaleHeight / 2;
        mBaseLineXs = calculateTextY(mSdxPaint, mScaleDescY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ticks i = 0..20 split the plot height into 20 steps; every fifth tick (0, 5, 10, 15, 20)
        // gets a value label, which gives label positions 0–4.
        for (int i = 0; i <= 20; i++) {//y坐标一共21个刻度
            float startY = calculateScaleY(i);
            if (i % 5 == 0) {
                int scalePosition = i / 5;
                float mBaseLineY = calculateTextY(mScalePaint, startY);
                String unitY = "";
                if (scalePosition == 0) {
                    unitY = "0";
                } else {
                    // Label value is mMaxValue × position / 4. Example: an axis top of 400 gives
                    // 100, 200, 300, 400; a top of 1.6 in thousands with 2 decimals gives 0.4k,
                    // 0.8k, 1.2k, 1.6k.
                    float floatValue = calculateScale(scalePosition, mValueScale);
                    if (isDivThousand) {//判断是否要转换为千
                        if (mValueScale == 0) {
                            // With no decimals the value is cut to an int, so a top of 60 shows
                            // 15k, 30k, 45k, 60k.
                            unitY = String.valueOf(Float.valueOf(floatValue).intValue()) + "k";
                        } else {
                            unitY = floatValue + "k";
                        }
                    } else {
                        unitY = String.valueOf(Float.valueOf(floatValue).intValue());
                    }
                }
                float textWidth = mScalePaint.measureText(unitY);
                float textStartX = 0;
                canvas.drawText(unitY, textStartX, mBaseLineY, mScalePaint);
                // The same label is drawn right-aligned against the right edge, so the scale shows
                // on both sides.
                canvas.drawText(unitY, mWidth - textWidth, mBaseLineY, mScalePaint);
            } else {
                canvas.drawLine(0, startY, mScaleWidth, startY, mScalePaint);
                canvas.drawLine(mWidth - mScaleWidth, startY, mWidth, startY, mScalePaint);
            }
        }
    }

    /**
     * 计算那个y坐标值
     */
    private float calculateScaleY(int position) {
        // Position 0 maps to the plot bottom (mChartY) and position 20 maps to yOffset. Example: a
        // plot 200 high with a 16 gap puts position 5 at 216 − 50 = 166.
        return mChartHeight + yOffset - mChartHeight / 20 * position;
    }

    /**
     * 计算y轴文字的基线
     */
    protected float calculateTextY(Paint paint, float y) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        float ascent = fontMetrics.ascent;
        float descent = fontMetrics.descent;
        // Returns the baseline that centres the text box vertically on y: top is negative, so y −
        // half the box height − top moves the box's middle onto y.
        return y - ((bottom - top) / 2) - top;
    }

    /**
     * 计算y轴显示刻度的数字
     */
    protected float calculateScale(int unit, int scale) {
        // Divides mMaxValue × unit by 4 with the given number of decimals, rounding half to even;
        // with zero decimals the int part is returned.
        BigDecimal divide = new BigDecimal(mMaxValue * unit).divide(new BigDecimal(4), scale, BigDecimal.ROUND_HALF_EVEN);
        return scale > 0 ? divide.floatValue() : divide.intValue();
    }

    protected abstract int getValueScale();

    /**
     * Rounds v1 / v2 to 2 decimals, half to even, so div(1, 3) gives 0.33. A v2 of 0 makes
     * BigDecimal throw an ArithmeticException.
     */
    protected float div(float v1, float v2) {
        BigDecimal divide = new BigDecimal(v1).divide(new BigDecimal(v2), 2, BigDecimal.ROUND_HALF_EVEN);
        return divide.floatValue();
    }

    /**
     * Computes v1 × v2 / v3 to 2 decimals; the product is formed in float before the division.
     */
    protected float div(float v1, float v2, float v3) {
        BigDecimal divide = new BigDecimal(v1 * v2).divide(new BigDecimal(v3), 2, BigDecimal.ROUND_HALF_EVEN);
        return divide.floatValue();
    }

    public void setCallback(CustomCallback<GfStatDataBean> callback) {
        mCallback = callback;
    }

    /**
     * 换成数据
     */
    public void setNewData(float maxValue, List<GfStatDataBean> list, boolean defaultSel) {
        // The axis top and default-selection flag are applied before the null check, so a null
        // list still changes them but keeps the old data and requests no redraw.
        this.mMaxValue = configMaxValue(maxValue);
        isDefaultSel = defaultSel;
        if (list == null) return;
        mList.clear();
        mList.addAll(list);
        // Clears the previous selection because it refers to entries of the replaced list.
        mSelGcb = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.performClick();
                if (touchX >= mChartX && touchX <= (mChartX + mChartWidth)
                        && touchY <= mChartY && touchY >= (mChartY - mChartHeight)) {
                    selectValue(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_MOVE://滑动
                if (touchX >= mChartX && touchX <= (mChartX + mChartWidth)
                        && touchY <= mChartY && touchY >= (mChartY - mChartHeight)) {
                    selectValue(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchX >= mChartX && touchX <= (mChartX + mChartWidth)
                        && touchY <= mChartY && touchY >= (mChartY - mChartHeight)) {
                    selectValue(touchX, touchY);
                }
                break;
        }
        return true;
    }

    private void selectValue(int x, int y) {
        GfChartBean calculateMinDistance = calculateMinDistance(x);
        // A selection is made only when a subclass finds an entry and a callback is set; without a
        // callback, touches change nothing.
        if (calculateMinDistance == null || mCallback == null) return;
        mSelX = calculateMinDistance.getX();
        mSelGcb = calculateMinDistance;
        mCallback.accept(calculateMinDistance.getBean());
        invalidate();
    }

    /**
     * Subclasses map a touch x to the chart entry to select, or return null when none applies.
     */
    protected abstract GfChartBean calculateMinDistance(int x);

    public void reset() {
        mList.clear();
        invalidate();
    }

    protected void drawNoData(Canvas canvas) {
        float centerX = mWidth / 2.0f;
        // Centres the text both ways inside the plot area rather than the whole view.
        float centerY = mChartY - mChartHeight / 2;
        String noData = "无数据";
        canvas.drawText(noData, centerX, calculateTextY(mNoDataPaint, centerY), mNoDataPaint);
    }

    public void setDefaultSel(boolean defaultSel) {
        this.isDefaultSel = defaultSel;
    }

    /**
     * Rounds the raw maximum up to the next fixed axis top, with each upper bound inclusive. Above
     * 800 the top is given in thousands and labels use k. Examples: 300 gives 400 with whole
     * labels; 1200 gives 1.6 with 2 decimals; 5000 gives 10.0 with 1 decimal (2.5k … 10.0k). Any
     * value over 200000, and NaN, falls through to 400.
     */
    protected float configMaxValue(float maxValue) {
        if (maxValue <= 100) {
            mValueScale = 0;
            isDivThousand = false;
            return 100f;
        } else if (maxValue > 100 && maxValue <= 200) {
            isDivThousand = false;
            mValueScale = 0;
            return 200f;
        } else if (maxValue > 200 && maxValue <= 400) {
            isDivThousand = false;
            mValueScale = 0;
            return 400f;
        } else if (maxValue > 400 && maxValue <= 800) {
            isDivThousand = false;
            mValueScale = 0;
            return 800f;
        } else if (maxValue > 800 && maxValue <= 1000) {
            isDivThousand = true;
            mValueScale = 2;
            return 1.0f;
        } else if (maxValue > 1000 && maxValue <= 1600) {
            isDivThousand = true;
            mValueScale = 2;
            return 1.6f;
        } else if (maxValue > 1600 && maxValue <= 2000) {
            isDivThousand = true;
            mValueScale = 2;
            return 2.0f;
        } else if (maxValue > 2000 && maxValue <= 10000) {
            isDivThousand = true;
            mValueScale = 1;
            return 10.0f;
        } else if (maxValue > 10000 && maxValue <= 20000) {
            isDivThousand = true;
            mValueScale = 0;
            return 20.0f;
        } else if (maxValue > 20000 && maxValue <= 40000) {
            isDivThousand = true;
            mValueScale = 0;
            return 40.0f;
        } else if (maxValue > 40000 && maxValue <= 60000) {
            isDivThousand = true;
            mValueScale = 0;
            return 60.0f;
        } else if (maxValue > 60000 && maxValue <= 80000) {
            isDivThousand = true;
            mValueScale = 0;
            return 80.0f;
        } else if (maxValue > 80000 && maxValue <= 100000) {
            isDivThousand = true;
            mValueScale = 0;
            return 100.0f;
        } else if (maxValue > 100000 && maxValue <= 160000) {
            isDivThousand = true;
            mValueScale = 0;
            return 160.0f;
        } else if (maxValue > 160000 && maxValue <= 200000) {
            isDivThousand = true;
            mValueScale = 0;
            return 200.0f;
        } else {
            isDivThousand = true;
            mValueScale = 0;
            return 400.0f;
        }
    }
}
