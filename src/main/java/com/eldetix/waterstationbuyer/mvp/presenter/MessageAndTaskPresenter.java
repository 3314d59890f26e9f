/*
 * Holds a model, a view and four injected collaborators, and defines no requests of its own; the
 * model and view are handed to the base presenter. Its own behaviour is limited to clearing the
 * injected references when the presenter is destroyed.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MessageAndTaskContract;

import javax.inject.Inject;

@ActivityScope
public class MessageAndTaskPresenter extends BasePresenter<MessageAndTaskContract.Model, MessageAndTaskContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessageAndTaskPresenter(MessageAndTaskContract.Model model, MessageAndTaskContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first; the four fields are then nulled so that the presenter no
        // longer holds the Application or the other injected objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
