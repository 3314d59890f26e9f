/*
 * Nests three Parcelable levels. The result bean holds one ApplyInfoBean, which holds text fields,
 * a status code with its name and a list of ImageJsonBean entries that each carry one image
 * string. Every level writes its fields in writeToParcel and reads them back in the same order in
 * its Parcel constructor. Each nested object is recreated through its CREATOR.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Result that holds one apply info. Its parcel form is the BaseResultBean fields followed by the
 * apply info.
 */
public class FilterApplyDetailBean extends BaseResultBean implements Parcelable {
    public FilterApplyDetailBean(boolean success, String msg, int result) {
        super(success, msg, result);
    }

    /**
     * Null until set or read from a parcel; a null value is written as a null marker by
     * writeParcelable and read back as null.
     */
    private ApplyInfoBean applyInfo;

    public ApplyInfoBean getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(ApplyInfoBean applyInfo) {
        this.applyInfo = applyInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow the base write, because the Parcel constructor reads base fields through
        // super(in) before reading applyInfo.
        dest.writeParcelable(this.applyInfo, flags);
    }

    protected FilterApplyDetailBean(Parcel in) {
        super(in);
        // The class loader resolves the class name that writeParcelable stored ahead of the
        // fields.
        this.applyInfo = in.readParcelable(ApplyInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FilterApplyDetailBean> CREATOR = new Parcelable.Creator<FilterApplyDetailBean>() {
        @Override
        public FilterApplyDetailBean createFromParcel(Parcel source) {
            return new FilterApplyDetailBean(source);
        }

        @Override
        public FilterApplyDetailBean[] newArray(int size) {
            return new FilterApplyDetailBean[size];
        }
    };

    /**
     * Holds the reason, audit date, reject remark, numeric status, status name and attached
     * images, written to the parcel in that order.
     */
    public static class ApplyInfoBean implements Parcelable {

        private String applyReason;
        private String auditDate;
        private String auditRejectRemark;
        private int status;
        private String statusName;
        /**
         * Null until set; after unparceling it is a non-null ArrayList built by the Parcel
         * constructor.
         */
        private List<ImageJsonBean> imageJson;

        public String getApplyReason() {
            return applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public String getAuditRejectRemark() {
            return auditRejectRemark;
        }

        public void setAuditRejectRemark(String auditRejectRemark) {
            this.auditRejectRemark = auditRejectRemark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public List<ImageJsonBean> getImageJson() {
            return imageJson;
        }

        public void setImageJson(List<ImageJsonBean> imageJson) {
            this.imageJson = imageJson;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.applyReason);
            dest.writeString(this.auditDate);
            dest.writeString(this.auditRejectRemark);
            dest.writeInt(this.status);
            dest.writeString(this.statusName);
            // writeList stores each ImageJsonBean with its class name, so the reader passes a
            // class loader rather than a CREATOR.
            dest.writeList(this.imageJson);
        }

        public ApplyInfoBean() {
        }

        protected ApplyInfoBean(Parcel in) {
            this.applyReason = in.readString();
            this.auditDate = in.readString();
            this.auditRejectRemark = in.readString();
            this.status = in.readInt();
            this.statusName = in.readString();
            // Created before reading because readList fills the list it is given instead of
            // returning one.
            this.imageJson = new ArrayList<ImageJsonBean>();
            in.readList(this.imageJson, ImageJsonBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<ApplyInfoBean> CREATOR = new Parcelable.Creator<ApplyInfoBean>() {
            @Override
            public ApplyInfoBean createFromParcel(Parcel source) {
                return new ApplyInfoBean(source);
            }

            @Override
            public ApplyInfoBean[] newArray(int size) {
                return new ApplyInfoBean[size];
            }
        };

        /**
         * Holds one image string, and its parcel form is just that string.
         */
        public static class ImageJsonBean implements Parcelable {

            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The only value written, so the Parcel constructor reads exactly one string back.
                dest.writeString(this.image);
            }

            public ImageJsonBean() {
            }

            protected ImageJsonBean(Parcel in) {
                this.image = in.readString();
            }

            public static final Parcelable.Creator<ImageJsonBean> CREATOR = new Parcelable.Creator<ImageJsonBean>() {
                @Override
                public ImageJsonBean createFromParcel(Parcel source) {
                    return new ImageJsonBean(source);
                }

                @Override
                public ImageJsonBean[] newArray(int size) {
                    return new ImageJsonBean[size];
                }
            };
        }
    }
}
