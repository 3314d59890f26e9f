/*
 * One Dagger component serves four activities (the settings screen, password update and the two
 * bank binding screens), drawing on SettingsModule, CheckVersionModule and AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule;
import com.eldetix.waterstationbuyer.di.module.SettingsModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.AlreadyBindingActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.UpdatePasswordActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {SettingsModule.class, CheckVersionModule.class},dependencies = AppComponent.class)
public interface SettingsComponent {
    // Each overload needs every @Inject field of its target to be satisfiable by these two modules
    // or by AppComponent.
    void inject(SettingsActivity activity);

    void inject(UpdatePasswordActivity activity);

    void inject(AlreadyBindingActivity activity);

    // Objects scoped with ActivityScope are shared only by targets injected through the same
    // component instance.
    void inject(BindingBankActivity activity);
}
