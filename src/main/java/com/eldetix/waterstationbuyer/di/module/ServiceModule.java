/*
 * Dagger module that turns Retrofit instances into singleton API service proxies through
 * Retrofit.create. CommonService and RrsApi are built from the Retrofit bound under the name
 * Encrypt, while UserService and RrsNoEncryptApi use the one named NoEncrypt. The qualifier on
 * each parameter therefore decides which Retrofit configuration that service's requests go
 * through.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.api.RrsNoEncryptApi;
import com.eldetix.waterstationbuyer.mvp.model.api.service.CommonService;
import com.eldetix.waterstationbuyer.mvp.model.api.service.UserService;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ServiceModule {
    @Singleton
    @Provides
    CommonService provideCommonService(@Named("Encrypt") Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    /**
     * 不需要加密的接口
     *
     * @param retrofit
     * @return
     */
    @Singleton
    @Provides
    UserService provideUserService(@Named("NoEncrypt") Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Singleton
    @Provides
    RrsApi providerRrsAPi(@Named("Encrypt") Retrofit retrofit) {
        return retrofit.create(RrsApi.class);
    }

    @Singleton
    @Provides
    RrsNoEncryptApi providerNoRrsAPi(@Named("NoEncrypt") Retrofit retrofit) {
        return retrofit.create(RrsNoEncryptApi.class);
    }
}
