/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the service manager
 * contract that BaseModel holds.
 */
package com.jess.arms.http;

public interface BaseServiceManager {
    void onDestroy();
}
