/*
 * Holds an article listing grouped by type, on top of the result fields it inherits from
 * BaseResultBean. The data sits in two levels: an outer list of groups, each with a type label and
 * an inner list of article summaries. The classes only store and return what is set. They do no
 * grouping, sorting or null checks, so callers must guard against null lists before iterating.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 美好生活：按文章类型分组的文章列表
 */
public class BeautifulLifeBean extends BaseResultBean {

    /**
     * Stays null until setArticleItemTypeList is called, so a never-filled answer and an empty one
     * look different only by null versus empty.
     */
    private List<ArticleItemTypeListBean> articleItemTypeList;

    public List<ArticleItemTypeListBean> getArticleItemTypeList() {
        return articleItemTypeList;
    }

    public void setArticleItemTypeList(List<ArticleItemTypeListBean> articleItemTypeList) {
        this.articleItemTypeList = articleItemTypeList;
    }

    /**
     * One group, whose type label applies to every entry in its articleList; nothing here stops
     * two groups from carrying the same type.
     */
    public static class ArticleItemTypeListBean {

        private String type;
        private List<ArticleListBean> articleList;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public void setArticleList(List<ArticleListBean> articleList) {
            this.articleList = articleList;
        }

        /**
         * One article summary: title, cover image, author with avatar address, and read count.
         */
        public static class ArticleListBean {

            /**
             * Primitive int, so an unset id reads as 0 rather than null.
             */
            private int articleId;
            private String articleTitle;
            private String articleImage;
            private String author;
            private String headUrl;
            /**
             * Also a primitive int, so an article with no count set reads as 0 reads.
             */
            private int readNum;

            public int getArticleId() {
                return articleId;
            }

            public void setArticleId(int articleId) {
                this.articleId = articleId;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getArticleImage() {
                return articleImage;
            }

            public void setArticleImage(String articleImage) {
                this.articleImage = articleImage;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public int getReadNum() {
                return readNum;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }
        }
    }
}
