/*
 * Article detail screen: the Model loads an article and runs article operations as Flowables,
 * while comment submit, praise and delete take an IRequestCallback and return a
 * DisposableSubscriber the caller can dispose. The View receives the article, comment lists or
 * single comments, deletions by adapter position, like updates, pinned articles and praise results
 * tied to a position.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.TopicBean;
import com.eldetix.waterstationbuyer.bean.TopicDetailBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;

public interface SchoolDetailContract {

    interface View extends BaseView {
        void updateData(TopicDetailBean topicDetailBean);

        /**
         * Two updateComment overloads: this one takes an operation type with a list, the other a
         * single ArticleCommentBean, the same type submitArticleComment delivers to its callback.
         */
        void updateComment(int optType, List<ArticleCommentBean> commentBeanList);

        void updateComment(ArticleCommentBean articleCommentBean);

        void updateDeleteComment(int adapterPosition);

        void updateLikeData();

        void updateStickArticle(int commentType, List<TopicBean> mStickArticle);

        void updatePraise(BaseResultBean baseResultBean, int position);
    }

    interface Model extends IModel {
        Flowable<TopicDetailBean> getArticleById(Map<String, String> map);

        Flowable<BaseResultBean> operateArticle(Map<String, String> map);

        DisposableSubscriber<CustomResult<ArticleCommentBean>> submitArticleComment(Map<String, String> params, IRequestCallback<ArticleCommentBean> callback);

        DisposableSubscriber<BaseResultBean> praiseArticleComment(Map<String, String> params, IRequestCallback<BaseResultBean> callback);

        DisposableSubscriber<BaseResultBean> deleteArticleComment(Map<String, String> params, IRequestCallback<BaseResultBean> callback);
    }
}
