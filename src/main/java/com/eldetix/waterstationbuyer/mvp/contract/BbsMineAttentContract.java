/*
 * Declares a view for a followed-bloggers list: a paged display with a type flag, cabSuc reporting
 * a list position, and queryRecommendTalent. The model is empty.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

import java.util.List;

public interface BbsMineAttentContract {
    interface View extends BaseView{
        void submitAttentUI(List<BbsBloggerBean> data,int type);
        void cabSuc(int position);
        void queryRecommendTalent();
    }
    interface Model extends IModel{

    }
}
