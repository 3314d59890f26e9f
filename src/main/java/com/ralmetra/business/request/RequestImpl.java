/*
 * Provides one lazily created Requester whose query and load both return maps produced by the
 * native library call.
 */
package com.ralmetra.business.request;

import com.bangcle.andJni.JniLib1554947135;

import java.util.Map;

/**
 * 请求处理实现类
 */
public class RequestImpl implements Requester {
	

	private static volatile Requester instance;
	

	private RequestImpl() {
	}
	

	public static Requester getInstance() {
		// The volatile field makes the new instance visible to other threads, and the second null
		// test inside the lock stops two threads that both passed the first test from creating two
		// instances.
		if (instance == null) {
			synchronized (RequestImpl.class) {
				if (instance == null) {
					instance = new RequestImpl();
				}
			}
		}

		return instance;
	}
	

	@Override
	public Map<String, Object> query(String name, String secret) {
		return (Map<String, Object>)JniLib1554947135.cL(this, name, secret, 24);
	}
	
	@Override
	public Map<String, Object> load() {
		return (Map<String, Object>)JniLib1554947135.cL(this, 25);
	}
}
