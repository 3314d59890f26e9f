/*
 * Wraps the list of article category tabs in the shared result envelope from BaseResultBean. Each
 * ClassListBean gives one tab's numeric id, its label and a type string.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 首页文章分类标签查询结果
 */
public class ArticleTabBean extends BaseResultBean {

    private List<ClassListBean> classList;

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    /**
     * Static nested class, so a tab can be created on its own without an outer ArticleTabBean.
     */
    public static class ClassListBean {

        private int id;
        private String name;
        private String type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
