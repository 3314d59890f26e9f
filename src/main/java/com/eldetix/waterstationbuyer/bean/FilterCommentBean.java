/*
 * Holds one page of filter replacement records plus a page count, on top of the inherited result
 * fields. Each record carries an id, a reset time, a list of images and a list of comments by
 * members. The classes only store what is set, so every list may be null and must be checked
 * before use.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 滤芯更换记录分页结果
 */
public class FilterCommentBean extends BaseResultBean {

    /**
     * Set on its own, so nothing here ties it to the size of data or to the page the list came
     * from.
     */
    private int totalPage;
    private List<DataBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text rather than a number, so compare ids with equals, not ==.
         */
        private String id;
        /**
         * Kept as text; parsing it into a date is left to the caller.
         */
        private String lastResetAt;
        /**
         * Each image is wrapped in its own object holding one string, so read the path through
         * getImage on each element.
         */
        private List<ImageListBean> imageList;
        /**
         * Comments in list order, each pairing a member name with the comment text.
         */
        private List<ContentListBean> contentList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLastResetAt() {
            return lastResetAt;
        }

        public void setLastResetAt(String lastResetAt) {
            this.lastResetAt = lastResetAt;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public void setContentList(List<ContentListBean> contentList) {
            this.contentList = contentList;
        }

        /**
         * Wrapper for one image string.
         */
        public static class ImageListBean {

            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * One comment: who wrote it and what it says.
         */
        public static class ContentListBean {

            private String memberName;
            private String content;

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
