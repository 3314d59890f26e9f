/*
 * Declares a Dagger component that injects a PostingNoteActivity, combining PostingNoteModule
 * bindings with those AppComponent exposes, with ActivityScope bindings created once per component
 * instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.PostingNoteModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PostingNoteActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = PostingNoteModule.class, dependencies = AppComponent.class)
public interface PostingNoteComponent {
    void inject(PostingNoteActivity activity);
}
