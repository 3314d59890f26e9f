/*
 * Implements HttpClient as one lazily created, process-wide instance. Most request entry points
 * pass this instance and their arguments to JniLib1554947135, so their work does not appear in
 * Java. The Java code here builds query strings, reads response bodies while keeping the last
 * set-cookie header in the shared cookie field, and runs asynchronous work on RequestThread.
 * RequestThread runs are serialized on the class lock and report either as a Handler Message or
 * through ResponseCallback.
 */
package com.ralmetra.callback;

import android.os.Handler;
import android.os.Message;

import com.a.a.e;
import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.request.RequestSenderImpl;
import com.ralmetra.utils.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

public class HttpClientImpl implements HttpClient {

    public static final String TAG = HttpClientImpl.class.getSimpleName();

    /**
     * Written only inside getInstance's synchronized block. Being volatile, the fully built object
     * is visible to threads that read it without the lock.
     */
    public static volatile HttpClient instance = null;

    /**
     * Timeouts are in milliseconds: 30 * 1000 = 30000, that is 30 seconds each.
     */
    private int connectTimeout = 30 * 1000;

    private int readTimeout = 30 * 1000;

    /**
     * Holds the last non-empty set-cookie header that readResponse saw. Because the client is a
     * singleton, every request that reaches readResponse shares this one value.
     */
    private String cookie;

    private HttpClientImpl() {

    }

    /**
     * Uses double-checked locking. The unlocked null test skips the lock once the instance exists,
     * and the second test inside the lock stops two racing threads from each creating one.
     */
    public static HttpClient getInstance() {
        if(instance == null) {
            synchronized (HttpClientImpl.class) {
                if(instance == null) {
                    instance = new HttpClientImpl();
                }
            }
        }
        return instance;
    }
    private HttpResponse processResponse(HttpResponse resp) {
        return (HttpResponse) JniLib1554947135.cL(this, resp, 74);
    }

    private HttpResponse sendRequest(boolean isPost, String uri, String data) {
        return (HttpResponse) JniLib1554947135.cL(this, isPost, uri, data, 75);
    }

    /**
     * Joins the pairs as key=value separated by &, in the map's key iteration order, with a
     * leading ? only for GET. Keys and values go in as given, and a null value becomes the text
     * null. For example, GET with {a=1, b=2} builds ?a=1&b=2&, and the final substring drops the
     * trailing & to give ?a=1&b=2; POST gives a=1&b=2. When StringUtil.isEmpty reports the map
     * empty, the method returns early, so the trim never runs on a string without pairs.
     */
    private String buildQuery(HttpMethod method, Map<String, String> params) {
        if(StringUtil.isEmpty(params)) {
            return "";
        }
        String str = "";
        if(method == HttpMethod.GET) {
            str = str + "?";
        }
        Set<String> keys = params.keySet();
        for (String key : keys) {
            String val = params.get(key);
            str += key + "=" + val + "&";
        }
        return str.substring(0, str.length() - 1);
    }

    /**
     * Lines are concatenated with no separator, because readLine strips line endings: lines a and
     * b become ab. The reader is closed in finally even if reading fails. The set-cookie header is
     * read after the body and replaces the stored cookie only when it is non-empty, so a response
     * without one keeps the earlier cookie.
     */
    private String readResponse(HttpURLConnection conn) throws IOException{
        InputStreamReader is = new InputStreamReader(conn.getInputStream());
        BufferedReader bufferedReader = new BufferedReader(is);
        String temp;
        String body = "";
        try {
            while ((temp = bufferedReader.readLine()) != null) {
                body += temp;
            }
        } finally {
            is.close();
        }
        String cookie = conn.getHeaderField("set-cookie");
        if(cookie != null && cookie.length() > 0) {
            this.cookie = cookie;
        }
        return body;
    }

    private HttpURLConnection configureConnection (boolean isPost, HttpURLConnection conn, HttpMethod method) {
        return (HttpURLConnection) JniLib1554947135.cL(this, isPost, conn, method, 76);
    }

    private HttpsURLConnection configureHttps(boolean isPost, HttpsURLConnection conn) {
        return (HttpsURLConnection) JniLib1554947135.cL(this, isPost, conn, 77);
    }

    /**
     * JniLib1554947135 calls decide certificate-chain checks and accepted issuers, and the
     * hostname verifier below works the same way.
     */
    private X509TrustManager trustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
            JniLib1554947135.cV(this, chain, authType, 60);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
            JniLib1554947135.cV(this, chain, authType, 61);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return (X509Certificate[]) JniLib1554947135.cL(this, 62);
        }
    };

    private HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String arg0, SSLSession arg1) {
            return JniLib1554947135.cZ(this, arg0, arg1, 63);
        }
    };

    @Override
    public HttpResponse request(String url, Object params) {
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 64);
    }
    
    
    @Override
    public HttpResponse request(String url, String params) {
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 65);
    }
    
    
    @Override
    public HttpResponse request(String url, Map<String, String> params) {
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 66);
    }

    @Override
    public void requestAsync(int code, String url, Map<String, Object> params,
            Handler handler) {
        JniLib1554947135.cV(this, code, url, params, handler, 67);
    }

    @Override
    public void requestAsync(int code, String url,
            Map<String, Object> params, ResponseCallback callback) {
        JniLib1554947135.cV(this, code, url, params, callback, 68);
    }

    @Override
    public HttpResponse post(String url, String params) {
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 69);
    }
    
    @Override
    public HttpResponse post(String url, Map<String, String> params) {
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 70);
    }

    @Override
    public HttpResponse get2(String url, String params) {
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 71);
    }

    @Override
    public HttpResponse get3(String url, Map<String, String> params) {
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 72);
    }
    
    @Override
    public HttpResponse upload(String url, String params) {
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 73);
    }
    
    private HttpResponse execPost(String url, String params){
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 78);
    }

    private HttpResponse execGet(String url, String params) {
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 79);
    }
    
    private HttpResponse execUpload(String url, String params) {
        return (HttpResponse) JniLib1554947135.cL(this, url, params, 80);
    }

    /**
     * Performs one asynchronous request off the caller's thread. It delivers the response map
     * through whichever of handler or callback its constructor set; the other one stays null.
     */
    private class RequestThread extends Thread {

        private int what;

        private String url;

        private Map<String, Object> params;

        private Handler handler = null;

        private ResponseCallback callback = null;

        public RequestThread(int code, String url, Map<String, Object> params, 
                Handler handler) {
            what = code;
            this.url = url;
            this.params = params;
            this.handler = handler;
        }

        public RequestThread(int code, String url, Map<String, Object> params, 
                ResponseCallback callback) {
            what = code;
            this.url = url;
            this.params = params;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Holding the HttpClientImpl class lock for the whole request makes RequestThread runs
            // execute one at a time. The callback is invoked while this lock is still held.
            synchronized (HttpClientImpl.class) {
                // The request goes through RequestSenderImpl, not through this client's own
                // request methods.
                Map<String, Object> m = RequestSenderImpl.getInstance().request(url, params);
                int code = 0;
                // code becomes 1 only when ScrtData is present and Txn_Rsp_Cd_Dsc in its Head
                // reads 000000 or 999999. A missing Txn_Rsp_Cd_Dsc turns into the text null
                // through String.valueOf and so matches neither value.
                if(m.containsKey("ScrtData")) {
                    e maps = com.a.a.a_2.b(String.valueOf(m.get("ScrtData")));
                    e map = com.a.a.a_2.b(String.valueOf(maps.get("Head")));
                    String resCode = String.valueOf(map.get("Txn_Rsp_Cd_Dsc"));
                    if(resCode.equals("000000") ||
                            resCode.equals("999999")) {
                        code = 1;
                    }
                }
                // On the Handler path, arg1 carries the request code, arg2 the 1/0 outcome and obj
                // the whole map, and the Handler processes the message on its looper. On the
                // callback path, onSuccess or onFailure runs on this worker thread. If neither is
                // set, the result is dropped.
                if(handler != null) {
                    Message msg = Message.obtain();
                    msg.arg1 = what;
                    msg.arg2 = code;
                    msg.obj = m;
                    handler.sendMessage(msg);
                } else if(callback != null) {
                    if(code == 1) {
                        callback.onSuccess(what, m);
                    } else {
                        callback.onFailure(what, m);
                    }
                }
            }
        }
    }

}
