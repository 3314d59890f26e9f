/*
 * One chart point: an int index plus total, recharge and fetch income as floats, passed between
 * components as a Parcelable. The fields are declared at the end and start at 0. writeToParcel and
 * the Parcel constructor move them as an int followed by three floats, in the same order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChartDataBean  implements Parcelable{


    public ChartDataBean() {
    }

    protected ChartDataBean(Parcel in) {
        index = in.readInt();
        // readFloat must match writeFloat here; the income values are floats, so large amounts
        // keep only about seven significant digits.
        totalIncome = in.readFloat();
        rechargeIncome = in.readFloat();
        fetchIncome = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeFloat(totalIncome);
        dest.writeFloat(rechargeIncome);
        dest.writeFloat(fetchIncome);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChartDataBean> CREATOR = new Creator<ChartDataBean>() {
        @Override
        public ChartDataBean createFromParcel(Parcel in) {
            return new ChartDataBean(in);
        }

        @Override
        public ChartDataBean[] newArray(int size) {
            return new ChartDataBean[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(float totalIncome) {
        this.totalIncome = totalIncome;
    }

    public float getRechargeIncome() {
        return rechargeIncome;
    }

    public void setRechargeIncome(float rechargeIncome) {
        this.rechargeIncome = rechargeIncome;
    }

    public float getFetchIncome() {
        return fetchIncome;
    }

    public void setFetchIncome(float fetchIncome) {
        this.fetchIncome = fetchIncome;
    }

    /**
     * index has no initializer, so it defaults to 0 like the explicit 0.0f incomes.
     */
    private int index;

    // 总收益
    private float totalIncome = 0.0f;

    // 充值收益
    private float rechargeIncome = 0.0f;

    // 取水收益
    private float fetchIncome = 0.0f;
}
