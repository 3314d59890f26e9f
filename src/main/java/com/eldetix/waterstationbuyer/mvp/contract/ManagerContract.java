/*
 * Declares the manager home page: the model fetches page data, banners and hot news, and the view
 * shows each of them.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.bean.HomePageBean;
import com.eldetix.waterstationbuyer.bean.HotNewsBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface ManagerContract {

  interface View extends BaseView{
    /**
     * Takes the nested image list, not the BannerBean that queryBannerData returns.
     */
    void updateBanner(List<BannerBean.AppImageListBean> appImageListBeans);
    void updateData(HomePageBean homePageBean);
    void updateHotNews(List<HotNewsBean.BulletinListBean> bulletinListBeans);
  }

  interface Model extends IModel{
    // 请求首页数据
    Flowable<HomePageBean> getHomePageData(Map<String, String> params);
    // 请求Banner
    Flowable<BannerBean> queryBannerData(Map<String, String> params);
    /**
     * Its nested BulletinListBean entries are the list type that updateHotNews takes.
     */
    Flowable<HotNewsBean> queryHotNews(Map<String, String> params);
  }
}
