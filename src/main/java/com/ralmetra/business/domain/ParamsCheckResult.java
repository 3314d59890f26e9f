/*
 * Carries the outcome of a check or a parsed response: a success flag plus response code, message,
 * date, time, journal number and trace id, each tagged with its JSON field name. Every constructor
 * leaves isSuccess false, so only setSuccess can mark a result successful; setErrorMessage and
 * toString run through the native library.
 */
package com.ralmetra.business.domain;

import com.bangcle.andJni.JniLib1554947135;

/**
 * 参数检查结果实体类
 */
public class ParamsCheckResult {
	

	/**
	 * Here errorCode goes to Txn_Rsp_Cd_Dsc and msg to Txn_Rsp_Inf.
	 */
	public ParamsCheckResult(String errorCode, String msg) {
		this.Txn_Rsp_Cd_Dsc = errorCode;
		this.Txn_Rsp_Inf = msg;
	}

	/**
	 * This form stores the pair the other way round, errorCode in Txn_Rsp_Inf and msg in
	 * Txn_Rsp_Cd_Dsc, which is how BusinessFlow.buildErrorMap fills it.
	 */
	public ParamsCheckResult(String errorCode, String msg, String rsp_Dt, String rsp_Tm, String rqs_Jrnl_No, String sys_Evt_Trace_Id) {
		this.Txn_Rsp_Inf = errorCode;
		this.Txn_Rsp_Cd_Dsc = msg;
		this.Rsp_Dt = rsp_Dt;
		this.Rsp_Tm = rsp_Tm;
		this.Rqs_Jrnl_No = rqs_Jrnl_No;
		this.Sys_Evt_Trace_Id = sys_Evt_Trace_Id;
	}
	

	public ParamsCheckResult(boolean success) {
		this.isSuccess = false;
	}
	

	public ParamsCheckResult(boolean success, String errorCode) {
		this.isSuccess = false;
		this.Txn_Rsp_Inf = errorCode;
	}
	

	public ParamsCheckResult(boolean success, String errorCode, String msg) {
		this.isSuccess = false;
		this.Txn_Rsp_Cd_Dsc = errorCode;
		this.Txn_Rsp_Inf = msg;
	}

	@com.a.a.a.b(b= "Rqs_Jrnl_No")
	private String Rqs_Jrnl_No;
	
	@com.a.a.a.b(b= "Rsp_Dt")
	private String Rsp_Dt;
	
	@com.a.a.a.b(b= "Rsp_Tm")
	private String Rsp_Tm;
	
	@com.a.a.a.b(b= "Sys_Evt_Trace_Id")
	private String Sys_Evt_Trace_Id;
	
	@com.a.a.a.b(b= "Txn_Rsp_Cd_Dsc")
	private String Txn_Rsp_Cd_Dsc;
	
	@com.a.a.a.b(b= "Txn_Rsp_Inf")
	private String Txn_Rsp_Inf;

	
	/**
	 * Defaults to false and changes only through setSuccess.
	 */
	private boolean isSuccess;
	
	public ParamsCheckResult(boolean success, String errorCode, String msg,
            String signKey) {
        super();
        this.isSuccess = false;
        this.Txn_Rsp_Cd_Dsc = errorCode;
        this.Txn_Rsp_Inf = msg;
	}
    /**
     * Same field order as the three-argument form, plus the response date, time, journal number
     * and trace id.
     */
    public ParamsCheckResult(boolean success, String errorCode, String msg,
            String rsp_Dt, String rsp_Tm, String rqs_Jrnl_No, String sys_Evt_Trace_Id) {
        super();
        this.isSuccess = false;
        this.Txn_Rsp_Cd_Dsc = errorCode;
        this.Txn_Rsp_Inf = msg;
        this.Rsp_Dt = rsp_Dt;
        this.Rsp_Tm = rsp_Tm;
        this.Rqs_Jrnl_No = rqs_Jrnl_No;
        this.Sys_Evt_Trace_Id = sys_Evt_Trace_Id;
    }



	@com.a.a.a.b(b= "Rqs_Jrnl_No")
	public String getRqs_Jrnl_No() {
		return Rqs_Jrnl_No;
	}
	@com.a.a.a.b(b= "Rsp_Dt")
	public String getRsp_Dt() {
		return Rsp_Dt;
	}
	@com.a.a.a.b(b= "Rsp_Tm")
	public String getRsp_Tm() {
		return Rsp_Tm;
	}
	@com.a.a.a.b(b= "Sys_Evt_Trace_Id")
	public String getSys_Evt_Trace_Id() {
		return Sys_Evt_Trace_Id;
	}
	@com.a.a.a.b(b= "Txn_Rsp_Cd_Dsc")
	public String getTxn_Rsp_Cd_Dsc() {
		return Txn_Rsp_Cd_Dsc;
	}
	@com.a.a.a.b(b= "Txn_Rsp_Inf")
	public String getTxn_Rsp_Inf() {
		return Txn_Rsp_Inf;
	}

	public boolean isSuccess() {
		return isSuccess;
	}
	
	public void setErrorMessage(String txn_Rsp_Cd_Dsc, String txn_Rsp_Inf, String rsp_Dt, String rsp_Tm, String rqs_Jrnl_No, String sys_Evt_Trace_Id) {
		JniLib1554947135.cV(this, txn_Rsp_Cd_Dsc, txn_Rsp_Inf, rsp_Dt, rsp_Tm, rqs_Jrnl_No, sys_Evt_Trace_Id, 58);
	}

	public void setSuccess(boolean success) {
		this.isSuccess = success;
	}

	/**
	 * BusinessFlow.buildErrorMap hands this text, with Map.class, to the call whose result becomes
	 * the error map, so its format shapes what request returns on failure.
	 */
	@Override
	public String toString() {
		return (String) JniLib1554947135.cL(this, 59);
	}
}
