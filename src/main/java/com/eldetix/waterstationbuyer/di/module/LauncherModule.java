/*
 * Dagger module for the launcher screen. It returns the view passed to its constructor and binds
 * the launcher Model interface to the injected LauncherModel, both under activity scope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.LauncherContract;
import com.eldetix.waterstationbuyer.mvp.model.LauncherModel;

import dagger.Provides;

@dagger.Module
   public class LauncherModule {
       private LauncherContract.View view;

       /**
        * 构建LauncherModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideLauncherView()}
        *
        * @param view
        */
       public LauncherModule(LauncherContract.View view) {
           this.view = view;
       }

       @ActivityScope
       @Provides
       LauncherContract.View provideLauncherView() {
           return this.view;
       }


       @ActivityScope
       @Provides
       LauncherContract.Model provideLauncherModel(LauncherModel model) {
           return model;
       }
}
