/*
 * Declares a view that fills a personal center page from one BbsBloggerBean; the model adds
 * nothing.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

public interface BbsCenterContract {
    interface View extends BaseView{
        void displaySelfCenterUI(BbsBloggerBean bloggerBean);
    }
    interface Model extends IModel{

    }
}
