/*
 * Dagger component that injects PublishBbsActivity using PublishBbsModule bindings plus whatever
 * AppComponent exposes.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.PublishBbsModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PublishBbsActivity;

import common.AppComponent;

import dagger.Component;

/**
 * <p>描述：注意此Component唯一绑定一个Module</p>
 */
@ActivityScope
@Component(modules = PublishBbsModule.class,dependencies = AppComponent.class)
public interface PublishBbsComponent{
    /**
     * Call this before any injected field is read, or those fields keep their default values.
     */
    void inject(PublishBbsActivity activity);
}
