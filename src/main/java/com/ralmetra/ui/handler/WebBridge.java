/*
 * Bridge handler for a CloudWebView. The constructor stores the context and web view, creates an
 * empty map of pending BridgeCallbacks and then calls init. process, onEvent, the nested
 * ActivityHandler's handleMessage and ThirdSdkListener's response method each consist of a single
 * JniLib1554947135 call passing their object and arguments.
 */
package com.ralmetra.ui.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.api.ResponseThirdSDKListener;
import com.ralmetra.ui.views.CloudWebView;
import com.ralmetra.ui.web.bridge.BaseWebView;
import com.ralmetra.ui.web.bridge.BridgeCallback;
import com.ralmetra.ui.web.bridge.BridgeHandler;
import com.data.model.DataObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WebBridge implements BridgeHandler {

	private final String tag = WebBridge.class.getSimpleName();
	private Context context;
	private BaseWebView webView;

	private ThirdSdkListener responseListener;

	private Map<String, BridgeCallback> pendingCallbacks;

	private final int stateIdle = 0;
	private final int stateBusy = 1;

	/**
	 * 构造
	 * 
	 * @param context
	 *            activity 的context
	 * @param webView
	 *            当前的web控件
	 */
	public WebBridge(Context context, CloudWebView webView) {
		this.context = context;
		this.webView = webView;
		// The map is created before init() so it already exists when init runs.
		pendingCallbacks = new HashMap<>();
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		JniLib1554947135.cV(this, 107);
	}

	/**
	 * @param data
	 *            参数携带的信息
	 */
	public DataObject process(DataObject data) {
		return (DataObject) JniLib1554947135.cL(this, data, 105);
	}

	class ActivityHandler extends Handler {

		/**
		 * Held weakly, so messages queued on this handler do not keep the activity from being
		 * collected; get() can return null once it is gone.
		 */
		WeakReference<Activity> activityRef;

		public ActivityHandler(Activity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			JniLib1554947135.cV(this, msg, 103);
		}
	}

	/**
	 * 交互层回调
	 * 
	 * @param cbID
	 *            交互层发送的事件标识
	 * @param cbData
	 *            交互层给的入参数据
	 */
	@Override
	public void onEvent(String cbID, BridgeCallback cbData) {
		JniLib1554947135.cV(this, cbID, cbData, 106);
	}

	private ActivityHandler activityhandler;

	/**
	 * Implements ResponseThirdSDKListener and forwards each message string, together with itself,
	 * to JniLib1554947135.cV.
	 */
	class ThirdSdkListener implements ResponseThirdSDKListener {
		@Override
		public void onRespSDKWithHandle(String Msg) {
			JniLib1554947135.cV(this, Msg, 104);
		}
	}
}
