/*
 * Exposes the view given to the constructor and an injected CertificationModel as the
 * CertificationContract View and Model, so the presenter works with contract types only; both
 * bindings are ActivityScope, giving one instance per scoped component.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.CertificationContract;
import com.eldetix.waterstationbuyer.mvp.model.CertificationModel;

import dagger.Provides;

@dagger.Module
public class CertificationModule {
    private CertificationContract.View view;

    /**
     * 构建CertificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CertificationModule(CertificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CertificationContract.View provideCertificationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CertificationContract.Model provideCertificationModel(CertificationModel model) {
        return model;
    }
}
