/*
 * Supplies the repair-confirm screen's View and Model to the graph: the View is whatever was
 * passed to the constructor, the Model is the injected RepairConfirmModel seen through its
 * contract.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationbuyer.mvp.model.RepairConfirmModel;

import dagger.Provides;

@dagger.Module
public class RepairConfirmModule {
    private RepairConfirmContract.View view;

    /**
     * 构建RepairConfirmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RepairConfirmModule(RepairConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RepairConfirmContract.View provideRepairConfirmView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RepairConfirmContract.Model provideRepairConfirmModel(RepairConfirmModel model) {
        // No wrapping or conversion: the same model object comes back, only widened to the
        // interface type.
        return model;
    }
}
