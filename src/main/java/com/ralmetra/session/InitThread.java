/*
 * Performs SDK initialization on a background thread. RequestImpl.load supplies a signature, then
 * a query runs with it and the BackupParamsChecker token. The reply yields either a stored app
 * token and URL list, or an error map built from ParamsCheckResult. The outcome travels as an
 * InitResult in msg.obj to a TokenHandler, with resultCode as arg1, and the whole run holds the
 * InitThread class lock so initializations do not overlap.
 */
package com.ralmetra.session;

import android.os.Message;
import android.text.TextUtils;

import com.a.a.e;
import com.ralmetra.api.SDKInitListener;
import com.ralmetra.business.BackupParamsChecker;
import com.ralmetra.business.domain.ParamsCheckResult;
import com.ralmetra.business.request.RequestImpl;
import com.ralmetra.entity.URLInf;
import com.ralmetra.log.LogUtil;
import com.ralmetra.sdk.SdkFacade;

import java.util.List;
import java.util.Map;

/**
 * sdk初始化，查询session线程
 */
public class InitThread extends Thread {

    /**
     * It is created in the constructor, so it is bound to the looper of the thread that constructs
     * this InitThread, not to the worker thread that run executes on.
     */
    protected TokenHandler handler;

    protected SDKInitListener listener;

    /**
     * run overwrites this before use. It is -1 when load returned no ScrtSgn, 0 when a token is
     * stored, and 1 for any error map.
     */
    protected int resultCode;

    public InitThread(SDKInitListener listener , int resultCode) {
        this.listener = listener;
        this.resultCode = resultCode;
        this.handler = new TokenHandler();
    }

    @Override
    public void run() {
        synchronized (InitThread.class) {
            InitResult initResult  = new InitResult(false, listener);
            // Without ScrtSgn, the raw load map becomes the InitResult data, with code -1 and
            // success false.
            Map<String, Object> result = RequestImpl.getInstance().load();
            resultCode = -1;
            if (result.containsKey("ScrtSgn")) {
                resultCode = 0;
                String sgn = String.valueOf(result.get("ScrtSgn"));
                // The query reply replaces result, so later lookups read the query response, not
                // the load response.
                result = RequestImpl.getInstance().query(sgn, BackupParamsChecker.getInstance().getToken());
                String responseCode = (String)result.get("Txn_Rsp_Cd_Dsc");
                String responseDsc = (String)result.get("Txn_Rsp_Inf");
                String responseDate = (String)result.get("Rsp_Dt");
                String responseTime = (String)result.get("Rsp_Tm");
                String rqsJrnlNo = (String)result.get("Rqs_Jrnl_No");
                String sysEvtTraceId = (String)result.get("Sys_Evt_Trace_Id");
                // A top-level response code plus description marks an error reply. It becomes a
                // ParamsCheckResult, with a missing date, time, journal number or trace id set to
                // an empty string.
                if(!TextUtils.isEmpty(responseCode) && !TextUtils.isEmpty(responseDsc)) {
                    if(TextUtils.isEmpty(responseDate)) {
                        responseDate = "";
                    }
                    if(TextUtils.isEmpty(responseTime)) {
                        responseTime = "";
                    }
                    if(TextUtils.isEmpty(rqsJrnlNo)) {
                        rqsJrnlNo = "";
                    }
                    if(TextUtils.isEmpty(sysEvtTraceId)) {
                        sysEvtTraceId = "";
                    }
                    ParamsCheckResult params = new ParamsCheckResult(false, responseCode, responseDsc, responseDate,
                            responseTime, rqsJrnlNo, sysEvtTraceId);
                    // The ParamsCheckResult is passed through com.a.a.a_2.b and cast to the map
                    // that the listener receives.
                    result = (Map<String, Object>) com.a.a.a_2.b(params);
                    resultCode = 1;
                } else {
                    // Otherwise the token sits two levels down: ScrtData is passed through
                    // com.a.a.a_2.b, and then its Data entry the same way.
                    String keyVal = String.valueOf(result.get("ScrtData"));

                    e scrtData = com.a.a.a_2.b(keyVal);
                    e dataVal = com.a.a.a_2.b(String.valueOf(scrtData.get("Data")));

                    if (dataVal.containsKey("APP_Token")) {
                        // 只输出报文头，避免将token写入日志
                        LogUtil.info("approveDeveloper response", String.valueOf(scrtData.get("Head")));
                        // This is the only path that marks initialization successful. The URL list
                        // from URLInfArry is stored before the token goes into the TokenManager
                        // singleton.
                        initResult.setSuccess(true);
                        String value = String.valueOf(dataVal.get("APP_Token"));
                        String urlInfo = String.valueOf(dataVal.get("URLInfArry"));
                        List<URLInf> urlList = com.a.a.a_2.b(urlInfo, URLInf.class);
                        // set urlinfo
                        SdkFacade.setUrlList(urlList);
                        TokenManager.getInstance().setToken(value);
                    } else {
                        // Head is cast directly here, so it must already be an e object. Code and
                        // description come from Head, while date, time and journal number still
                        // come from the query reply, and sysEvtTraceId keeps the top-level value
                        // read earlier.
                        e headObject = (e) scrtData.get("Head");
                        responseCode = (String) headObject.get("Txn_Rsp_Cd_Dsc");
                        responseDsc = (String) headObject.get("Txn_Rsp_Inf");
                        responseDate = (String) result.get("Rsp_Dt");
                        responseTime = (String) result.get("Rsp_Tm");
                        rqsJrnlNo = (String) result.get("Rqs_Jrnl_No");
                        ParamsCheckResult params;
                        // Both sub-branches report an error, so resultCode is 1 whether or not
                        // Head held a code and description.
                        resultCode = 1;
                        if(!TextUtils.isEmpty(responseCode) && !TextUtils.isEmpty(responseDsc)) {
                            if(TextUtils.isEmpty(responseDate)) {
                                responseDate = "";
                            }
                            if(TextUtils.isEmpty(responseTime)) {
                                responseTime = "";
                            }
                            if(TextUtils.isEmpty(rqsJrnlNo)) {
                                rqsJrnlNo = "";
                            }
                            if(TextUtils.isEmpty(sysEvtTraceId)) {
                                sysEvtTraceId = "";
                            }
                            params = new ParamsCheckResult(false, responseCode, responseDsc, responseDate,
                                    responseTime, rqsJrnlNo, sysEvtTraceId);
                        } else {
                            if(TextUtils.isEmpty(responseDate)) {
                                responseDate = "";
                            }
                            if(TextUtils.isEmpty(responseTime)) {
                                responseTime = "";
                            }
                            if(TextUtils.isEmpty(rqsJrnlNo)) {
                                rqsJrnlNo = "";
                            }
                            if(TextUtils.isEmpty(sysEvtTraceId)) {
                                sysEvtTraceId = "";
                            }
                            // When Head lacks either value, a fixed SDK error code and message
                            // replace the server's.
                            params = new ParamsCheckResult(false, "SDK0100005",
                                    "开发者认证失败", responseDate, responseTime, rqsJrnlNo,sysEvtTraceId);
                        }
                        result = (Map<String, Object>) com.a.a.a_2.b(params);
                    }
                }   
            }   
            // Every path reaches this point while still inside the lock, so the message is posted
            // before another InitThread can start its requests.
            initResult.setData(result);
            Message msg = Message.obtain();
            msg.obj = initResult;

            msg.arg1 = resultCode;
            handler.sendMessage(msg);  
        }
    }
    
    
    /**
     * Bundles the listener with the outcome so that whoever handles msg.obj can call back. success
     * is true only after a token was stored.
     */
    public class InitResult {
        private SDKInitListener listener;
        private Map<String, Object> data;
        private boolean success;

        public InitResult(boolean success, SDKInitListener listener) {
            this.success = success;
            this.listener = listener;
        }

        public SDKInitListener getListener() {
            return this.listener;
        }

        public void setListener(SDKInitListener listener) {
            this.listener = listener;
        }

        public Map<String, Object> getData() {
            return this.data;
        }

        public void setData(Map<String, Object> data) {
            this.data = data;
        }

        public boolean isSuccess() {
            return this.success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
