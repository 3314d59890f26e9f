/*
 * Result of a code check that carries an operator record, an operator status string, a token and a
 * join-channel int beside the base fields. It is parcelled as the base fields, then the operator
 * as a nested Parcelable, then the two strings and the int. The Parcel constructor reads them back
 * in that order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckCodeBean extends BaseResultBean implements Parcelable {

    private OperatorRegisterBean operator;
    private String operatorStatus;
    private String token;

    // 注册的渠道
    private int joinType;

    public CheckCodeBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    protected CheckCodeBean(Parcel in) {
        super(in);

        // writeParcelable records the concrete class name before the data, so reading needs a
        // class loader that can find it; a null operator is written as a null marker and read back
        // as null.
        this.operator = in.readParcelable(OperatorRegisterBean.class.getClassLoader());
        this.operatorStatus = in.readString();
        this.token = in.readString();
        this.joinType = in.readInt();
    }

    public static final Creator<CheckCodeBean> CREATOR = new Creator<CheckCodeBean>() {
        @Override
        public CheckCodeBean createFromParcel(Parcel in) {
            return new CheckCodeBean(in);
        }

        @Override
        public CheckCodeBean[] newArray(int size) {
            return new CheckCodeBean[size];
        }
    };

    public OperatorRegisterBean getOperator() {
        return operator;
    }

    public void setOperator(OperatorRegisterBean operator) {
        this.operator = operator;
    }

    public String getOperatorStatus() {
        return operatorStatus;
    }

    public void setOperatorStatus(String operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.operator, flags);
        dest.writeString(this.operatorStatus);
        dest.writeString(this.token);
        dest.writeInt(this.joinType);
    }
}
