/*
 * Declares view callbacks that receive the new head photo URL or the new sex after a profile
 * update; the model is empty.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface BbsInfoContract {
    interface View extends BaseView{
        void updateBloggerHeadSuc(String photoUrl);
        void updateBloggerSexSuc(String sex);
    }
    interface Model extends IModel{

    }
}
