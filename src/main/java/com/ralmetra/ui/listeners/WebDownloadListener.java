/*
 * Receives WebView download-start events and passes the URL, user agent, content disposition, MIME
 * type and length, together with this listener and the constant 155, to JniLib1554947135.cV.
 */
package com.ralmetra.ui.listeners;

import android.content.Context;
import android.webkit.DownloadListener;

import com.bangcle.andJni.JniLib1554947135;

public class WebDownloadListener implements DownloadListener {

    private Context context;

    public WebDownloadListener(Context context){
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        JniLib1554947135.cV(this, url, userAgent, contentDisposition, mimetype, contentLength, 155);
    }
}
