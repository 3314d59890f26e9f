/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the presenter contract.
 */
package com.jess.arms.mvp;

/**
 * What a screen's base class calls on its presenter.
 */
public interface Presenter {

    /**
     * Called once the presenter is built.
     */
    void onStart();

    /**
     * Called when the screen is destroyed; the presenter drops its subscriptions and model.
     */
    void onDestroy();
}
