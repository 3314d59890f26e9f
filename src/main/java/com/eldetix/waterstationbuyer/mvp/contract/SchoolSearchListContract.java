/*
 * Article search: the Model returns a Flowable of TopicResult for a query map, and the View
 * receives either the results or an empty-state call.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.TopicResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface SchoolSearchListContract {
    interface View extends BaseView {
        void updateData(TopicResult topicResult);

        void setEmptyView();
    }

    interface Model extends IModel {
        Flowable<TopicResult> searchArticleList(Map<String, String> map);
    }
}
