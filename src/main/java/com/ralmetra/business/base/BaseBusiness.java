/*
 * Declares the hooks a business operation implements, from preparation and checks through response
 * parsing and result building, and supplies sendRequest, which hands a JSON body to the shared
 * HttpClientImpl instance.
 */
package com.ralmetra.business.base;

import com.ralmetra.business.domain.ParamsCheckResult;
import com.ralmetra.callback.HttpClientImpl;
import com.ralmetra.callback.HttpResponse;

import java.util.Map;

/**
 * 业务抽象基类
 */
public abstract class BaseBusiness {
	
	public abstract void prepare();
	

	public abstract ParamsCheckResult verifyDeveloper();
	

	public abstract ParamsCheckResult checkSignature();


	public abstract ParamsCheckResult checkNetwork();
	

	public abstract void reset();
	

	public abstract void cleanup();
	

	public abstract Map<String, Object> buildResult();
	

	public abstract ParamsCheckResult parseResponse(String jsonStr);

	protected HttpResponse sendRequest(String url, String json) {
		HttpResponse result;

		if (url.toLowerCase().startsWith("https"))
			result = HttpClientImpl.getInstance().request(url, json);
		else
			result = HttpClientImpl.getInstance().post(url, json);

		return result;
	}
}
