/*
 * Holds a ranking response built on BaseResultBean: a total count, one BbsBloggerBean for the
 * community member and a list of BbsBloggerBean entries in rank. Unlike the other result beans
 * beside it, it is not Parcelable, so it cannot be put into a Parcel as it stands.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

public class RankAttentionBean extends BaseResultBean {

    int rankTotal;
    BbsBloggerBean communityMember;
    List<BbsBloggerBean> rank;

    public RankAttentionBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public int getRankTotal() {
        return rankTotal;
    }

    public void setRankTotal(int rankTotal) {
        this.rankTotal = rankTotal;
    }

    public BbsBloggerBean getCommunityMember() {
        return communityMember;
    }

    public void setCommunityMember(BbsBloggerBean communityMember) {
        this.communityMember = communityMember;
    }

    public List<BbsBloggerBean> getRank() {
        return rank;
    }

    public void setRank(List<BbsBloggerBean> rank) {
        this.rank = rank;
    }
}
