/*
 * Handles the settings screen's actions: avatar upload, nickname change, password change, and
 * binding, querying and unbinding a bank card. Each action builds a TreeMap of request parameters
 * from the CommonUtils helpers and the session values held in MemberConstant. It then calls the
 * matching model method and subscribes with an RrsDisposableSubscriber, whose doSuccess reports to
 * the view and posts sticky EventBus events that subscribers registering later still receive. A
 * successful avatar upload also starts a points request through a new CommonPresenter. The loading
 * indicator is hidden in doFinally for every request except the nickname update and the points
 * request.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.BitmapUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BankCardInfoBean;
import com.eldetix.waterstationbuyer.bean.BankInfoBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.bean.OperatorHeadBean;
import com.eldetix.waterstationbuyer.bean.SubbranchWrapperBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.event.BindCardEvent;
import com.eldetix.waterstationbuyer.event.PersonalInfoEvent;
import com.eldetix.waterstationbuyer.interceptor.ProgressRequestBody;
import com.eldetix.waterstationbuyer.mvp.contract.SettingsContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Carries the ActivityScope annotation, so a component with that scope reuses one instance.
 */
@ActivityScope
public class SettingsPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View> {

    private RxErrorHandler mErrorHandler;
    /**
     * Read inside success callbacks, both for string resources and to persist member state through
     * MemberConstant.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingsPresenter(SettingsContract.Model model, SettingsContract.View rootView
            , RxErrorHandler errorHandler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base class's teardown; the success callbacks read
     * mApplication, so they rely on running before this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /*************************** 控制层 ************************************************/
    public void uploadHead(String headUrl) {

        // TextUtils.isEmpty treats null and zero-length paths alike, so both stop here with a
        // prompt before any decoding starts.
        if (TextUtils.isEmpty(headUrl)) {
            mRootView.showMessage("请选择照片！");
            return;
        }

        // Decodes the picked path, compresses the bitmap and writes it out through BitmapUtils;
        // the upload sends the File returned by bitmapToFile, not the file at headUrl.
        File file = BitmapUtils.bitmapToFile(BitmapUtils.compressImage(BitmapFactory.decodeFile(headUrl)));
        // Covers both a null result and a path that is not on disk; the check runs before
        // showLoading, so this early return leaves no indicator to hide.
        if (file == null || !file.exists()) {
            mRootView.showMessage("当前照片不存在，请重新选择！");
            return;
        }

        Timber.d("fileSize = " + FileUtils.getSize(file));

        // Shown only after both checks pass; the doFinally override in executeUploadHead is where
        // it is hidden again.
        mRootView.showLoading();

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);

        // Wraps the body so that upload progress is reported; each progress value is moved to the
        // main thread and only logged, and nothing in the view changes.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestFile, speed -> Flowable.just(speed).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    Timber.d("progress:" + String.valueOf(integer));
                }));

        // Sent under form field "file"; the part's filename is the compressed file's name with
        // ".png" appended, so a file named abc is sent as abc.png.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName() + ".png", progressRequestBody);

        //执行头像上传
        addSubscribe(executeUploadHead(body));
    }

    /**
     * Returns the subscriber so that uploadHead can register it; the request carries the multipart
     * image plus the token and member id map from getUpdateHeadParams.
     */
    private DisposableSubscriber<OperatorHeadBean> executeUploadHead(MultipartBody.Part body) {

        return mModel.uploadHead(body, getUpdateHeadParams())
                .subscribeWith(new RrsDisposableSubscriber<OperatorHeadBean>() {

                    @Override
                    protected void doSuccess(OperatorHeadBean operatorHeadBean) {

                        // A null bean or an empty URL counts as a failure even though the request
                        // itself completed; in that case the cache, the event and the points
                        // request are all skipped.
                        if (null == operatorHeadBean || TextUtils.isEmpty(operatorHeadBean.getUrl())) {
                            mRootView.showMessage("头像上传失败!");
                            return;
                        }

                        String headUrl = operatorHeadBean.getUrl();

                        // The in-memory value is set and persisted before the sticky event and the
                        // points request, so both run after the cache already holds the new URL.
                        MemberConstant.sHeadUrl = headUrl;
                        MemberConstant.updateHeadUrl(mApplication, headUrl);

                        //发送个人信息事件
                        EventBus.getDefault().postSticky(new PersonalInfoEvent("", headUrl));
                        //消息提示
                        mRootView.showMessage("头像上传成功!");
                        //执行积分获取
                        addIntegral();
                    }

                    // Overrides the base finishing hook so that it also hides the indicator
                    // uploadHead showed.
                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Holds the common token parameters plus memberId as a string; the TreeMap keeps the keys in
     * sorted order.
     */
    private Map<String, String> getUpdateHeadParams() {

        Map<String, String> params = new TreeMap<>();
        //通用参数
        CommonUtils.addCommonWithTokenParams(params);
        //会员id
        params.put("memberId", MemberConstant.getMemberIdByString());

        return params;
    }

    /**
     * Shows and hides no loading indicator. On success it runs the view message, then the
     * persisted nickname, then a sticky PersonalInfoEvent, in that order; the event is
     * default-constructed and only its nickname is set.
     */
    public void updateNickname(String nickname) {
        addSubscribe(mModel.updateNickname(getUpdateNicknameParams(nickname))
                .subscribeWith(new RrsDisposableSubscriber<OperatorHeadBean>() {
                    @Override
                    protected void doSuccess(OperatorHeadBean t) {
                        //消息提示
                        mRootView.showMessage("昵称修改成功");
                        //会员信息更新
                        MemberConstant.updateNickname(mApplication, nickname);

                        //发送个人信息事件
                        PersonalInfoEvent event = new PersonalInfoEvent();
                        event.setNickname(nickname);
                        EventBus.getDefault().postSticky(event);
                    }
                }));
    }

    /**
     * Converts sMemberId with String.valueOf, whereas getUpdateHeadParams uses
     * getMemberIdByString.
     */
    private Map<String, String> getUpdateNicknameParams(String nickname) {

        Map<String, String> params = new TreeMap<>();
        //通用参数
        CommonUtils.addCommonWithTokenParams(params);
        //会员id
        params.put("memberId", String.valueOf(MemberConstant.sMemberId));
        //昵称
        params.put("nickName", nickname);

        return params;
    }


    /********************************** 附加 ******************************************/
    /**
     * 添加积分
     */
    private void addIntegral() {

        // A new CommonPresenter is created only to build the points request, passing the literal
        // "1-1-03" and null; the resulting subscriber is registered on this presenter through
        // addSubscribe.
        CommonPresenter commonPresenter = new CommonPresenter();
        addSubscribe(commonPresenter.earnIntegral("1-1-03", null, new RrsDisposableSubscriber<CustomResult<IntegralBean>>() {
            @Override
            protected void doSuccess(CustomResult<IntegralBean> customResult) {
                // The message and the sticky event both read customResult.getData(), so the posted
                // event object is the IntegralBean itself, not the CustomResult wrapper.
                mRootView.showMessage("首次更换头像+" + customResult.getData().getEarnPoints() + "分");
                //发送积分事件
                EventBus.getDefault().postSticky(customResult.getData());
            }
        }));
    }


    /******************************************* 安全设置 *****************************************/
    public void updatePassword(String oldPwd, String newPwd) {
        // This method does not show the indicator itself, but doFinally hides it. On success the
        // view shows its message, refreshes its stored password and then closes, in that order.
        addSubscribe(mModel.updatePassword(getParams(oldPwd, newPwd))
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    protected void doSuccess(BaseResultBean t) {
                        //消息提示
                        mRootView.showMessage("密码修改成功");
                        //更新密码缓存
                        mRootView.updatePasswordCache();
                        //结束当前页面
                        mRootView.killMyself();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * Holds the common token parameters, memberId and both passwords, under the keys oldPassWord
     * and newPassWord exactly as written.
     */
    private Map<String, String> getParams(String oldPwd, String newPwd) {

        Map<String, String> params = new TreeMap<>();
        //通用参数
        CommonUtils.addCommonWithTokenParams(params);

        //会员id
        params.put("memberId", String.valueOf(MemberConstant.sMemberId));
        //旧密码
        params.put("oldPassWord", oldPwd);
        //新密码
        params.put("newPassWord", newPwd);

        return params;
    }



    /*******************************************************设置模块start*********************************************** */
    /**
     * 绑定银行卡
     */
    public void doBindBank(String bankcard, BankInfoBean bankBean, SubbranchWrapperBean subbranchWrapperBean) {
        // On success a sticky BindCardEvent(true) is posted before the view closes, so screens
        // that subscribe afterwards still receive the bound state.
        addSubscribe(mModel.bindingBank(configBindingParams(bankcard, bankBean, subbranchWrapperBean))
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    protected void doSuccess(BaseResultBean baseResultBean) {
                        mRootView.showMessage("绑定银行卡成功");
                        //发送绑卡事件
                        EventBus.getDefault().postSticky(new BindCardEvent(true));
                        mRootView.killMyself();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * This builder is public, while the other builders are private. It uses addCommonParams plus
     * an explicit token instead of addCommonWithTokenParams, and it sends operator fields instead
     * of a memberId. bankBean and subbranchWrapperBean must be non-null because their getters are
     * called without checks; bankcard is stored as given.
     */
    public Map<String, String> configBindingParams(String bankcard, BankInfoBean bankBean, SubbranchWrapperBean subbranchWrapperBean) {
        Map<String, String> params = new TreeMap<String, String>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        params.put("operatorName", MemberConstant.sOperatorName);
        params.put("bankAccount", bankcard);//银行账户
        params.put("bankCode", bankBean.getBankCode());//银行行号
        params.put("bankName", bankBean.getBankName());//银行名称
        params.put("provinceCode", subbranchWrapperBean.getProvinceCode());//省编号
        params.put("provinceName", subbranchWrapperBean.getProvinceName());//省份名称
        params.put("regionCode", subbranchWrapperBean.getRegionCode());//地级市编号
        params.put("regionName", subbranchWrapperBean.getRegionName());//地级市名称
        params.put("houseBankCode", subbranchWrapperBean.getHouseBankCode());//开户银行编号
        params.put("houseBankName", subbranchWrapperBean.getHouseBankName());//开户银行名称
        params.put("bankNo", subbranchWrapperBean.getBankNo());//支行行号
        params.put("bankNumber", subbranchWrapperBean.getBankNumber());//银联编号
        return params;
    }

    /**
     * 查询银行卡信息
     */
    public DisposableSubscriber<CustomResult<BankCardInfoBean>> queryBankCardInfo() {
        // Returns the subscriber instead of passing it to addSubscribe, so the caller decides
        // where to register or dispose it.
        return mModel.queryBankCardInfo(configParams())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<BankCardInfoBean>>() {
                    @Override
                    public void doSuccess(CustomResult<BankCardInfoBean> bankCardInfoBeanCustomResult) {
                        // A response with null data is shown as a service error and the screen
                        // closes; only non-null data reaches updateBankInfoDisplay.
                        if (bankCardInfoBeanCustomResult.getData() == null) {
                            mRootView.showMessage(mApplication.getString(R.string.err_service));
                            mRootView.killMyself();
                        } else {
                            mRootView.updateBankInfoDisplay(bankCardInfoBeanCustomResult.getData());
                        }
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 解绑银行卡
     */
    public DisposableSubscriber<BaseResultBean> unbindBankCard() {
        // Like queryBankCardInfo, this returns the subscriber for the caller to register. On
        // success it posts a sticky BindCardEvent(false) before showing the message and closing
        // the view.
        return mModel.unbindBankCard(configParams())
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    public void doSuccess(BaseResultBean baseResultBean) {
                        //发送解绑事件
                        EventBus.getDefault().postSticky(new BindCardEvent(false));
                        mRootView.showMessage(mApplication.getString(R.string.success_unbind));
                        mRootView.killMyself();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * Shared by the query and unbind requests; it holds only the common parameters, the session
     * token and the operator id.
     */
    private Map<String, String> configParams() {

        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);

        params.put("token", MemberConstant.sToken);
        params.put("operatorId", MemberConstant.getOperatorIdByString());

        return params;
    }
    /*******************************************************设置模块end***********************************************/

}
