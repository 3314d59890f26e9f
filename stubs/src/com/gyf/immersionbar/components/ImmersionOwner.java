package com.gyf.immersionbar.components;

/**
 * Stand-in for ImmersionBar's ImmersionOwner (android.support form): the fragment callbacks that
 * ImmersionProxy drives from the fragment's lifecycle and visibility.
 */
public interface ImmersionOwner {

    /** Once, before the view is built, when the fragment is first visible. */
    void onLazyBeforeView();

    /** Once, after the view is built, when the fragment is first visible. */
    void onLazyAfterView();

    /** Each time the fragment becomes visible to the user. */
    void onVisible();

    /** Each time the fragment stops being visible to the user. */
    void onInvisible();

    /** Sets up the status bar for this fragment. */
    void initImmersionBar();

    /** Whether initImmersionBar should be called. */
    boolean immersionBarEnabled();
}
