package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MyCardContract;
import com.eldetix.waterstationbuyer.mvp.model.MyCardModel;

import dagger.Provides;

/**
 * Provides the MyCardContract view and model for the my-cards screen. Both bindings are ActivityScope.
 */
@dagger.Module
public class MyCardModule {
    private MyCardContract.View view;

    /**
     * 构建MyCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyCardModule(MyCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCardContract.View provideMyCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyCardContract.Model provideMyCardModel(MyCardModel model) {
        return model;
    }
}
