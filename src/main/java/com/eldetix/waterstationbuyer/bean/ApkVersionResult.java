/*
 * Result wrapper that adds the latest version object to the success flag, message and error code
 * held by BaseResultBean.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * Note：最新版本信息请求结果
 */
public class ApkVersionResult extends BaseResultBean{

    /**
     * 最新版本信息
     */
    private ApkVersionBean apkVersion;

    public ApkVersionBean getApkVersion() {
        return apkVersion;
    }

    public void setApkVersion(ApkVersionBean apkVersion) {
        this.apkVersion = apkVersion;
    }

    public ApkVersionResult(boolean success, String msg, int error) {
        super(success, msg, error);
    }
}
