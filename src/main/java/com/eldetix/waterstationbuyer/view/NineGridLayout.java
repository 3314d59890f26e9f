package com.eldetix.waterstationbuyer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of up to nine images of a post. One image is shown alone at the size the subclass gives
 * it; four images make a 2 x 2 grid; any other count fills rows of three square cells.
 * Subclasses load the images and react to a tap.
 */
public abstract class NineGridLayout extends ViewGroup {

    /**
     * At most this many images are shown.
     */
    private static final int MAX_COUNT = 9;

    /**
     * Gap between two cells, in dp.
     */
    private static final float DEFAULT_SPACING = 3f;

    protected Context mContext;

    private int mSpacing;

    private int mColumns;

    private List<String> mUrlList = new ArrayList<>();

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mSpacing = (int) (DEFAULT_SPACING * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows the given urls. Null or an empty list clears the grid and hides it.
     */
    public void setUrlList(List<String> urlList) {
        mUrlList = new ArrayList<>();
        if (urlList != null) {
            mUrlList.addAll(urlList);
        }
        refresh();
    }

    /**
     * The urls shown now; never null.
     */
    public List<String> getUrlList() {
        return mUrlList;
    }

    private void refresh() {
        removeAllViews();
        int size = Math.min(mUrlList.size(), MAX_COUNT);
        if (size == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mColumns = size == 4 ? 2 : Math.min(size, 3);
        int parentWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < size; i++) {
            final int position = i;
            final String url = mUrlList.get(i);
            RatioImageView imageView = new RatioImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> onClickImage(position, url, mUrlList));
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            if (size == 1) {
                displayOneImage(imageView, url, parentWidth);
            } else {
                displayImage(imageView, url);
            }
        }
        requestLayout();
    }

    private int cellSize(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - 2 * mSpacing) / 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels
                : MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width);
        int height = 0;
        if (count == 1) {
            // A single image keeps the size displayOneImage gave it, or two cells square until then.
            View child = getChildAt(0);
            LayoutParams lp = child.getLayoutParams();
            int w = lp != null && lp.width > 0 ? lp.width : cell * 2 + mSpacing;
            int h = lp != null && lp.height > 0 ? lp.height : w;
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            height = h;
        } else if (count > 1) {
            int rows = (count + mColumns - 1) / mColumns;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            height = rows * cell + (rows - 1) * mSpacing;
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = count == 1 ? 0 : i / mColumns;
            int column = count == 1 ? 0 : i % mColumns;
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + mSpacing);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + mSpacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /**
     * Shows the only image of the post. Returns true when the view already has its final size,
     * false when the subclass sizes it later (after the image has loaded).
     */
    protected abstract boolean displayOneImage(RatioImageView imageView, String url, int parentWidth);

    /**
     * Loads one image of a grid of several into its cell.
     */
    protected abstract void displayImage(RatioImageView imageView, String url);

    /**
     * Called when the image at position i (whose url is url) is tapped; urlList holds all urls.
     */
    protected abstract void onClickImage(int i, String url, List<String> urlList);
}
