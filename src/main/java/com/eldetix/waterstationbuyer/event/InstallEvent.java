/*
 * Holds a single private boolean install flag, set in the constructor and changeable through
 * setInstall.
 */
package com.eldetix.waterstationbuyer.event;

public class InstallEvent {


    private boolean isInstall;

    public InstallEvent(boolean isInstall) {
        this.isInstall = isInstall;
    }

    public boolean isInstall() {
        return isInstall;
    }

    public void setInstall(boolean install) {
        isInstall = install;
    }
}
