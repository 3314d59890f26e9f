/*
 * Declares the view and model for replies under an article's top-level comment. Each model call
 * takes a string parameter map and an IRequestCallback, and returns the DisposableSubscriber it
 * subscribes, so the caller can dispose it to stop delivery. Results reach the view through its
 * update methods.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.bean.ArticleReplyBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;

public interface ArticleReplyContract {
    /**
     * Two updateCommentReply overloads exist: one takes an int load-more flag with a page of
     * replies, the other a single reply bean; position in updateDeleteReply is the row to remove.
     */
    interface View extends BaseView {

        // 配置下拉刷新或者加载
        void configIsLoadMore(boolean isLoadMore);

        // 更新评论回复
        void updateCommentReply(int isLoadMore, List<ArticleReplyBean> data);

        // 评论回复成功
        void updateCommentReply(ArticleReplyBean replyBean);

        // 更新删除评论回复
        void updateDeleteReply(int position);
    }


    interface Model extends IModel {


        // 查询文章一级评论下面的二级评论回复列表
        DisposableSubscriber<CustomTotalResult<ArticleReplyBean>> queryCommentReply(Map<String,String> params,IRequestCallback<CustomTotalResult<ArticleReplyBean>> callback);


        // 删除文章一级评论下的二级回复
        DisposableSubscriber<BaseResultBean> deleteArticleCommentReply(Map<String,String> params, IRequestCallback<BaseResultBean> callback);



        // 评论文章的一级回复
        DisposableSubscriber<CustomResult<ArticleReplyBean>> submitArticleReply(Map<String, String> params, IRequestCallback<CustomResult<ArticleReplyBean>> callback);

    }

}
