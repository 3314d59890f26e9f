/*
 * Declares filter change history with comments. The model loads the filter list and the comment
 * list and submits a comment, each as a Flowable from a string map. The view has one success
 * callback per call, plus hooks to end refresh and show progress text.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.FilterBean;
import com.eldetix.waterstationbuyer.bean.FilterCommentBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface FilterChangeRecordContract {
    interface Model extends IModel {
        Flowable<FilterBean> getFilterList(Map<String, String> params);
        Flowable<FilterCommentBean> getFilterCommentList(Map<String, String> params);
        Flowable<BaseResultBean> submitComment(Map<String, String> params);
    }

    interface View extends BaseView {
        void getFilterListSuccess(FilterBean filterBean);
        void getFilterCommentListSuccess(FilterCommentBean bean);
        void submitCommentSuccess();
        void finishRefresh();
        void showProgress(String message);
    }
}
