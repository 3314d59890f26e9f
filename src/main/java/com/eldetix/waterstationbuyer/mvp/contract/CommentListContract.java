/*
 * Declares the view and model for an article's top-level comment list. Each model call takes a
 * string parameter map and an IRequestCallback, and returns the DisposableSubscriber that runs the
 * request, so the caller can dispose it to stop delivery.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;

public interface CommentListContract {
    /**
     * updateComment takes an int load-more flag while configIsLoadMore takes a boolean;
     * updatePraise gets the raw result bean with the row position, and updateDeleteComment gets
     * the removed row's position.
     */
    interface View extends BaseView {
        // 更新文章评论列表
        void updateComment(int isLoadMore, List<ArticleCommentBean> items);

        // 配置下拉刷新或者加载
        void configIsLoadMore(boolean isLoadMore);

        // 更新删除评论
        void updateDeleteComment(int position);

        // 更新点赞文章评论
        void updatePraise(BaseResultBean resultBean, int position);
    }


    interface Model extends IModel {
        // 查询文章一级评论列表
        DisposableSubscriber<CustomTotalResult<ArticleCommentBean>> queryArticleComment(Map<String, String> params, IRequestCallback<CustomTotalResult<ArticleCommentBean>> callback);

        // 删除一级评论
        DisposableSubscriber<BaseResultBean> deleteComment(Map<String,String> params, IRequestCallback<BaseResultBean> callback);

        /**
         * 点赞及取消点赞
         */
        DisposableSubscriber<BaseResultBean> praiseArticleComment(Map<String, String> params, IRequestCallback<BaseResultBean> callback);
    }
}
