/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the cache manager
 * contract that BaseModel holds.
 */
package com.jess.arms.http;

public interface BaseCacheManager {
    void onDestroy();
}
