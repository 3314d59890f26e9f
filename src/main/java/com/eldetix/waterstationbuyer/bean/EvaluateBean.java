/*
 * Holds one page of comments with a total count and a page count, and lets both the page and each
 * comment travel through an Android Parcel. For each type, writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. EvaluateBean writes two ints and then
 * the comment list. Each WaterCommentListBean inside that list writes its own six fields. Android
 * uses each type's CREATOR field to rebuild it from a parcel.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Although it extends BaseResultBean, the parcel form written here holds only totalCount,
 * totalPage and the comment list, in that order.
 */
public class EvaluateBean extends BaseResultBean implements Parcelable {

    private int totalCount;
    private int totalPage;
    /**
     * Null until set; after unparceling it is a non-null ArrayList, possibly empty.
     */
    private List<WaterCommentListBean> waterCommentList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<WaterCommentListBean> getWaterCommentList() {
        return waterCommentList;
    }

    public void setWaterCommentList(List<WaterCommentListBean> waterCommentList) {
        this.waterCommentList = waterCommentList;
    }

    /**
     * One comment entry; its parcel form is four strings and two ints in declaration order, and it
     * is rebuilt through its own CREATOR when the outer list is read.
     */
    public static class WaterCommentListBean implements Parcelable {

        private String commentDate;
        private String content;
        private int id;
        private String memberName;
        private int sex;
        /**
         * sex is an int while score is a String, so a caller must parse score before comparing or
         * averaging it.
         */
        private String score;

        public String getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public WaterCommentListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel contract: the Parcel constructor reads commentDate,
            // content, id, memberName, sex and score in the same sequence, and reordering only one
            // side would make every later read pick up the wrong value.
            dest.writeString(this.commentDate);
            dest.writeString(this.content);
            dest.writeInt(this.id);
            dest.writeString(this.memberName);
            dest.writeInt(this.sex);
            dest.writeString(this.score);
        }

        /**
         * Reached through CREATOR; it expects the parcel position to sit at the start of a record
         * written by writeToParcel.
         */
        protected WaterCommentListBean(Parcel in) {
            this.commentDate = in.readString();
            this.content = in.readString();
            this.id = in.readInt();
            this.memberName = in.readString();
            this.sex = in.readInt();
            this.score = in.readString();
        }

        /**
         * Android finds this static field by name to rebuild instances, and newArray supplies
         * typed arrays of the requested size.
         */
        public static final Parcelable.Creator<WaterCommentListBean> CREATOR = new Parcelable.Creator<WaterCommentListBean>() {
            @Override
            public WaterCommentListBean createFromParcel(Parcel source) {
                return new WaterCommentListBean(source);
            }

            @Override
            public WaterCommentListBean[] newArray(int size) {
                return new WaterCommentListBean[size];
            }
        };
    }

    /**
     * Implicitly runs BaseResultBean's no-argument constructor, so the base status values keep
     * whatever defaults that class gives them.
     */
    public EvaluateBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeInt(this.totalPage);
        // writeList stores each element with its class name ahead of its fields, which is why the
        // reader passes a class loader that can resolve WaterCommentListBean.
        dest.writeList(this.waterCommentList);
    }

    /**
     * Implicitly calls BaseResultBean's no-argument constructor, not a Parcel-reading one, which
     * matches writeToParcel writing no base fields.
     */
    protected EvaluateBean(Parcel in) {
        this.totalCount = in.readInt();
        this.totalPage = in.readInt();
        // A fresh list is created first because readList appends into the list it is given instead
        // of returning one.
        this.waterCommentList = new ArrayList<WaterCommentListBean>();
        in.readList(this.waterCommentList, WaterCommentListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EvaluateBean> CREATOR = new Parcelable.Creator<EvaluateBean>() {
        @Override
        public EvaluateBean createFromParcel(Parcel source) {
            return new EvaluateBean(source);
        }

        @Override
        public EvaluateBean[] newArray(int size) {
            return new EvaluateBean[size];
        }
    };
}
