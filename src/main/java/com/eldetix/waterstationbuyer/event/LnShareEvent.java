/*
 * Holds a single package-private boolean share flag, set by the constructor and replaceable
 * through setShare.
 */
package com.eldetix.waterstationbuyer.event;

/**
 * Describe:分享完成去掉第三方
 */

public class LnShareEvent {


    boolean isShare;

    public LnShareEvent(boolean isShare) {
        this.isShare = isShare;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }
}
