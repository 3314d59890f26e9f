/*
 * Result wrapper for a banner list, a ranked blogger list and the highest rank value, on top of
 * the BaseResultBean status fields.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

public class BbsHotBrBean extends BaseResultBean {

    /**
     * These fields have package access, reachable directly from this package besides the
     * accessors.
     */
    List<BbsBannerBean> banner;

    List<BbsBloggerBean> rank;

    int rankTotal;//最大排名

    public BbsHotBrBean(boolean success, String msg, int error) {
        super(success, msg, error);
    }

    public List<BbsBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BbsBannerBean> banner) {
        this.banner = banner;
    }

    public List<BbsBloggerBean> getRank() {
        return rank;
    }

    public void setRank(List<BbsBloggerBean> rank) {
        this.rank = rank;
    }

    public int getRankTotal() {
        return rankTotal;
    }

    public void setRankTotal(int rankTotal) {
        this.rankTotal = rankTotal;
    }

    @Override
    public String toString() {
        // Prints the two lists through their elements' toString and ends with the base class text.
        return "BbsHotBrBean{" +
                "banner=" + banner +
                ", rank=" + rank +
                ", rankTotal=" + rankTotal +
                "} " + super.toString();
    }
}
