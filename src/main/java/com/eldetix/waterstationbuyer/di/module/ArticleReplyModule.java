/*
 * Dagger module that feeds an activity-scoped graph: the view comes from whoever constructs the
 * module, while the model arrives as an injected concrete instance.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.ArticleReplyContract;
import com.eldetix.waterstationbuyer.mvp.model.ArticleReplyModel;

import dagger.Provides;

@dagger.Module
public class ArticleReplyModule {
    private ArticleReplyContract.View view;

    /**
     * 构建ArticleReplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ArticleReplyModule(ArticleReplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticleReplyContract.View provideArticleReplyView() {
        return this.view;
    }

    /**
     * Exposes the concrete model under the contract's Model interface, so dependents see only the
     * interface.
     */
    @ActivityScope
    @Provides
    ArticleReplyContract.Model provideArticleReplyModel(ArticleReplyModel model) {
        return model;
    }
}
