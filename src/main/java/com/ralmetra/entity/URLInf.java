/*
 * Serializable holder for three strings with getters and setters, whose toString delegates to
 * JniLib1554947135.cL.
 */
package com.ralmetra.entity;

import com.bangcle.andJni.JniLib1554947135;

import java.io.Serializable;

public class URLInf implements Serializable {

    private String ScnId;
    private String PdId;
    private String URL;

    /**
     * Returns the ScnId field, which has no getter of its own; setScnId writes the value read
     * here.
     */
    public String getFcnId() {
        return ScnId;
    }

    public String getPdId() {
        return PdId;
    }

    public String getURL() {
        return URL;
    }

    public void setPdId(String pdId) {
        PdId = pdId;
    }

    public void setScnId(String scnId) {
        ScnId = scnId;
    }

    public void setURL(String url) {
        URL = url;
    }

    @Override
    public String toString() {
        return (String) JniLib1554947135.cL(this, 90);
    }
}
