package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.SettingsContract;
import com.eldetix.waterstationbuyer.mvp.model.SettingsModel;

import dagger.Provides;

/**
 * Provides the SettingsContract view and model for the settings screens. Both bindings are ActivityScope.
 */
@dagger.Module
public class SettingsModule {
    private SettingsContract.View view;

    /**
     * 构建SettingsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingsModule(SettingsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingsContract.View provideSettingsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SettingsContract.Model provideSettingsModel(SettingsModel model) {
        return model;
    }
}
