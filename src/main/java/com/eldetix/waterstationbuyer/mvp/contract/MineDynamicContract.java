/*
 * Declares View callbacks for a blogger's post list and for follow and delete results; the Model
 * declares nothing beyond IModel.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;

import java.util.List;

public interface MineDynamicContract {

    interface View extends BaseView {
        void submitBloggerUI(BbsBloggerBean bbsBloggerBean);

        void submitBloggerListUI(List<BbsDynamicBean> dynamicBeanList, int rnSubmitLoadType);

        /**
         * The follow and delete success callbacks carry the list position of the affected item so
         * only that row needs updating.
         */
        void operatorAttentSuc(int position);

        void deleteDynamicSuc(int position);
    }

    interface Model extends IModel {

    }
}
