/*
 * Dagger module for the BBS publishing screen. It holds the view passed to its constructor and
 * returns it as the contract view, and it binds the contract model to an injected PublishBbsModel
 * under @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.PublishBbsContract;
import com.eldetix.waterstationbuyer.mvp.model.PublishBbsModel;

import dagger.Provides;

@dagger.Module
public class PublishBbsModule {
    private PublishBbsContract.View view;

    public PublishBbsModule(PublishBbsContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    PublishBbsContract.View providePublishBbsView(){
        return view;
    }

    @ActivityScope
    @Provides
    PublishBbsContract.Model providePublishBbsModel(PublishBbsModel model){
        return model;
    }
}
