/*
 * Bottom-sheet dialog that lets the user choose between two call types and hands the choice to an
 * HHSelectCallListener. create sets the listener, inflates the layout and shows the dialog, and
 * setContentView binds the close button and both options. Dismissing first runs a slide-down
 * fade-out and closes the window only after it ends, with a flag that blocks repeated dismiss
 * calls in the meantime.
 */
package com.galmenix.android.sdk.pro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.galmenix.android.sdk.R;
import com.galmenix.android.sdk.module.common.CallType;
import com.orhanobut.logger.Logger;

public class CallDoctorSelector extends Dialog {

    private View contentView;
    /**
     * True from the start of the dismiss animation to its end; while it is true, further dismiss
     * calls return at once.
     */
    private boolean dismissing = false;

    private ImageButton closeButton;
    /**
     * Must be set before an option is clicked; create assigns it before showing.
     */
    public HHSelectCallListener listener;
    private LinearLayout callAllView;
    private LinearLayout callChildView;

    public CallDoctorSelector(Context context) {
        super(context, R.style.HHUI_BottomSheet);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes dimming behind the sheet and the decor padding, so the content reaches the
        // screen edges.
        getWindow().setDimAmount(0.0f);
        getWindow().getDecorView().setPadding(0,0,0,0);

        // Pins the window to the bottom at full width; neither outside touches nor the back key
        // cancel it, so it closes only through the close button or an option.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Keeps the inflated root so the animations can run on it, and binds the views once it is
        // attached.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(contentView);
        bindViews();
    }

    /**
     * The close button is looked up in the inflated view and the options through the dialog's own
     * lookup, which works because that view is already the dialog content.
     */
    private void bindViews() {
        closeButton = contentView.findViewById(R.id.close);
        closeButton.setOnClickListener(this::onCloseClick);
        callAllView = findViewById(com.galmenix.android.sdk.pro.R.id.call_all);
        callChildView = findViewById(com.galmenix.android.sdk.pro.R.id.call_child);
        callAllView.setOnClickListener(this::onCallAllClick);
        callChildView.setOnClickListener(this::onCallChildClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCallAllClick(View view) {
        selectType(CallType.all);
    }

    private void onCallChildClick(View view) {
        selectType(CallType.child);
    }

    /**
     * The listener receives the choice before the dismiss animation starts.
     */
    private void selectType(CallType callType) {
        listener.select(callType);
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        playShowAnimation();
    }

    /**
     * Replaces the immediate close with the animated one. setContentView must be called first,
     * because without a content view the animation step returns and nothing closes.
     */
    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        playDismissAnimation();
    }

    /**
     * The selector is returned even when show throws; that exception is swallowed.
     */
    public static CallDoctorSelector create(Context context, HHSelectCallListener listener) {
        CallDoctorSelector selector = new CallDoctorSelector(context);
        selector.listener = listener;
        selector.setContentView(com.galmenix.android.sdk.pro.R.layout.hh_call_selector);
        try {
            selector.show();
        } catch (Exception e)  {}
        return selector;
    }

    private void playShowAnimation() {
        if (contentView == null) {
            return;
        }
        int duration = 200;
        // Slides up from one own-height below its resting place while fading in, over 200 ms with
        // deceleration; fill-after keeps the final state.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        AnimationSet animationSet=new AnimationSet(true);
        animationSet.addAnimation(ta);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());

        animationSet.setDuration(duration);
        animationSet.setFillAfter(true);
        contentView.startAnimation(animationSet);
    }

    private void playDismissAnimation() {
        if (contentView == null) {
            return;
        }
        final int duration = 200;
        // Mirrors the show animation by sliding down one own-height while fading out.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        AnimationSet animationSet=new AnimationSet(true);
        animationSet.addAnimation(ta);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());

        animationSet.setDuration(duration);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dismissing = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                // The real close is posted to the view's queue instead of running inside the
                // animation callback, and it goes through the superclass so it does not re-enter
                // the animated dismiss.
                contentView.post(() -> dismissDialog());
            }

            private void dismissDialog() {
                try {
                    CallDoctorSelector.super.dismiss();
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        contentView.startAnimation(animationSet);
    }
}
