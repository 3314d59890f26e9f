package com.eldetix.waterstationbuyer.mvp.model.api.service;

import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.api.RrsNoEncryptApi;
import com.jess.arms.http.BaseServiceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the app's Retrofit services. RrsApi is built on the "Encrypt" Retrofit, RrsNoEncryptApi
 * and UserService on the "NoEncrypt" one (see ServiceModule).
 */
@Singleton
public class ServiceManager implements BaseServiceManager {
    private CommonService mCommonService;
    private UserService mUserService;
    private RrsApi mRrsApi;
    private RrsNoEncryptApi mRrsNoEncryptApi;

    @Inject
    public ServiceManager(CommonService commonService, UserService userService, RrsApi rrsApi, RrsNoEncryptApi rrsNoEncryptApi) {
        this.mCommonService = commonService;
        this.mUserService = userService;
        this.mRrsApi = rrsApi;
        this.mRrsNoEncryptApi = rrsNoEncryptApi;
    }

    public RrsApi getRrsEncryptApi() {
        return mRrsApi;
    }

    /**
     * 不需要加密的接口
     */
    public RrsNoEncryptApi getRrsNoEncryptApi() {
        return mRrsNoEncryptApi;
    }

    /**
     * The services are app-wide, so nothing is released when one screen goes away.
     */
    @Override
    public void onDestroy() {

    }
}
