/*
 * Shared constants for server calls.
 */
package com.eldetix.waterstationbuyer.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "https://api.github.com";
    String RequestSuccess = "0";//返回成功
}
