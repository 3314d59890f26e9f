/*
 * Gives a publish screen View callbacks for location candidates and publish success; the Model
 * declares nothing beyond IModel.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsLocationBean;

import java.util.List;

public interface PublishBbsContract {

    interface View extends BaseView {
        void updatePois(List<BbsLocationBean> pois);

        void publishSuc();
    }

    interface Model extends IModel {

    }
}
