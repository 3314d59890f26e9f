/*
 * Backs the login screen. loginOperator, verifyPrivacy and checkMemberThird build an RrsApi proxy
 * from CustomRetrofit's Retrofit for UrlConstant.BASE_URL, forward the caller's map, and return a
 * Flowable already scheduled on RxJava's IO scheduler with delivery on the Android main thread.
 * bindMobile returns its Flowable unscheduled. cacheLoginInfo reads the two input fields and
 * stores encoded forms of their text through SPUtils under SP_LOGIN. It depends on mApplication,
 * which onDestroy sets to null, so it must run before teardown.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.arcs.util.MD5Utils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.bean.PrivacyBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.LoginContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel<ServiceManager, CacheManager> implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<LoginBean> loginOperator(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).loginOperator(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<PrivacyBean> verifyPrivacy(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).verifyPrivacy(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<LoginBean> checkMemberThird(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).checkMemberThird(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No subscribeOn or observeOn is applied here, so the subscriber must choose threads itself,
     * including moving results to the main thread before touching views.
     */
    @Override
    public Flowable<BaseResultBean> bindMobile(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).bindMobile(map);
    }

    @Override
    public void cacheLoginInfo(EditText et_login_id, EditText et_login_pwd) {
        String loginId = et_login_id.getText().toString();
        String password = et_login_pwd.getText().toString();
        // An empty field writes nothing, so the value already stored under that key survives. For
        // example, with id "abc" and an empty password, only KEY_LOGIN_ID is overwritten and the
        // old KEY_LOGIN_PASSWORD value remains.
        if (!TextUtils.isEmpty(loginId)) {
            // The stored value is MD5Utils.encode of the text with a fixed second argument, not
            // the typed text itself. mApplication must still be non-null at this point.
            String encryptLoginId = MD5Utils.INSTANCE.encode(loginId, "SALT_PLACEHOLDER");
            SPUtils.Companion.put(mApplication.getApplicationContext(), "SP_LOGIN", "KEY_LOGIN_ID", encryptLoginId);
        }
        if (!TextUtils.isEmpty(password)) {
            String encryptLoginPassword = MD5Utils.INSTANCE.encode(password, "SALT_PLACEHOLDER");
            SPUtils.Companion.put(mApplication.getApplicationContext(), "SP_LOGIN", "KEY_LOGIN_PASSWORD", encryptLoginPassword);
        }
    }
}
