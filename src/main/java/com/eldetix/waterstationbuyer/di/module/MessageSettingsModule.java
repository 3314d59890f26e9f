/*
 * Dagger module for the MessageSettings screen that keeps the View given at construction and
 * returns that same object on request, and binds the Model interface to the MessageSettingsModel
 * Dagger injects.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationbuyer.mvp.model.MessageSettingsModel;

import dagger.Provides;

@dagger.Module
public class MessageSettingsModule {
    private MessageSettingsContract.View view;

    /**
     * 构建MessageSettingsModule时,将View的实现类传进来,由provideMessageSettingsView提供
     */
    public MessageSettingsModule(MessageSettingsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageSettingsContract.View provideMessageSettingsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageSettingsContract.Model provideMessageSettingsModel(MessageSettingsModel model) {
        return model;
    }
}
