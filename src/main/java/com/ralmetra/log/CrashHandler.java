/*
 * Crash handler kept as a lazily created singleton for the whole process. The first
 * instance(context) call constructs it, and the constructor runs init with that context.
 * uncaughtException and handleException each consist of a single JniLib1554947135 call passing
 * this object and their arguments.
 */
package com.ralmetra.log;

import android.content.Context;

import com.bangcle.andJni.JniLib1554947135;

public class CrashHandler extends Thread implements Thread.UncaughtExceptionHandler {


    private Thread.UncaughtExceptionHandler defaultHandler = null;
    /**
     * 程序的Context对象
     */
    private Context context;

    private Throwable lastThrowable;

    private static volatile CrashHandler sInstance;

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler(Context context) {
        init(context);
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler instance(Context context) {
        // Double-checked locking: the volatile field and the second null check inside the lock let
        // racing threads build only one instance. Later calls get that instance back, and the
        // context they pass is not used.
        if (sInstance == null) {
            synchronized (CrashHandler.class) {
                if (sInstance == null) {
                    sInstance = new CrashHandler(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        JniLib1554947135.cV(this, context, 92);
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        JniLib1554947135.cV(this, thread, ex, 93);
    }


    /**
     * 处理异常
     */
    private boolean handleException(final Throwable throwable) {
        return JniLib1554947135.cZ(this, throwable, 94);
    }
}
