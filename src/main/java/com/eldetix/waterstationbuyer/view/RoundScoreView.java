/*
 * Draws a square gauge: a faint outer ring, a 270-degree background track open at the bottom, a
 * colored progress arc of mSweepAngle degrees over it, and a white dot at the arc's tip. Colors
 * are read once from styled attributes in the constructor, and the paints are created once and
 * then recolored on each draw. initAnimator moves mSweepAngle from 0 to a target through
 * ObjectAnimator. setSweepAngle only stores the value, so each animation step is shown by
 * onAnimationUpdate calling invalidate.
 */
package com.eldetix.waterstationbuyer.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.eldetix.waterstationbuyer.R;

public class RoundScoreView extends View implements ValueAnimator.AnimatorUpdateListener {

    // 外环画笔
    private Paint mPaintOut;
    // 内环画笔
    private Paint mPaintIn;
    // 分数画笔
    private Paint mPaintScore;
    // logo画笔
    private Paint mPaintLogo;

    // 递增的角度值
    private float mSweepAngle;

    // 外环背景颜色
    private int mOuterCircleBgColor;
    // 内环背景颜色
    private int mInnerCircleBgColor;
    // 内环颜色
    private int mInnerCircleColor;

    // 判断是否是第一次绘制
    private boolean isFirstDraw;

    // 内环
    RectF mRectF;
    private Context mContext;
    ObjectAnimator mAnimator;

    public RoundScoreView(Context context) {
        this(context, null);
    }

    public RoundScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults apply when an attribute is absent: white for both background colors and the app
        // primary color for the progress arc. The TypedArray is recycled right after reading.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundScoreView, defStyleAttr, 0);
        // 样式属性下标：0 内环背景颜色，1 内环颜色，2 外环背景颜色
        mOuterCircleBgColor = ta.getColor(R.styleable.RoundScoreView_outerCircleBgColor, Color.WHITE);
        mInnerCircleBgColor = ta.getColor(R.styleable.RoundScoreView_innerCircleBgColor, Color.WHITE);
        mInnerCircleColor = ta.getColor(R.styleable.RoundScoreView_innerCircleColor, getResources().getColor(R.color.colorPrimary));
        ta.recycle();
        mContext = context;
        initPaint();
        mSweepAngle = 0;
        isFirstDraw = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All geometry is taken from the width, so the ring, track and dot line up only when width
        // and height are equal.
        float center = getWidth() / 2.0f;
        // 小圆圈外环的半径
        int outerRadius = getWidth() / 2;
        // 小圆圈内环的半径
        int innerRadius = getWidth() / 2 - 32;

        // The arc rect is inset 32 px on every side, the same 32 subtracted for innerRadius, so
        // the dot computed below falls on the arc's centre line.
        int width = getWidth();
        int height = getHeight();

        // 分数进度环
        mRectF = new RectF(32, 32, (float) (width - 32), (float)
                (height - 32));

        /*-------------------------小圆圈外环-------------------------*/
        mPaintOut.setColor(mOuterCircleBgColor);
        mPaintOut.setStrokeWidth(3f);
        mPaintOut.setAlpha(102);// 外圆通明度
        canvas.drawCircle(outerRadius, outerRadius, outerRadius - 3f, mPaintOut);

        /*-------------------------小圆圈内环-底色-------------------------*/
        mPaintIn.setColor(mInnerCircleBgColor);
        mPaintIn.setStrokeWidth(21f);
        mPaintIn.setAlpha(102);// 内环底色通明度
        // Canvas angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 ends at
        // 45, leaving the bottom quarter open. The progress arc uses the same start so that it
        // fills this track.
        canvas.drawArc(mRectF, 135, 270, false, mPaintIn);

        /*-------------------------小圆圈内环-进度-------------------------*/
        mPaintIn.setColor(mInnerCircleColor);
        mPaintIn.setStrokeWidth(21f);
        canvas.drawArc(mRectF, 135, mSweepAngle, false, mPaintIn);


        /*-------------------------内环最高得分点-------------------------*/
        if (mSweepAngle >= 0) {
            // 内环上最亮的点的坐标
            float pointX = (float) (innerRadius * Math.cos((mSweepAngle + 135) * 3.14 / 180) + center);
            // Example for a 200 px view: center is 100 and innerRadius is 68. With mSweepAngle 135
            // the angle is 270 degrees, cos is about 0 and sin about -1, which gives a dot near
            // (100, 32), the top of the arc rect.
            float pointY = (float) (innerRadius * Math.sin((mSweepAngle + 135) * 3.14
                    / 180) + center);

            mPaintLogo.setColor(mContext.getResources().getColor(R.color.colorWhite));
            mPaintLogo.setStrokeWidth(10f);
            canvas.drawPoint(pointX, pointY, mPaintLogo);
        }
    }


    private void initPaint() {
        // 初始化画笔
        mPaintOut = new Paint();
        mPaintIn = new Paint();
        mPaintScore = new Paint();
        mPaintLogo = new Paint();

        mPaintOut.setAntiAlias(true);
        mPaintIn.setAntiAlias(true);
        mPaintScore.setAntiAlias(true);
        mPaintLogo.setAntiAlias(true);

        mPaintOut.setStyle(Paint.Style.STROKE);
        mPaintIn.setStyle(Paint.Style.STROKE);
        mPaintScore.setStyle(Paint.Style.STROKE);

        mPaintLogo.setStyle(Paint.Style.FILL);

        mPaintOut.setStrokeCap(Paint.Cap.ROUND);
        mPaintOut.setStrokeJoin(Paint.Join.ROUND);

        mPaintIn.setStrokeCap(Paint.Cap.ROUND);
        mPaintIn.setStrokeJoin(Paint.Join.ROUND);

        mPaintScore.setStrokeCap(Paint.Cap.ROUND);
        mPaintScore.setStrokeJoin(Paint.Join.ROUND);

        mPaintLogo.setStrokeCap(Paint.Cap.ROUND);
        mPaintLogo.setStrokeJoin(Paint.Join.ROUND);
    }

    // 改变角度的方法
    public float getSweepAngle() {
        return mSweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        mSweepAngle = sweepAngle;
    }

    public void initAnimator(float sweepAngle) {
        // A zero target skips animating and only redraws with the current mSweepAngle, which is
        // not reset to 0.
        if (sweepAngle == 0) {
            invalidate();
        } else {
            // ObjectAnimator finds setSweepAngle and getSweepAngle by the property name
            // sweepAngle, so renaming those methods stops the animation. Each run starts from 0,
            // whatever the current angle is.
            mAnimator = ObjectAnimator.ofFloat(this, "sweepAngle", 0, sweepAngle);
            mAnimator.setDuration(1000L);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(this);
            mAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the reference on end and cancel means a non-null mAnimator marks a
                    // run in progress.
                    mAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            mAnimator.start();
        }
    }

    // 进度条动画代码
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidate();
    }
}
