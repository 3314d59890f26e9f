/*
 * Holds one int permission value with a getter and setter; not Parcelable.
 */
package com.eldetix.waterstationbuyer.bean;

public class CardPermissionBean {
    int canCreateCard;

    public int getCanCreateCard() {
        return canCreateCard;
    }

    public void setCanCreateCard(int canCreateCard) {
        this.canCreateCard = canCreateCard;
    }
}
