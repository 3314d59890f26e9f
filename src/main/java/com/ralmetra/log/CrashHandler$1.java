/*
 * Thread that keeps a CrashHandler and a tag fixed at construction; its run body is a single
 * JniLib1554947135.cV call passing this thread.
 */
package com.ralmetra.log;

import com.bangcle.andJni.JniLib1554947135;

class CrashHandler$1 extends Thread {
    final CrashHandler handler;
    final String tag;

    CrashHandler$1(CrashHandler handler, String tag) {
        super();
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public void run() {
        JniLib1554947135.cV(this, 91);
    }
}
