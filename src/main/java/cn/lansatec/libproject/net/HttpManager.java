/*
 * Sends JSON POST requests to a caller-given server over one shared OkHttp client and hands each
 * result back through DataCallBack. The two public calls build a body with app_id, app_secret and
 * the image, plus name and ID number for the comparison. They append their path to the server
 * address and pass it to post, which enqueues the call and delivers network outcomes, including a
 * bad URL, on the main thread.
 */
package cn.lansatec.libproject.net;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls to the face server: the server-side liveness check and the comparison of a face with the
 * ID card's record. Each posts JSON and answers on the main thread.
 */
public class HttpManager {

    /**
     * requestFailure gets a fixed Chinese message for network and parse errors, or the exception
     * message when the JSON body could not be built.
     */
    public interface DataCallBack {
        void requestFailure(String msg);

        void requestSucess(JSONObject jsonObject);
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String NETWORK_ERROR = "网络异常，请稍后重试";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    /**
     * Built on first use and then reused by every request; synchronized so concurrent first calls
     * still create a single client, with a 20 s connect and 30 s read timeout.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Server-side liveness check of one face image (base64). The answer's "extInfo" is 1 for a
     * live face.
     */
    public static void cwFaceSerLivess(String server, String appId, String appSecret, String faceBase64,
                                       DataCallBack callBack) {
        JSONObject body = new JSONObject();
        try {
            body.put("app_id", appId);
            body.put("app_secret", appSecret);
            body.put("img", faceBase64);
        } catch (JSONException e) {
            // This failure is reported directly on the caller's thread, unlike those from post,
            // which go through the main thread.
            callBack.requestFailure(e.getMessage());
            return;
        }
        post(join(server, "faceliveness"), body, callBack);
    }

    /**
     * Compares the face (base64) with the ID card record of the name and number. The answer's
     * "code" is 200 on success with the similarity score in "data".
     */
    public static void cwCreateOtherInfo(String server, String appId, String appSecret, String name, String idCardNo,
                                         String faceBase64, DataCallBack callBack) {
        JSONObject body = new JSONObject();
        try {
            body.put("app_id", appId);
            body.put("app_secret", appSecret);
            body.put("name", name);
            body.put("id_number", idCardNo);
            body.put("img", faceBase64);
        } catch (JSONException e) {
            callBack.requestFailure(e.getMessage());
            return;
        }
        post(join(server, "idcardcompare"), body, callBack);
    }

    private static String join(String server, String path) {
        if (server == null) {
            server = "";
        }
        return server.endsWith("/") ? server + path : server + "/" + path;
    }

    private static void post(String url, JSONObject body, final DataCallBack callBack) {
        Request request;
        try {
            // OkHttp throws IllegalArgumentException for an address without an http or https
            // scheme, and that is reported as a network error.
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> callBack.requestFailure(NETWORK_ERROR));
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // enqueue runs this on an OkHttp worker thread, so the callback is re-posted to
                // the main thread.
                mainHandler.post(() -> callBack.requestFailure(NETWORK_ERROR));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // string() reads the whole body; a read error takes the same path as a network
                    // failure through onFailure.
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // A non-2xx status fails even when the body holds JSON.
                if (!response.isSuccessful()) {
                    mainHandler.post(() -> callBack.requestFailure(NETWORK_ERROR));
                    return;
                }
                try {
                    // Only a JSON object parses; an empty body or a top-level array ends in the
                    // parse-failure message.
                    final JSONObject json = new JSONObject(text);
                    mainHandler.post(() -> callBack.requestSucess(json));
                } catch (JSONException e) {
                    mainHandler.post(() -> callBack.requestFailure("数据解析失败"));
                }
            }
        });
    }
}
