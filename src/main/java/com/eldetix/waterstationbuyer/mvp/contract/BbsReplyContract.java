/*
 * Declares the view for a post's reply list: pages arrive with a type flag, a delete reports the
 * removed row's position, and a published reply arrives as one bean.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BbsReplyBean;

import java.util.List;

public interface BbsReplyContract {
    interface View extends BaseView{
        void displayReply(List<BbsReplyBean> data,int type);
        void deleteReplySuc(int position);

        /**
         * 跟帖@某人
         * @param replyBean
         */
         void publishReplySuc(BbsReplyBean replyBean);
    }
    interface Model extends IModel{

    }
}
