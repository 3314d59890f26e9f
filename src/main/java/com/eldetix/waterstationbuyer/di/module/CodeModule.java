package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.mvp.model.CodeModel;

import dagger.Provides;

/**
 * Provides the CodeContract view and model for screens that send an SMS code. Both bindings are ActivityScope.
 */
@dagger.Module
public class CodeModule {
    private CodeContract.View view;

    /**
     * 构建CodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CodeModule(CodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CodeContract.View provideCodeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CodeContract.Model provideCodeModel(CodeModel model) {
        return model;
    }
}
