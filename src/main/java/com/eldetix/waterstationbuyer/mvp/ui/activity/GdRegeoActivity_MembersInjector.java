/*
 * Dagger members injector for GdRegeoActivity. injectMembers takes a GdRegeoPresenter and a
 * MapPresenter from their providers and assigns them to the activity, the first through the base
 * activity's injector and the second through injectMMapPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.GdRegeoPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GdRegeoActivity_MembersInjector implements MembersInjector<GdRegeoActivity> {
    private final Provider<GdRegeoPresenter> mPresenterProvider;
    private final Provider<MapPresenter> mMapPresenterProvider;

    public GdRegeoActivity_MembersInjector(
            Provider<GdRegeoPresenter> mPresenterProvider, Provider<MapPresenter> mMapPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mMapPresenterProvider = mMapPresenterProvider;
    }

    public static MembersInjector<GdRegeoActivity> create(
            Provider<GdRegeoPresenter> mPresenterProvider, Provider<MapPresenter> mMapPresenterProvider) {
        return new GdRegeoActivity_MembersInjector(mPresenterProvider, mMapPresenterProvider);
    }

    @Override
    public void injectMembers(GdRegeoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMMapPresenter(instance, mMapPresenterProvider.get());
    }

    /**
     * Assigns the public mMapPresenter field directly.
     */
    public static void injectMMapPresenter(GdRegeoActivity instance, MapPresenter mMapPresenter) {
        instance.mMapPresenter = mMapPresenter;
    }
}
