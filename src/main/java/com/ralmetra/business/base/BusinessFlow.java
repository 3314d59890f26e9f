/*
 * Runs one round trip in a fixed order: take the JSON body from getUrl, send it, parse the
 * response body, run checkNetwork, then return buildResult. The first step that fails ends the
 * flow, and its code and message become an error map through buildErrorMap. prepare,
 * verifyDeveloper, checkSignature, reset and cleanup are not called here.
 */
package com.ralmetra.business.base;

import com.ralmetra.business.domain.ParamsCheckResult;
import com.ralmetra.callback.HttpResponse;

import java.util.Map;

public abstract class BusinessFlow extends BaseBusiness {
	
	/**
	 * 获取请求参数
	 */
	public abstract String getUrl();

	public Map<String, Object> request(String url) {
		String jsonStr = getUrl();
		if (jsonStr == null) {
			// Build and transport failures leave the Sys_Evt_Trace_Id slot empty.
			// Transport failures pass the cookie first and the message second.
			return buildErrorMap("SDK请求JSON构建失败", "SDK0100002", "", "", "", "");
		}

		HttpResponse response = sendRequest(url, jsonStr);
		if (!response.isSuccess()) {
			return buildErrorMap(response.getCookie(), response.getMessage(), "", "", "", "");
		} 

		ParamsCheckResult parseResult = parseResponse(response.getBody());
		if (!parseResult.isSuccess()) {
			// Passing getTxn_Rsp_Inf as errorCode puts it back into Txn_Rsp_Inf, because the
			// six-argument ParamsCheckResult constructor stores errorCode there and msg in
			// Txn_Rsp_Cd_Dsc, so each field keeps its place in the error map.
			return buildErrorMap(parseResult.getTxn_Rsp_Inf(), parseResult.getTxn_Rsp_Cd_Dsc(), parseResult.getRsp_Dt(), parseResult.getRsp_Tm(), 
					parseResult.getRqs_Jrnl_No(), parseResult.getSys_Evt_Trace_Id());
		} 
		
		// checkNetwork runs only once the response body has been parsed without error.
		ParamsCheckResult checkResutl = checkNetwork();
		if (!checkResutl.isSuccess()) {
			return buildErrorMap(checkResutl.getTxn_Rsp_Inf(), checkResutl.getTxn_Rsp_Cd_Dsc(), checkResutl.getRsp_Dt(), checkResutl.getRsp_Tm(), 
					checkResutl.getRqs_Jrnl_No(), checkResutl.getSys_Evt_Trace_Id());
		} 
		
		return buildResult();
	}
	
	/**
	 * 构建错误API响应对象
	 */
	public Map<String, Object> buildErrorMap(String errorCode, String msg, String rsp_Dt, String rsp_Tm, String rqs_Jrnl_No, String sys_Evt_Trace_Id) {
		return com.a.a.a_2.a(new ParamsCheckResult(errorCode, msg, rsp_Dt, rsp_Tm, rqs_Jrnl_No, sys_Evt_Trace_Id).toString(), Map.class);
	}
}
