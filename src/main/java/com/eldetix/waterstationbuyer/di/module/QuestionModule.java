/*
 * Dagger module for the question screen. The constructor's view is kept and returned as the
 * contract view, and the contract model comes from an injected QuestionModel, both provide methods
 * marked @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.QuestionContract;
import com.eldetix.waterstationbuyer.mvp.model.QuestionModel;

import dagger.Provides;

@dagger.Module
public class QuestionModule {
    private QuestionContract.View view;

    public QuestionModule(QuestionContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuestionContract.View provideQuestionView(){
        return view;
    }

    @ActivityScope
    @Provides
    QuestionContract.Model provideQuestionModel(QuestionModel model){
        return model;
    }
}
