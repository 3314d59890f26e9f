/*
 * Handles a question set: the Model fetches questions and submits answers, both as Flowables of
 * CustomTotalResult, and the View receives the list of unanswered questions.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.ErrorQuestionBean;
import com.eldetix.waterstationbuyer.bean.QuestionBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface QuestionContract {
    interface View extends BaseView {
        void updateData(List<QuestionBean> unansweredQuestion);
    }

    interface Model extends IModel {
        Flowable<CustomTotalResult<QuestionBean>> getQuestionList(Map<String, String> map);

        /**
         * Submitting yields ErrorQuestionBean entries, a different element type from the
         * QuestionBean fetch.
         */
        Flowable<CustomTotalResult<ErrorQuestionBean>> submitAnswer(Map<String, String> map);
    }
}
