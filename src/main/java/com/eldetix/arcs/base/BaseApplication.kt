/*
 * Application base that stores itself in a static for global access, initializes BlankJ Utils and
 * a Timber debug tree, and registers ActivityLifecycle to feed an AppManager. onTerminate
 * unregisters the callbacks and releases the manager.
 */
package com.eldetix.arcs.base

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import timber.log.Timber

abstract class BaseApplication:Application(){

    companion object {

        /**
         * Set in onCreate; getInstance and context throw if they are used before then.
         */
        private lateinit var application:BaseApplication

        val context:Context get() = application.baseContext

        fun getInstance() = application

    }

    override fun onCreate() {
        super.onCreate()

        application = this

        initMain()
        initBg()
        registerActivityLifecycleCallbacks(mActivityLifecycle)
    }

    open override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(mActivityLifecycle)
        mAppManager.release();
    }

    private fun initMain(){

        Utils.init(this)//在主线程中初始化BlankJ

        Timber.plant(Timber.DebugTree())//timber

    }

    private fun initBg(){


    }

    private val mAppManager:AppManager by lazy { AppManager(getInstance()) }

    private val mActivityLifecycle:ActivityLifecycle by lazy { ActivityLifecycle(mAppManager) }



}
