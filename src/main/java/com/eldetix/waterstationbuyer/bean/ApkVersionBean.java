/*
 * Holds the latest release details as three plain strings, each with a getter and setter and no
 * checks, so any field stays null until it is set.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 最新版本信息
 */
public class ApkVersionBean {

    private String version;
    private String description;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
