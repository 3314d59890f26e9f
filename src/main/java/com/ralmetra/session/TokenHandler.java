/*
 * An Android Handler that receives InitThread's result messages on the looper of its creating
 * thread. Message handling and parseResponse both run through JniLib1554947135 calls.
 */
package com.ralmetra.session;

import android.os.Handler;
import android.os.Message;

import com.a.a.e;
import com.bangcle.andJni.JniLib1554947135;

/**
 * token请求handler
 */
public class TokenHandler extends Handler {

    private static final String TAG = "TokenHandler";

    public e parseResponse(e data) {
        return (e) JniLib1554947135.cL(this, data, 83);
    }

    @Override
    public void handleMessage(Message msg) {
        JniLib1554947135.cV(this, msg, 84);
    }
}
