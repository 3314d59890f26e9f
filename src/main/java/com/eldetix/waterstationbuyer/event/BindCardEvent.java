/*
 * Carries one flag; setBind changes it in place, so every holder of the same event object sees the
 * change.
 */
package com.eldetix.waterstationbuyer.event;

/**
 * 银行卡绑定状态变化事件：绑定成功为 true，解绑为 false
 */
public class BindCardEvent {

    private boolean bind;

    public BindCardEvent(boolean bind) {
        this.bind = bind;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
