/*
 * Ranking list View: the top entry, the remaining list with a friend flag and rank, and a single
 * blogger are each pushed through their own callback; the Model is empty.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

import java.util.List;

public interface RankAttentionListContract {

    interface View extends BaseView {
        void displayFirstRank(BbsBloggerBean bean);

        void displayRank(List<BbsBloggerBean> beans, int friendFlag, int rank);

        void displayOnlyBbsBlogger(BbsBloggerBean bean);
    }

    interface Model extends IModel {
    }
}
