/*
 * Pairs an empty Model with a View that is told when blogger info has been updated.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface UpdateInfoContract {
    interface Model extends IModel {
    }

    interface View extends BaseView {
        void updateBloggerInfoSuc();
    }

}
