/*
 * Dagger module for the MessageAndTask screen: provideMessageAndTaskView returns the exact View
 * passed in, and provideMessageAndTaskModel narrows an injected MessageAndTaskModel to the Model
 * interface without wrapping it.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MessageAndTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.MessageAndTaskModel;

import dagger.Provides;

@dagger.Module
public class MessageAndTaskModule {
    private MessageAndTaskContract.View view;

    /**
     * 构建MessageAndTaskModule时,将View的实现类传进来,由provideMessageAndTaskView提供
     */
    public MessageAndTaskModule(MessageAndTaskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageAndTaskContract.View provideMessageAndTaskView() {
        return this.view;
    }

    /**
     * Dagger constructs the MessageAndTaskModel argument; this method only changes the bound type.
     */
    @ActivityScope
    @Provides
    MessageAndTaskContract.Model provideMessageAndTaskModel(MessageAndTaskModel model) {
        return model;
    }
}
