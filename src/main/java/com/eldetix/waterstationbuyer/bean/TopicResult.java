/*
 * Carries a list of topics, a separate question topic and a page count on top of the shared result
 * fields. Parcel writing puts totalPage, the list and then the question after the base fields, and
 * the Parcel constructor reads them back in that order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopicResult extends BaseResultBean implements Parcelable {

    public TopicBean getQuestionData() {
        return questionData;
    }

    public void setQuestionData(TopicBean questionData) {
        this.questionData = questionData;
    }

    private TopicBean questionData;
    private int totalPage;
    private List<TopicBean> data;

    public TopicResult(boolean success, String message, int code) {
        super(success, message, code);
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<TopicBean> getData() {
        return data;
    }

    public void setData(List<TopicBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Shows only totalPage and the list; questionData and the base fields are left out.
        return "TopicResult{" +
                "totalPage=" + totalPage +
                ", data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.totalPage);
        dest.writeTypedList(this.data);
        dest.writeParcelable(this.questionData, flags);
    }

    protected TopicResult(Parcel in) {
        // The read order must mirror writeToParcel. A null list or a null question comes back as
        // null.
        super(in);
        this.totalPage = in.readInt();
        this.data = in.createTypedArrayList(TopicBean.CREATOR);
        this.questionData = in.readParcelable(TopicBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TopicResult> CREATOR = new Parcelable.Creator<TopicResult>() {
        @Override
        public TopicResult createFromParcel(Parcel source) {
            return new TopicResult(source);
        }

        @Override
        public TopicResult[] newArray(int size) {
            return new TopicResult[size];
        }
    };
}
