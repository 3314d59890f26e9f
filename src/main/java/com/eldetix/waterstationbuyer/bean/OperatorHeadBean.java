/*
 * Result envelope that carries one user photo value. The accessors are named getUrl and setUrl but
 * read and write userPhoto.
 */
package com.eldetix.waterstationbuyer.bean;

public class OperatorHeadBean extends BaseResultBean {
    private String userPhoto;

    public OperatorHeadBean(boolean status, String msg, int code) {
        super(status, msg, code);
    }

    public String getUrl() {
        return userPhoto;
    }

    public void setUrl(String url) {
        this.userPhoto = url;
    }
}
