/*
 * Pairs a message-list View with a Model: the Model turns string parameter maps into Flowables of
 * message lists and unread-status results, and the View takes data, refresh, network and
 * empty-state updates.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.MessageUnreadBean;
import com.eldetix.waterstationbuyer.bean.MsgResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface MessageContract {

    interface View extends BaseView {
        void updateMsgStatus();

        void updateData(MsgResult msgResult);

        void updateNetworkUI(boolean isAvailable);

        void finishRefresh();

        void setEmptyView();
    }

    interface Model extends IModel {
        Flowable<MsgResult> getMessageList(Map<String, String> map);

        /**
         * Status changes come back as a MessageUnreadBean stream, separate from the MsgResult list
         * stream.
         */
        Flowable<MessageUnreadBean> updateMessageStatus(Map<String, String> map);
    }
}
