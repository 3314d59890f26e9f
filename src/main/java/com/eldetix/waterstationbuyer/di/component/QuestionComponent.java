/*
 * Dagger component, scoped per instance by ActivityScope, that injects QuestionActivity from
 * QuestionModule and the bindings AppComponent exposes.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.QuestionModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.QuestionActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = QuestionModule.class,dependencies = AppComponent.class)
public interface QuestionComponent {
    /**
     * Injected fields stay at their defaults until this runs.
     */
    void inject(QuestionActivity activity);
}
