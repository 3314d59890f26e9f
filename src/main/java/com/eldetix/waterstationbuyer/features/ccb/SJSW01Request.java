/*
 * Describes the SJSW01 outreach transaction. Its three @q.Parameter fields default to empty
 * strings, and the constructor binds SJSW01Response as the result type and sets the transaction
 * code.
 */
package com.eldetix.waterstationbuyer.features.ccb;

import com.ccb.sdk.a.q;
import com.ccb.sdk.transaction.OutreachRequest;

/**
 * sdk详情接口
 */
public class SJSW01Request extends OutreachRequest<SJSW01Response> {

    //交易功能号
    @q.Parameter
    public String Txn_Fcn_No = "";

    //交易平台机构代码
    @q.Parameter
    public String TrdPt_Pltfrm_OrCd = "";

    //交易平台个人账户证件ID
    @q.Parameter
    public String TrdPCt_ID_ID = "";

    public SJSW01Request() {
        super(SJSW01Response.class);
        setTxCode("SJSW01");
    }

}
