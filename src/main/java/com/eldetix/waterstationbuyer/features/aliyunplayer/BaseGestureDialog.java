/*
 * Builds a square popup of fixed size from the gesture layout and shows it centered over a given
 * view. The constructor inflates the content, keeps its text and image views, and sets both sides
 * from the dp_155 dimension. show then reads the target view's screen position to place the popup.
 */
package com.eldetix.waterstationbuyer.features.aliyunplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.R;

/**
 * 功能：滑动调节控件
 */
public class BaseGestureDialog extends PopupWindow {

    TextView  mTextView;
    ImageView mImageView;
    private int mDialogWidthAndHeight;

    public BaseGestureDialog(Context context) {

        LayoutInflater inflater = (LayoutInflater)context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView        = inflater.inflate(R.layout.alivc_dialog_gesture, null);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        setContentView(contentView);

        mTextView               = contentView.findViewById(R.id.gesture_text);

        mImageView              = contentView.findViewById(R.id.gesture_image);

        mDialogWidthAndHeight   = context.getResources().getDimensionPixelSize(R.dimen.dp_155);

        setWidth(mDialogWidthAndHeight);

        setHeight(mDialogWidthAndHeight);

    }


    public void show(View layout) {

        // Offsets center the square: for a view at screen x 0 that is 1080 wide and a 465-pixel
        // side, x is (1080 - 465) / 2 = 307 after integer division. A view smaller than the popup
        // gives a negative offset.
        int[] location = new int[2];

        // 获得播放窗口的位置
        layout.getLocationOnScreen(location);

        //在播放窗口显示
        showAtLocation(layout, Gravity.TOP | Gravity.LEFT, location[0] + (layout.getRight() - layout.getLeft() - mDialogWidthAndHeight) / 2, location[1] + (layout.getBottom() - layout.getTop() - mDialogWidthAndHeight) / 2);

    }

}
