/*
 * Carries a list of carousel images inside the shared result envelope from BaseResultBean. Each
 * nested AppImageListBean holds one image's id, int type, name, image URL and the URL that is
 * opened on tap. Each image is parcelable on its own, so a single image can be handed to another
 * screen. Its writeToParcel writes two ints and then three strings, and its protected Parcel
 * constructor reads them back in that order through CREATOR.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 轮播图查询结果（首页、管家页、启动页广告共用）
 */
public class BannerBean extends BaseResultBean {

    private List<AppImageListBean> appImageList;

    public List<AppImageListBean> getAppImageList() {
        return appImageList;
    }

    public void setAppImageList(List<AppImageListBean> appImageList) {
        this.appImageList = appImageList;
    }

    /**
     * 一张轮播图：图片地址、点击打开的链接和名称
     */
    public static class AppImageListBean implements Parcelable {

        private int id;
        /**
         * An int, written with writeInt and read with readInt. Nothing in this class interprets
         * its values.
         */
        private int type;
        private String name;
        private String imageUrl;
        private String openUrl;

        /**
         * Leaves the ints at 0 and the strings at null so the setters can fill them.
         */
        public AppImageListBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getOpenUrl() {
            return openUrl;
        }

        public void setOpenUrl(String openUrl) {
            this.openUrl = openUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is two ints, then three strings. Reordering these writes without changing the
         * constructor to match would, for example, put the image URL into name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.name);
            dest.writeString(this.imageUrl);
            dest.writeString(this.openUrl);
        }

        protected AppImageListBean(Parcel in) {
            this.id = in.readInt();
            this.type = in.readInt();
            this.name = in.readString();
            this.imageUrl = in.readString();
            this.openUrl = in.readString();
        }

        /**
         * Must stay public, static and named CREATOR for the framework to find it when
         * unparceling.
         */
        public static final Creator<AppImageListBean> CREATOR = new Creator<AppImageListBean>() {
            @Override
            public AppImageListBean createFromParcel(Parcel source) {
                return new AppImageListBean(source);
            }

            @Override
            public AppImageListBean[] newArray(int size) {
                return new AppImageListBean[size];
            }
        };
    }
}
