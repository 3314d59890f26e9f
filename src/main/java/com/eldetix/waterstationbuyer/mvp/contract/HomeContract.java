/*
 * Declares the home screen's data sources and display callbacks. Each Model method takes a request
 * parameter map and returns a Flowable of one response bean. The View has an update method for
 * most of them: banner, search hint, task count, article tabs and lists, live URL, customization
 * items and hot news. Many View methods take a nested list type, such as
 * BannerBean.AppImageListBean, rather than the bean the Model returns, so the caller must take the
 * list out of the bean before passing it on. signIn has no matching View callback.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.ArticleBean;
import com.eldetix.waterstationbuyer.bean.ArticleTabBean;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BeautifulLifeBean;
import com.eldetix.waterstationbuyer.bean.CustomizationBean;
import com.eldetix.waterstationbuyer.bean.GalmenixStatusBean;
import com.eldetix.waterstationbuyer.bean.HotNewsBean;
import com.eldetix.waterstationbuyer.bean.LiveUrlBean;
import com.eldetix.waterstationbuyer.bean.SearchBean;
import com.eldetix.waterstationbuyer.bean.UntreatedMsgAndTaskNumberBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface HomeContract {
    interface View extends BaseView {
        /**
         * Takes a marketing name beside the banner images, and the images are the nested
         * AppImageListBean entries rather than the whole BannerBean.
         */
        void updateBanner(String marketingName, List<BannerBean.AppImageListBean> banners);
        // 获取搜索框提示文字
        void updateSearchHint(String searchKeyWords);
        /**
         * Integer rather than int, so a null count can be passed; the count pairs with
         * getTaskNumber below.
         */
        void updateTaskNumber(Integer taskNumber);
        // 获取首页文章tabs
        void updateArticleTabs(List<ArticleTabBean.ClassListBean> classBeans);
        // 获取文章列表
        void updateArticles(List<ArticleBean.ArticleItemListBean> articleItemListBeans, int limit);
        /**
         * Takes the whole BeautifulLifeBean rather than a list taken out of it.
         */
        void updateArticlesAll(BeautifulLifeBean beautifulLifeBean);
        void updateLiveUrl(String url);
        /**
         * A flag that says whether more pages may still be loaded.
         */
        void configIsLoadMore(boolean isLoadMore);
        void updateLnCustomization(List<CustomizationBean.CustomizedItemListBean> customizedItemListBeans);
        void updateHotNews(List<HotNewsBean.BulletinListBean> bulletinList);
    }

    interface Model extends IModel {
        //请求Banner
        Flowable<BannerBean> queryBannerData(Map<String, String> params);
        //获取搜索框提示文字
        Flowable<SearchBean> querySearchHint(Map<String, String> params);
       //报修和投诉任务个数
        Flowable<UntreatedMsgAndTaskNumberBean> getTaskNumber(Map<String, String> params);
        // 请求首页文章tabs
        Flowable<ArticleTabBean> queryArticleTab(Map<String, String> params);
        // 请求文章列表
        Flowable<ArticleBean> queryArticles(Map<String, String> params);
        /**
         * Returns the same bean type that updateArticlesAll takes, so no unpacking is needed on
         * this path.
         */
        Flowable<BeautifulLifeBean> queryArticlesAll(Map<String, String> params);
        /**
         * No View method here takes GalmenixStatusBean, so the status is not handed to the view
         * through this contract.
         */
        Flowable<GalmenixStatusBean> getGalmeNixStatus(Map<String, String> params);
        // 获取Live url
        Flowable<LiveUrlBean> getLiveUrl(Map<String, String> params);
        // 每日签到
        Flowable<BaseResultBean> signIn(Map<String, String> params);
        // 获取定制服务列表
        Flowable<CustomizationBean> queryLnCustomization(Map<String, String> params);
        /**
         * Its nested BulletinListBean entries are the list type that updateHotNews takes.
         */
        Flowable<HotNewsBean> queryHotNews(Map<String, String> params);
    }
}
