/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the model contract.
 */
package com.jess.arms.mvp;

public interface IModel {

    /**
     * Called by the presenter when its screen is destroyed.
     */
    void onDestroy();
}
