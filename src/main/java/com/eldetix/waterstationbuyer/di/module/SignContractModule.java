/*
 * Dagger module for the sign-contract screen. It holds the View passed at construction and binds
 * it, along with the concrete SignContractModel, to the contract interfaces under @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.SignContractContract;
import com.eldetix.waterstationbuyer.mvp.model.SignContractModel;

import dagger.Provides;

@dagger.Module
public class SignContractModule {
    private SignContractContract.View view;

    /**
     * 构建SignContractModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SignContractModule(SignContractContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignContractContract.View provideSignContractView() {
        // Returns the constructor argument unchanged, so a null view only fails in the generated
        // factory.
        return this.view;
    }

    @ActivityScope
    @Provides
    SignContractContract.Model provideSignContractModel(SignContractModel model) {
        return model;
    }
}
