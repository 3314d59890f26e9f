package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipInfoBean extends BaseResultBean implements Parcelable {
    private List<VipCardBean> wateraCard;
    private int operateMode; //加盟商模式1:经营门店 0:小V自提店

    public List<VipCardBean> getList() {
        return wateraCard;
    }

    public int getOperateMode() {
        return operateMode;
    }

    public void setOperateMode(int operateMode) {
        this.operateMode = operateMode;
    }

    public void setList(List<VipCardBean> wateraCard) {
        this.wateraCard = wateraCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then the card list and the operate mode, and the Parcel constructor
        // reads in the same order. A null list comes back as null.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.wateraCard);
        dest.writeInt(this.operateMode);
    }

    /**
     * This is the only constructor here; there is no no-argument or field constructor.
     */
    protected VipInfoBean(Parcel in) {
        super(in);
        this.wateraCard = in.createTypedArrayList(VipCardBean.CREATOR);
        this.operateMode = in.readInt();
    }

    public static final Parcelable.Creator<VipInfoBean> CREATOR = new Parcelable.Creator<VipInfoBean>() {
        @Override
        public VipInfoBean createFromParcel(Parcel source) {
            return new VipInfoBean(source);
        }

        @Override
        public VipInfoBean[] newArray(int size) {
            return new VipInfoBean[size];
        }
    };
}
