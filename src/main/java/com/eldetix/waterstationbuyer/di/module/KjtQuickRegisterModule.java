/*
 * Dagger module for the KjtQuickRegister screen. It keeps the view given to its constructor and
 * returns it as the View binding. It binds the Model interface to the KjtQuickRegisterModel that
 * Dagger injects, and both bindings are activity scoped.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.KjtQuickRegisterContract;
import com.eldetix.waterstationbuyer.mvp.model.KjtQuickRegisterModel;

import dagger.Provides;

@dagger.Module
public class KjtQuickRegisterModule {
    private KjtQuickRegisterContract.View view;

    /**
     * 构建KjtQuickRegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideKjtQuickRegisterView()}
     *
     * @param view
     */
    public KjtQuickRegisterModule(KjtQuickRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    KjtQuickRegisterContract.View provideKjtQuickRegisterView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    KjtQuickRegisterContract.Model provideKjtQuickRegisterModel(KjtQuickRegisterModel model) {
        return model;
    }
}
