/*
 * Defines the two request operations, each returning its result as a map.
 */
package com.ralmetra.business.request;

import java.util.Map;

/**
 * 请求处理接口类
 */
public interface Requester {
	
	Map<String, Object> query(String orderId, String serialId);

	Map<String, Object> load();
}
