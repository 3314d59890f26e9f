/*
 * Dagger module for the SMS login screen. It returns the view passed into its constructor and
 * binds the Model interface to the injected LoginSmsModel, both under activity scope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.LoginSmsContract;
import com.eldetix.waterstationbuyer.mvp.model.LoginSmsModel;

import dagger.Provides;

@dagger.Module
public class LoginSmsModule {
    private LoginSmsContract.View view;

    /**
     * 构建LoginSmsModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideLoginSmsView()}
     *
     * @param view
     */
    public LoginSmsModule(LoginSmsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginSmsContract.View provideLoginSmsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LoginSmsContract.Model provideLoginSmsModel(LoginSmsModel model) {
        return model;
    }
}
