/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the activity stack of the
 * app and the current activity, kept up to date through the activity lifecycle.
 */
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

/**
 * Keeps every created activity until it is destroyed, and the one in front. UiUtils sends its
 * requests (start an activity, show a snackbar) here as EventBus messages, handled on the main
 * thread.
 */
public final class AppManager {
    protected final String TAG = this.getClass().getSimpleName();
    public static final int START_ACTIVITY = 0;
    public static final int SHOW_SNACKBAR = 1;
    public static final int KILL_ALL = 2;

    private Application mApplication;
    /**
     * 管理所有activity, in the order they were created
     */
    private final List<Activity> mActivityList = new LinkedList<>();
    /**
     * 当前在前台的activity; null while none is resumed
     */
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        EventBus.getDefault().register(this);
    }

    /**
     * 通过eventbus post事件, 远程遥控执行对应方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(Message message) {
        switch (message.what) {
            case START_ACTIVITY:
                if (message.obj instanceof Intent) {
                    startActivity((Intent) message.obj);
                }
                break;
            case SHOW_SNACKBAR:
                showSnackbar(String.valueOf(message.obj), message.arg1 != 0);
                break;
            case KILL_ALL:
                killAll();
                break;
            default:
                Timber.tag(TAG).w("The message.what not match");
                break;
        }
    }

    /**
     * 让在前台的activity, 打开下一个activity
     */
    public void startActivity(Intent intent) {
        if (mCurrentActivity == null) {
            // No activity in front: start it from the application, which needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        mCurrentActivity.startActivity(intent);
    }

    /**
     * 使用snackbar显示内容 on the activity in front; a toast when none is.
     */
    public void showSnackbar(String message, boolean isLong) {
        if (mCurrentActivity == null) {
            Toast.makeText(mApplication, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            return;
        }
        View view = mCurrentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * 添加Activity到集合
     */
    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    /**
     * 删除集合里的指定activity
     */
    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /**
     * 关闭所有activity
     */
    public void killAll() {
        synchronized (mActivityList) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                iterator.remove();
                next.finish();
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        synchronized (mActivityList) {
            mActivityList.clear();
        }
        mCurrentActivity = null;
        mApplication = null;
    }
}
