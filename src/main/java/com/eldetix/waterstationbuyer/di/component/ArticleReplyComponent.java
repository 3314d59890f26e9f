/*
 * Dagger component in ActivityScope that uses ArticleReplyModule plus objects exposed by
 * AppComponent to fill an ArticleReplyActivity's @Inject members.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.ArticleReplyModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ArticleReplyActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = ArticleReplyModule.class, dependencies = AppComponent.class)
public interface ArticleReplyComponent {
    void inject(ArticleReplyActivity activity);
}
