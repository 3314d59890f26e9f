/*
 * Holds the two identifiers used to query an electronic receipt, the merchant order number
 * (out_trade_no) and the trade number (trade_no). Neither field is @NotBlank, and @Size and
 * @Pattern accept null, so either may be omitted; a supplied value must be 6 to 32 letters, digits
 * or underscores, so "ORD_001" passes, "A-12345" fails the \w+ pattern and "ABC" fails the length.
 */
package com.beldelia.gateway.common.domain.electronicreceipt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 查询电子回单
 */
public class QueryReceiptReq {

    private static final long serialVersionUID = 8431154010237942608L;
    /**
     * 平台(商户)订单号
     */
    @Expose
    @SerializedName(value = "out_trade_no")
    @Size(min = 6, max = 32, message = "平台(商户)订单号[out_trade_no]字段长度6-32位")
    @Pattern(regexp = "\\w+", message = "平台(商户)订单号[out_trade_no]字段只能是数字下划线字母")
    private String outTradeNo;
    /**
     * 快捷通交易号
     */
    @Expose
    @SerializedName(value = "trade_no")
    @Size(min = 6, max = 32, message = "快捷通订单号[trade_no]字段超过最大长度32位")
    @Pattern(regexp = "\\w+", message = "快捷通订单号[trade_no]字段只能是数字下划线字母")
    private String tradeNo;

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

    /**
     * Lists every instance field by reflection, nulls included, as
     * ClassName@hash[field=value,...]; static fields such as serialVersionUID are skipped by
     * default.
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }

}
