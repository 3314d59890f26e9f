/*
 * Carries the two order identifiers of an order-close request, bound from trade_no and
 * out_trade_no through Gson and checked with Bean Validation.
 */
package com.beldelia.gateway.common.domain.canceltrade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 订单关闭请求参数
 * 
 *
 */

public class CancelTradeReq implements Serializable {

    private static final long serialVersionUID = 9096155878215853661L;
    /**
     * Pattern and Size both accept null, so neither number is required here. A given value must be
     * 6 to 32 letters, digits or underscores: "ab_123" passes, "ab-123" fails the pattern and
     * "abc12" fails the length.
     */
    @Expose
    @SerializedName("trade_no")
    @Pattern(message = "快捷通订单号[trade_no]字段只能是数字下划线字母", regexp = "\\w+")
    @Size(max = 32, min = 6, message = "快捷通订单号[trade_no]字段超过最大长度32位")
    private String            tradeNo;
    /**
     * Same rules as tradeNo: when present, 6 to 32 letters, digits or underscores.
     */
    @Expose
    @SerializedName("out_trade_no")
    @Pattern(message = "平台(商户)订单号[out_trade_no]字段只能是数字下划线字母", regexp = "\\w+")
    @Size(max = 32, min = 6, message = "平台(商户)订单号[out_trade_no]字段长度6-32位")
    private String            outTradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }

}
