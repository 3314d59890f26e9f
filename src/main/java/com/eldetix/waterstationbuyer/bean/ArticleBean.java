/*
 * Carries one page of the home article list on top of the shared success, message and error fields
 * from BaseResultBean. The outer object holds the total and the list, and each nested item holds
 * one article's id, title, image, author, avatar URL and read count. All members are plain getters
 * and setters with no checks.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 首页文章列表查询结果，count 为文章总数
 */
public class ArticleBean extends BaseResultBean {

    /**
     * Nothing here ties it to the size of articleItemList, so a page of 10 items can arrive with a
     * count of 57.
     */
    private int count;
    /**
     * Starts null and stays null until a setter or deserialiser assigns it.
     */
    private List<ArticleItemListBean> articleItemList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ArticleItemListBean> getArticleItemList() {
        return articleItemList;
    }

    public void setArticleItemList(List<ArticleItemListBean> articleItemList) {
        this.articleItemList = articleItemList;
    }

    /**
     * Static nested class, so items can be built without an outer ArticleBean instance.
     */
    public static class ArticleItemListBean {

        private int articleId;
        private String articleTitle;
        private String articleImage;
        private String author;
        private String headUrl;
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
