/*
 * Drives the owning fragment's ImmersionOwner callbacks from its lifecycle: onLazyBeforeView and
 * onLazyAfterView run once each, the latter only after onActivityCreated; initImmersionBar (when
 * enabled) and onVisible follow each change to visible, and onVisible alone follows each resume,
 * while the user-visible hint is set. After onDestroy, later calls do nothing.
 */
package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Stand-in for ImmersionBar's ImmersionProxy (android.support form): the owning fragment forwards
 * its lifecycle here, and the proxy calls the owner's ImmersionOwner callbacks (lazy set-up once,
 * initImmersionBar, onVisible/onInvisible) as the fragment becomes visible or hidden.
 */
public class ImmersionProxy {
    private Fragment mFragment;
    private ImmersionOwner mImmersionOwner;
    private boolean mIsActivityCreated;
    private boolean mIsLazyAfterView;
    private boolean mIsLazyBeforeView;

    public ImmersionProxy(Fragment fragment) {
        this.mFragment = fragment;
        if (fragment instanceof ImmersionOwner) {
            this.mImmersionOwner = (ImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mFragment == null) {
            return;
        }
        if (mFragment.getUserVisibleHint()) {
            if (!mIsLazyBeforeView) {
                mImmersionOwner.onLazyBeforeView();
                mIsLazyBeforeView = true;
            }
            if (mIsActivityCreated) {
                if (mImmersionOwner.immersionBarEnabled()) {
                    mImmersionOwner.initImmersionBar();
                }
                if (!mIsLazyAfterView) {
                    mImmersionOwner.onLazyAfterView();
                    mIsLazyAfterView = true;
                }
                mImmersionOwner.onVisible();
            }
        } else if (mIsActivityCreated) {
            mImmersionOwner.onInvisible();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (mFragment != null && mFragment.getUserVisibleHint() && !mIsLazyBeforeView) {
            mImmersionOwner.onLazyBeforeView();
            mIsLazyBeforeView = true;
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mIsActivityCreated = true;
        if (mFragment != null && mFragment.getUserVisibleHint()) {
            if (mImmersionOwner.immersionBarEnabled()) {
                mImmersionOwner.initImmersionBar();
            }
            if (!mIsLazyAfterView) {
                mImmersionOwner.onLazyAfterView();
                mIsLazyAfterView = true;
            }
        }
    }

    public void onResume() {
        if (mFragment != null && mFragment.getUserVisibleHint()) {
            mImmersionOwner.onVisible();
        }
    }

    public void onPause() {
        if (mFragment != null) {
            mImmersionOwner.onInvisible();
        }
    }

    public void onDestroy() {
        mFragment = null;
        mImmersionOwner = null;
    }

    /** A hidden fragment counts as not visible to the user. */
    public void onHiddenChanged(boolean hidden) {
        if (mFragment != null) {
            mFragment.setUserVisibleHint(!hidden);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mFragment != null && mFragment.getUserVisibleHint()) {
            if (mImmersionOwner.immersionBarEnabled()) {
                mImmersionOwner.initImmersionBar();
            }
            mImmersionOwner.onVisible();
        }
    }
}
