package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刮刮卡
 * <p>
 * Draws a grey cover over whatever lies beneath it in the layout. Dragging a finger erases the
 * cover along the path. When auto scratch-out is on and more than {@link #AUTO_SCRATCH_PERCENT}
 * percent is erased at the end of a stroke, the whole cover is cleared and
 * {@link IScratchView#onAutoScratchOut(ScratchOutView)} is called once. {@link #resetView()}
 * paints a fresh cover.
 */
public class ScratchOutView extends View {
    /**
     * Share of the cover, in percent, that must be erased before the rest is cleared by itself.
     */
    private static final int AUTO_SCRATCH_PERCENT = 50;
    private static final int COVER_COLOR = Color.parseColor("#C8C8C8");

    private final Paint mPathPaint = new Paint();
    private final Path mPath = new Path();
    private Bitmap mCoverBitmap;
    private Canvas mCoverCanvas;
    private boolean mAutoScratchOut;
    private boolean mScratchedOut;
    private float mLastX;
    private float mLastY;
    private IScratchView mTouchCallBack;

    /**
     * 刮奖回调
     */
    public interface IScratchView {
        // 开始刮奖
        void onStartScratch(ScratchOutView scratchOutView);

        // 结束刮奖
        void onFinishScratch(ScratchOutView scratchOutView);

        // 自动刮开完成
        void onAutoScratchOut(ScratchOutView scratchOutView);
    }

    public ScratchOutView(Context context) {
        this(context, null);
    }

    public ScratchOutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPathPaint.setAntiAlias(true);
        mPathPaint.setDither(true);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        mPathPaint.setStrokeWidth(20);
        // Drawing with CLEAR makes the path transparent on the cover bitmap.
        mPathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setTouchCallBack(IScratchView touchCallBack) {
        this.mTouchCallBack = touchCallBack;
    }

    /**
     * 设置刮奖笔触宽度 (px)
     */
    public void setPathPaintWidth(int width) {
        mPathPaint.setStrokeWidth(width);
    }

    /**
     * 设置是否自动刮开
     */
    public void setAutoScratchOut(boolean autoScratchOut) {
        this.mAutoScratchOut = autoScratchOut;
    }

    /**
     * 重置刮奖区域
     */
    public void resetView() {
        mScratchedOut = false;
        mPath.reset();
        if (mCoverCanvas != null) {
            mCoverCanvas.drawColor(COVER_COLOR, PorterDuff.Mode.SRC);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        if (mCoverBitmap != null) {
            mCoverBitmap.recycle();
        }
        mCoverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCoverCanvas = new Canvas(mCoverBitmap);
        if (mScratchedOut) {
            mCoverCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        } else {
            mCoverCanvas.drawColor(COVER_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCoverBitmap != null && !mScratchedOut) {
            canvas.drawBitmap(mCoverBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScratchedOut || mCoverCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                if (mTouchCallBack != null) {
                    mTouchCallBack.onStartScratch(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                mCoverCanvas.drawPath(mPath, mPathPaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPath.lineTo(x, y);
                mCoverCanvas.drawPath(mPath, mPathPaint);
                mPath.reset();
                invalidate();
                if (mTouchCallBack != null) {
                    mTouchCallBack.onFinishScratch(this);
                }
                if (mAutoScratchOut && getScratchedPercent() > AUTO_SCRATCH_PERCENT) {
                    scratchOut();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Clears the whole cover and reports it once.
     */
    private void scratchOut() {
        mScratchedOut = true;
        mCoverCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
        if (mTouchCallBack != null) {
            mTouchCallBack.onAutoScratchOut(this);
        }
    }

    /**
     * Percent of transparent pixels on the cover, sampled on a grid of every fourth pixel.
     */
    private int getScratchedPercent() {
        int width = mCoverBitmap.getWidth();
        int height = mCoverBitmap.getHeight();
        int step = 4;
        int total = 0;
        int cleared = 0;
        for (int x = 0; x < width; x += step) {
            for (int y = 0; y < height; y += step) {
                total++;
                if (Color.alpha(mCoverBitmap.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        return total == 0 ? 0 : cleared * 100 / total;
    }
}
