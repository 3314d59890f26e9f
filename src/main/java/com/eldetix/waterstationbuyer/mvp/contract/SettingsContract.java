/*
 * Account settings: the Model uploads a head image as a multipart part, changes the password and
 * nickname, and binds, queries or unbinds a bank card, each as a Flowable from a string map.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BankCardInfoBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.OperatorHeadBean;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.QueryMap;

public interface SettingsContract {

    interface View extends BaseView {

        /**
         * Both View methods are default no-ops, so each settings screen overrides only what it
         * uses.
         */
        default void updatePasswordCache() {
        }

        default void updateBankInfoDisplay(BankCardInfoBean bankCardInfo) {
        }
    }

    interface Model extends IModel {
        /**
         * uploadHead and updateNickname both yield an OperatorHeadBean.
         */
        Flowable<OperatorHeadBean> uploadHead(MultipartBody.Part file, Map<String, String> map);

        Flowable<BaseResultBean> updatePassword(Map<String, String> map);

        Flowable<OperatorHeadBean> updateNickname(Map<String, String> map);

        Flowable<BaseResultBean> bindingBank(@QueryMap Map<String, String> map);

        Flowable<CustomResult<BankCardInfoBean>> queryBankCardInfo(Map<String, String> map);

        Flowable<CustomResult> unbindBankCard(Map<String, String> map);
    }
}
