/*
 * Dagger module for the comment-list screen, supplying both halves of its contract: the View
 * object given at construction and the Model built elsewhere in the graph.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.CommentListContract;
import com.eldetix.waterstationbuyer.mvp.model.CommentListModel;

import dagger.Provides;

@dagger.Module
public class CommentListModule {
    /**
     * Set only by the constructor and returned unchanged by provideCommentListView.
     */
    private CommentListContract.View view;

    /**
     * 构建CommentListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommentListModule(CommentListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommentListContract.View provideCommentListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CommentListContract.Model provideCommentListModel(CommentListModel model) {
        // Binds the concrete CommentListModel to the contract type; the graph builds the argument,
        // and this method adds nothing to it.
        return model;
    }

}
