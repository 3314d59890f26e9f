/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the base Application that
 * makes the framework's Dagger modules and keeps the activity stack.
 */
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;

/**
 * Makes AppManager and the framework modules in onCreate; the subclass builds its Dagger
 * component from them. Every activity is added to AppManager when created, made current when
 * resumed and removed when destroyed.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication mApplication;
    protected final String TAG = this.getClass().getSimpleName();
    protected AppManager mAppManager;
    private ClientModule mClientModule;
    private AppModule mAppModule;
    private ImageModule mImageModule;
    private ActivityLifecycleCallbacks mActivityLifecycle;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        this.mAppManager = new AppManager(this);
        this.mAppModule = new AppModule(this);
        this.mClientModule = new ClientModule(mAppManager);
        this.mImageModule = new ImageModule();
        this.mActivityLifecycle = new ActivityLifecycle(mAppManager);
        registerActivityLifecycleCallbacks(mActivityLifecycle);
    }

    /**
     * 程序终止的时候执行 (only on emulated processes)
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mActivityLifecycle != null) {
            unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        if (mAppManager != null) {
            this.mAppManager.release();
            this.mAppManager = null;
        }
        this.mClientModule = null;
        this.mAppModule = null;
        this.mImageModule = null;
        mApplication = null;
    }

    /**
     * 将app的全局配置信息封装进module(使用Dagger注入到需要配置信息的地方)
     */
    protected abstract GlobeConfigModule getGlobeConfigModule();

    public ClientModule getClientModule() {
        return mClientModule;
    }

    public AppModule getAppModule() {
        return mAppModule;
    }

    public ImageModule getImageModule() {
        return mImageModule;
    }

    public AppManager getAppManager() {
        return mAppManager;
    }

    /**
     * 返回上下文: the running application.
     */
    public static Context getContext() {
        return mApplication;
    }

    /**
     * Mirrors the activities into AppManager.
     */
    private static final class ActivityLifecycle implements ActivityLifecycleCallbacks {
        private final AppManager mAppManager;

        ActivityLifecycle(AppManager appManager) {
            this.mAppManager = appManager;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mAppManager.addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mAppManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Cleared only while the pausing activity is still the current one.
            if (mAppManager.getCurrentActivity() == activity) {
                mAppManager.setCurrentActivity(null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mAppManager.removeActivity(activity);
        }
    }
}
