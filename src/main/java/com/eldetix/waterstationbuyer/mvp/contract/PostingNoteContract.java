/*
 * Supports posting a note: the View shows chosen photo paths and a success signal, and the Model
 * publishes either string fields alone or string fields with multipart parts.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface PostingNoteContract {

    interface View extends BaseView {
        void displaySelectedPhoto(List<String> mSelectedPhoto);

        void publishNoteSuccess();
    }

    interface Model extends IModel {
        Flowable<BaseResultBean> publishNote(Map<String, String> map);

        /**
         * Overload for when file parts are attached; each MultipartBody.Part is sent as one form
         * part alongside the string fields.
         */
        Flowable<BaseResultBean> publishNote(List<MultipartBody.Part> parts, Map<String, String> map);
    }
}
