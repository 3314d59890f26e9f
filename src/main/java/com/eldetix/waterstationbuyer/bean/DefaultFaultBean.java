/*
 * Holds a list of common problems, each paired with its solution text, on top of the inherited
 * result fields.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 常见故障及解决办法
 */
public class DefaultFaultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One problem and its solution; both are plain strings and may be null.
     */
    public static class DataBean {

        private String problem;
        private String solution;

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getSolution() {
            return solution;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }
    }
}
