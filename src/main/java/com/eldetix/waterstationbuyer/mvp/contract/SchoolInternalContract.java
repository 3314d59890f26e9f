/*
 * Article list: the Model fetches a TopicResult from a string map, and the View takes the data,
 * ends the refresh and reflects network state through a boolean flag.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.TopicResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface SchoolInternalContract {
    interface View extends BaseView {
        void finishRefresh();

        void updateData(TopicResult topicResult);

        void subscribeNetworkUI(boolean flag);
    }

    interface Model extends IModel {
        Flowable<TopicResult> getArticleList(Map<String, String> map);
    }
}
