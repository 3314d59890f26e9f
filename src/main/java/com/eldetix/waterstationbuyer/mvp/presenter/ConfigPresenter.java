/*
 * Loads app-wide settings from the server and stores them locally for other screens to read.
 * handleCommonConfigs fetches the config list through queryConfigParams and walks the returned
 * entries by name. It writes each known entry into SharedPreferences through SPUtils, except the
 * farm entry, which it posts as a sticky EventBus event. queryWhiteList fetches the member's
 * whitelist for a subscriber the caller supplies, and cacheImg downloads an image file through
 * Glide off the main thread. Each network call builds its Retrofit service against BASE_URL and
 * delivers results on the Android main thread.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.mvp.BasePresenter;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.ConfigBean;
import com.eldetix.waterstationbuyer.bean.WhiteListBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Extends the raw BasePresenter and is built directly from a Context, with no injected model or
 * view. Callers receive results through the subscribers or observers they pass in.
 */
public class ConfigPresenter extends BasePresenter {
    private Context mContext;

    public ConfigPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 获取全局配置参数
     */
    public void queryConfigParams(DisposableSubscriber<ConfigBean> disposableSubscriber) {
        // Uses CommonUtils.getCommonConfigParams() as the whole query map and does not go through
        // addSubscribe, so cancelling this request is up to whoever holds the subscriber passed
        // in.
        CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getConfigParam(CommonUtils.getCommonConfigParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableSubscriber);
    }


    public void cacheImg(Context context, String imgUrl, Observer<File> observer) {
        // The emitter sends exactly one File, the full-size download Glide has stored, and then
        // completes. If target.get() throws, Observable.create passes the exception to the
        // observer's onError.
        Observable.create((ObservableEmitter<File> emitter) -> {
            FutureTarget<File> target = Glide.with(context)
                    .load(imgUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);//.get()的方法不能在主线程
            emitter.onNext(target.get());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())//切换到子线程处理而是让下面的处理回到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);

    }

    /**
     * 获取白名单
     */
    public void  queryWhiteList(DisposableSubscriber<WhiteListBean> disposableSubscriber) {
        // Unlike queryConfigParams, this subscription is registered with addSubscribe, so the base
        // presenter tracks it.
        addSubscribe(CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .queryWhiteList(getWhiteListParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableSubscriber));
    }

    private Map<String, String> getWhiteListParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }

    public void handleCommonConfigs(Context context) {
        Timber.d("handleCommonConfigs");
        queryConfigParams(new DisposableSubscriber<ConfigBean>() {
            @Override
            public void onNext(ConfigBean configBean) {
                Timber.d(configBean.toString());
                // When the reply is not marked successful, nothing is written, so previously
                // stored values stay as they were.
                if (configBean.isSuccess()) {
                    List<ConfigBean.DataBean> beanList = configBean.getData();
                    for (ConfigBean.DataBean bean : beanList) {
                        String name = bean.getName();
                        // Entries are matched by exact name, and there is no default branch.
                        // Unknown names are skipped, so a new server-side entry has no effect
                        // until a case for it is added here.
                        switch (name) {
                            case "xsgj_holiday_theme":
                                configHolidayTheme(bean, context);
                                break;
                            case "xsgj_farm":
                                //农场配置以粘性事件分发
                                EventBus.getDefault().postSticky(bean);
                                break;
                            case "xsgj_small_loan": //小额贷款信息
                                SPUtils.Companion.put(context, "xsgj_small_loan",
                                        GsonSingleton.getInstance().toJson(bean));
                                break;
                            case "xsgj_advert": //广告开关
                                SPUtils.Companion.put(context, "xsgj_advert",
                                        bean.getShow() == 1 ? true : false);
                                break;
                            case "xsgj_express": //快递查询
                                SPUtils.Companion.put(context, "xsgj_express",
                                        TextUtils.isEmpty(bean.getUrl()) ? "" : bean.getUrl());
                                break;
                            case "xsgj_village_interaction": //韭菜村互动空间
                                // The raw show value is stored as is. A null or empty URL is saved
                                // as an empty string, so readers never get null back.
                                SPUtils.Companion.put(context, "xsgj_village_interaction", bean.getShow());
                                SPUtils.Companion.put(context, "xsgj_village_interaction_url",
                                        TextUtils.isEmpty(bean.getUrl()) ? "" : bean.getUrl());
                                break;
                            case "xsgj_offline_training": //线下培训
                                SPUtils.Companion.put(context, "xsgj_offline_training", bean.getShow());
                                SPUtils.Companion.put(context, "xsgj_offline_training_url",
                                        TextUtils.isEmpty(bean.getUrl()) ? "" : bean.getUrl());
                                break;
                            case "lenong_play": //首页韭菜村活动
                                SPUtils.Companion.put(context, "lenong_play", bean.getShow());
                                SPUtils.Companion.put(context, "lenong_play_img",
                                        TextUtils.isEmpty(bean.getImage()) ? "" : bean.getImage());
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.d(t.getMessage());
                // On a failed request only the holiday theme image key is cleared, so no stale
                // theme is shown. All other keys keep their earlier values.
                SPUtils.Companion.put(context, "KeyImg", ""); //失败置空
            }

            @Override
            public void onComplete() {
                Timber.d("onComplete");
            }
        });
    }

    /**
     * 节日主题配置
     */
    private void configHolidayTheme(ConfigBean.DataBean show, Context context) {
        // The image field holds JSON object text, and only its android member is used. For
        // example, show 1 with image {"android":"a.png"} stores "a.png" under KeyImg.
        String image = show.getImage();
        if (show.getShow() != 0) {
            try {
                JSONObject object = new JSONObject(image);
                String img = object.getString("android");
                SPUtils.Companion.put(context, "KeyImg", img);
            } catch (JSONException e) {
                e.printStackTrace();
                SPUtils.Companion.put(context, "KeyImg", "");
            }

        } else {
            SPUtils.Companion.put(context, "KeyImg", ""); //成功但是无主题，需置空
        }
    }
}
