/*
 * Result type for the SJSW01 transaction, holding five public string fields that the inherited
 * OutreachResponse parsing fills in. This class adds no parsing of its own and supplies a toString
 * for inspection.
 */
package com.eldetix.waterstationbuyer.features.ccb;

import com.ccb.sdk.SdkException;
import com.ccb.sdk.transaction.MbsResult;
import com.ccb.sdk.transaction.OutreachResponse;

/**
 * sdk详情接口反馈
 */
public class SJSW01Response extends OutreachResponse {

    /**
     * 交易平台内部客户资信等级代码
     */
    public String Crdt_No;

    /**
     * 政策性优惠标志
     */
    public String Dep_Acdn_Cd;

    /**
     * RED 资金账户简称
     */
    public String Cst_AccNo_ShrtNm;

    /**
     * 客户计算机中保存的随机数据
     */
    public String CardNo;

    /**
     * 我行ID
     */
    public String Svc_ID;

    /**
     * The raw MbsResult is passed unchanged to OutreachResponse.parseNormal, which produces the
     * result.
     */
    @Override
    public <T> T parseNormal(MbsResult response) throws SdkException {
        response.getResponseCode();
        response.getStrContent();
        response.getConnExp();

        // TODO: 此处针对响应数据返回值不按规定格式返回需要单独解析的情况,比如返回值不是xml或json,需自行封装成标准格式

        return super.parseNormal(response);
    }


    /**
     * Alongside the five result fields, the string also shows the inherited listener, the
     * UI-thread flag, the transaction code and the originating request.
     */
    @Override
    public String toString() {
        return "SJSW01Response{" +
                "Crdt_No='" + Crdt_No + '\'' +
                ", Dep_Acdn_Cd='" + Dep_Acdn_Cd + '\'' +
                ", Cst_AccNo_ShrtNm='" + Cst_AccNo_ShrtNm + '\'' +
                ", CardNo='" + CardNo + '\'' +
                ", Svc_ID='" + Svc_ID + '\'' +
                ", mResultListener=" + mResultListener +
                ", isUiThreadListener=" + isUiThreadListener +
                ", mTxcode='" + mTxcode + '\'' +
                ", mRequest=" + mRequest +
                '}';
    }
}
