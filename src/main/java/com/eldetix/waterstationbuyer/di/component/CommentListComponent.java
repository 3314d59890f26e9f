/*
 * Dagger component in ActivityScope that combines CommentListModule with objects exposed by
 * AppComponent to inject a CommentListActivity.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CommentListModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CommentListActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CommentListModule.class, dependencies = AppComponent.class)
public interface CommentListComponent {
    void inject(CommentListActivity activity);
}
