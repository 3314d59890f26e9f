/*
 * Dagger module for the posting-note screen. The view handed to the constructor is kept and
 * returned as the contract view, and the contract model is satisfied by an injected
 * PostingNoteModel, both under @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationbuyer.mvp.model.PostingNoteModel;

import dagger.Provides;

@dagger.Module
public class PostingNoteModule {
    private PostingNoteContract.View view;

    public PostingNoteModule(PostingNoteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PostingNoteContract.View providePostingNoteView() {
        return view;
    }

    @ActivityScope
    @Provides
    PostingNoteContract.Model providePostingNoteModel(PostingNoteModel model) {
        return model;
    }
}
