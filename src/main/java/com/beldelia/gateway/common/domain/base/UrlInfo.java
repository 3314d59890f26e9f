/*
 * Holds the return-URL settings attached to a gateway request as a Serializable bean. Only
 * returnUrl and extension carry @Expose and @SerializedName. So when Gson excludes unexposed
 * fields, only those two travel, as return_url and extension, and urlType, formCharset and
 * goCashier stay on the Java side.
 */
package com.beldelia.gateway.common.domain.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldelia.gateway.common.enums.UrlTypeKind;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * --内部公共类 网页同步、异步通知URL信息
 */
public class UrlInfo implements Serializable{
	private static final long	   serialVersionUID	= 7647403879346480950L;
    @Expose
    @SerializedName("return_url")
    private String                 returnUrl;
    /**
     * Starts at the sync code of UrlTypeKind, so an instance whose setUrlType is never called
     * still reports the sync kind.
     */
    private String                 urlType          = UrlTypeKind.sync.getCode();
    @Expose
    @SerializedName("extension")
    private String                 extension;
    private String                 formCharset;
    /**
     * Boxed Boolean, so it stays null until set; readers must handle null rather than assume
     * false.
     */
    private Boolean				   goCashier		;
    

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFormCharset() {
        return formCharset;
    }

    public void setFormCharset(String formCharset) {
        this.formCharset = formCharset;
    }

	public Boolean getGoCashier() {
		return goCashier;
	}

	public void setGoCashier(Boolean goCashier) {
		this.goCashier = goCashier;
	}

	@Override
	public String toString() {
		// Reflection reads every field, exposed or not, into Commons Lang's default style.
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);			
	}

	
	
	
}
