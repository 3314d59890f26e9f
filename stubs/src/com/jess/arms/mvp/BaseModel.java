/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the base model that holds
 * the app's service and cache managers.
 */
package com.jess.arms.mvp;

import com.jess.arms.http.BaseCacheManager;
import com.jess.arms.http.BaseServiceManager;

public class BaseModel<S extends BaseServiceManager, C extends BaseCacheManager> implements IModel {
    protected S mServiceManager;//服务管理类,用于网络请求
    protected C mCacheManager;//缓存管理类,用于管理本地或者内存缓存

    public BaseModel(S serviceManager, C cacheManager) {
        this.mServiceManager = serviceManager;
        this.mCacheManager = cacheManager;
    }

    /**
     * The managers are app-wide singletons, so they are only dropped here, not destroyed.
     */
    @Override
    public void onDestroy() {
        mServiceManager = null;
        mCacheManager = null;
    }
}
