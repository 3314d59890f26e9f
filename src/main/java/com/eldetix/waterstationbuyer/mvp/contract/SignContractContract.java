/*
 * Contract signing: the Model fetches a contract string wrapped in CustomResult and signs it from
 * a parameter map, and the View takes a URL string to load.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface SignContractContract {

    interface View extends BaseView {
        void loadUrl(String url);
    }

    interface Model extends IModel {

        Flowable<CustomResult<String>> getContract(Map<String, String> params);

        Flowable<CustomResult> signContract(Map<String, String> map);
    }
}
