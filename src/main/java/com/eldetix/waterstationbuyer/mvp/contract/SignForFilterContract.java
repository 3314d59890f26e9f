/*
 * Filter sign-off: the Model gets express shipment info and publishes multipart photo parts with
 * string fields, and the View shows the chosen photos and the express data, with Model declared
 * ahead of View here.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.ExpressBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface SignForFilterContract {
    interface Model extends IModel {
        Flowable<ExpressBean> getExpressInfo(Map<String, String> params);

        Flowable<BaseResultBean> publishNote(List<MultipartBody.Part> parts, Map<String, String> params);
    }

    interface View extends BaseView {
        void displaySelectedPhoto(List<String> mSelectedPhoto);

        void showExpressInfo(ExpressBean.DataBean data);
    }
}
