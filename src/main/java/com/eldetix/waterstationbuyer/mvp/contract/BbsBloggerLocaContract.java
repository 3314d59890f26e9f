/*
 * Declares a view for a list of local talent bloggers, with a paged display and a follow callback
 * by list position; the model is empty.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

import java.util.List;

public interface BbsBloggerLocaContract {
    interface View extends BaseView{

        void displayLocaTalent(List<BbsBloggerBean> data,int type);
        void attenBloggerSuc(int position);
    }
    interface Model extends IModel{

    }
}
