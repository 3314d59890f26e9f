/*
 * Declares view callbacks for a list of fans as bloggers; the model adds nothing to IModel.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

import java.util.List;

/**
 * Description: 粉丝合约类
 */
public interface BbsBloggerFansContract {
    interface View extends BaseView {
        void submitFansUI(List<BbsBloggerBean> data,int type);
     /**
      * Only the list position comes back, so just that row needs changing.
      */
     void attenBloggerSuc(int position);
    }
    interface Model extends IModel {

    }
}
