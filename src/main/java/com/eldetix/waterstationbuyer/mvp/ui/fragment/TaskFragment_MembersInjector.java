/*
 * Dagger members injector that gives a TaskFragment its presenter through the base fragment's
 * injector. Every injectMembers call fetches from the provider again, so any sharing of presenters
 * comes from the provider's scope.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
    private final Provider<TaskPresenter> mPresenterProvider;

    public TaskFragment_MembersInjector(Provider<TaskPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TaskFragment> create(Provider<TaskPresenter> mPresenterProvider) {
        return new TaskFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TaskFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
