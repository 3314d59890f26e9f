/*
 * Declares a certification upload: the model sends string fields with multipart file parts and
 * returns a Flowable of BaseResultBean, and the view gets a success flag and message.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface CertificationContract {
    interface View extends BaseView{

        void handleResult(boolean isSuc, String msg);
    }
    interface Model extends IModel{

        Flowable<BaseResultBean> certification(Map<String, String> params, List<MultipartBody.Part> parts);
    }
}
