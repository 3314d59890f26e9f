/*
 * Declares the launch screen: the model fetches the launch picture as a BannerBean, and the view
 * shows its image list and can move on to the main screen.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BannerBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface LauncherContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends BaseView {
    void showImage(List<BannerBean.AppImageListBean> appImageListBeans);
    void jump2MainActivity();
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    // 开机图
    Flowable<BannerBean> getLaunchPicture(Map<String, String> params);
  }
}
