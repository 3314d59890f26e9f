/*
 * Wraps a list of water cards in a result that carries the base fields.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;

import java.util.List;

public class WaterCartListBean extends BaseResultBean {

    private List<WaterCardBean> cardList;

    /**
     * super(in) reads the base fields from the given Parcel. The card list is not read from the
     * Parcel; it is kept by reference exactly as passed.
     */
    public WaterCartListBean(Parcel in, List<WaterCardBean> cardList) {
        super(in);
        this.cardList = cardList;
    }

    public List<WaterCardBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<WaterCardBean> cardList) {
        this.cardList = cardList;
    }

    @Override
    public String toString() {
        return "WaterCartListBean{" +
                "cardList=" + cardList +
                '}';
    }
}
