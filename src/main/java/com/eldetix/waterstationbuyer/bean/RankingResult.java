/*
 * Carries a ranking result: the BaseResultBean fields, one nested RankingBean in info and six
 * integer counters. writeToParcel writes the base fields, then info as a nested Parcelable, then
 * the counters, and the Parcel constructor reads them back in the same order. CREATOR rebuilds an
 * instance from a Parcel, while the three-argument constructor builds it from success, message and
 * code.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingResult extends BaseResultBean implements Parcelable {

    private RankingBean info;
    private int thresholdNum;
    private int likeNum;
    private int star;
    private int starCourse;
    private int unReadNum;
    /**
     * The counters are parceled as thresholdNum, likeNum, unReadNum, star, starCourse, starNew,
     * which differs from this declaration order. Only the write and read sequences have to match.
     */
    private int starNew;

    public int getStarNew() {
        return starNew;
    }

    public void setStarNew(int starNew) {
        this.starNew = starNew;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public RankingResult(boolean success, String message, int code) {
        super(success, message, code);
    }

    public RankingBean getInfo() {
        return info;
    }

    public void setInfo(RankingBean info) {
        this.info = info;
    }

    public int getThresholdNum() {
        return thresholdNum;
    }

    public void setThresholdNum(int thresholdNum) {
        this.thresholdNum = thresholdNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getStarCourse() {
        return starCourse;
    }

    public void setStarCourse(int starCourse) {
        this.starCourse = starCourse;
    }

    @Override
    public String toString() {
        // Prints the counters in the same order as the parcel; the inherited base fields are left
        // out.
        return "RankingResult{" +
                "info=" + info +
                ", thresholdNum=" + thresholdNum +
                ", likeNum=" + likeNum +
                ", unReadNum=" + unReadNum +
                ", star=" + star +
                ", starCourse=" + starCourse +
                ", starNew=" + starNew +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name of info along with its data, and a null info is
        // written as null.
        dest.writeParcelable(this.info, flags);
        dest.writeInt(this.thresholdNum);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.unReadNum);
        dest.writeInt(this.star);
        dest.writeInt(this.starCourse);
        dest.writeInt(this.starNew);
    }

    protected RankingResult(Parcel in) {
        super(in);
        // RankingBean's class loader lets readParcelable resolve the class name written above. A
        // null info comes back as null.
        this.info = in.readParcelable(RankingBean.class.getClassLoader());
        this.thresholdNum = in.readInt();
        this.likeNum = in.readInt();
        this.unReadNum = in.readInt();
        this.star = in.readInt();
        this.starCourse = in.readInt();
        this.starNew = in.readInt();
    }

    public static final Creator<RankingResult> CREATOR = new Creator<RankingResult>() {
        @Override
        public RankingResult createFromParcel(Parcel source) {
            return new RankingResult(source);
        }

        @Override
        public RankingResult[] newArray(int size) {
            return new RankingResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
