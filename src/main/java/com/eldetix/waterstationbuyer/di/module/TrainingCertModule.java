/*
 * Dagger module for the training-certificate screen. It hands out the view given to its
 * constructor and binds the injected TrainingCertModel as the contract's Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.TrainingCertContract;
import com.eldetix.waterstationbuyer.mvp.model.TrainingCertModel;

import dagger.Provides;

@dagger.Module
public class TrainingCertModule {
    private TrainingCertContract.View view;

    /**
     * 构建TrainingCertModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TrainingCertModule(TrainingCertContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TrainingCertContract.View provideTrainingCertView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TrainingCertContract.Model provideTrainingCertModel(TrainingCertModel model) {
        return model;
    }
}
