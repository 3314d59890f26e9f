/*
 * Screen with a message tab and a task tab, plus a settings button that opens
 * MessageSettingsActivity. initData builds the pager and asks the server for the total and unread
 * message counts, which are kept in mNumberUnread and mMessageNum. The settings button passes
 * those counts on. When settings returns, onActivityResult adjusts the counts and tells the
 * message fragment whether messages were marked read or deleted. The button is shown and enabled
 * only on the message tab, and both Rx subscriptions are registered with addDisposable.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.UntreatedMsgAndTaskNumberBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerMessageAndTaskComponent;
import com.eldetix.waterstationbuyer.di.module.MessageAndTaskModule;
import com.eldetix.waterstationbuyer.mvp.contract.MessageAndTaskContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MessageAndTaskPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ViewPagerWithTabLayoutAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MessageFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.TaskFragment;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class MessageAndTaskActivity extends RRSBackActivity<MessageAndTaskPresenter> implements MessageAndTaskContract.View {

    TabLayout tlMsg;
    ViewPager vpMsg;

    List<String> mListTabTitle;
    List<Fragment> mListFragment;
    ViewPagerWithTabLayoutAdapter mAdapter;
    /**
     * Kept as a field so that results from the settings screen can be forwarded to the message
     * tab.
     */
    MessageFragment mFrmMessage;

    /**
     * Both counts start at 0 and keep that value until the count request succeeds.
     */
    private int mNumberUnread;
    private int mMessageNum;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the settings request code that carry data are handled;
        // MessageSettingsActivity sets a result Bundle whenever it is left by back or the back
        // arrow.
        if (data != null && requestCode == ReqCodeConst.SETTING_MESSAGE) {
            Bundle bundle = data.getExtras();
            boolean isDelete = bundle.getBoolean("KEY_IS_DELETE", false);
            boolean isOperator = bundle.getBoolean("KEY_IS_OPERATOR", false);
            // If no operation was made, the counts stay unchanged. A delete zeroes both counts,
            // while mark-read zeroes only the unread count; e.g. counts of 3 unread and 10 total
            // become 0 and 0 after a delete, or 0 and 10 after mark-read.
            if (isOperator) {
                if (isDelete) {
                    mNumberUnread = mMessageNum = 0;
                } else {
                    mNumberUnread = 0;
                }
                mFrmMessage.updateMsgStatus(isDelete);
            }
        }
    }

    @Override
    protected void setView() {
        super.setView();
        tlMsg = findViewById(R.id.tl_msg);
        vpMsg = findViewById(R.id.vp_msg);
    }

    @Override
    protected String initTitle() {
        return "消息任务";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageAndTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageAndTaskModule(new MessageAndTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initFunc() {
        // mTvFunc is the title bar's function button inherited from the base class; here it is the
        // entry to settings.
        mTvFunc.setText("设置");
    }

    @Override
    protected void initView() {}

    @Override
    protected void initData() {
        initViewPager();
        getUnReadMsgNumber();
    }

    private void initViewPager() {
        mListTabTitle = new ArrayList<>();
        mListFragment = new ArrayList<>();

        mListTabTitle.addAll(Arrays.asList(getResources().getStringArray(R.array.tab_message_and_task)));
        mFrmMessage = MessageFragment.newInstance();
        mListFragment.add(mFrmMessage);
        mListFragment.add(TaskFragment.newInstance());

        mAdapter = new ViewPagerWithTabLayoutAdapter(getSupportFragmentManager(), mListFragment, mListTabTitle);
        vpMsg.setAdapter(mAdapter);
        tlMsg.setupWithViewPager(vpMsg);
        // The page listener added in setListener reacts only to later page changes, so the
        // settings button's initial visibility is set here.
        vpMsg.setCurrentItem(0);
        configSettingsVisibility(true);
    }

    @Override
    protected void setListener() {
        // throttleFirst lets through only the first click in each one-second window, so rapid taps
        // open a single settings screen.
        Disposable d = RxView.clicks(mTvFunc)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Intent intent = new Intent(MessageAndTaskActivity.this, MessageSettingsActivity.class);
                    Bundle bundle = new Bundle();
                    // If the count request has not returned yet, both values are still 0, and the
                    // settings screen shows every switch as already done.
                    bundle.putInt("KEY_CONTENT", mNumberUnread);
                    bundle.putInt("KEY_MESSAGE_NUM", mMessageNum);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ReqCodeConst.SETTING_MESSAGE);
                });
        vpMsg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 is the message tab; any other page hides and disables the settings
                // button.
                boolean isVisible = position == 0;
                configSettingsVisibility(isVisible);
            }
        });
        addDisposable(d);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_and_task;
    }

    private void configSettingsVisibility(boolean isVisible) {
        // INVISIBLE keeps the button's space in the title bar, and disabling it also blocks clicks
        // while it is hidden.
        mTvFunc.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        mTvFunc.setEnabled(isVisible);
    }

    /**
     * 获取消息总条数和未读条数
     */
    public void getUnReadMsgNumber() {
        // Builds the API from the base URL, runs the request on the io scheduler and delivers the
        // response on the main thread.
        Disposable disposable = CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .getUnTreatedMsgAndTaskNumber(generateParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bean -> bean.isSuccess())
                .subscribeWith(new RrsDisposableSubscriber<UntreatedMsgAndTaskNumberBean>() {
                    @Override
                    protected void doSuccess(UntreatedMsgAndTaskNumberBean baseResponse) {
                        updateUnreadNumber(baseResponse.getUnReadNum(), baseResponse.getMessageTotalNum());
                    }
                });
        addDisposable(disposable);
    }

    private void updateUnreadNumber(int unReadNum, int messageTotalNum) {
        mNumberUnread = unReadNum;
        mMessageNum = messageTotalNum;
    }

    private Map<String, String> generateParams() {
        // TreeMap keeps the parameters sorted by key; the common token parameters are added first,
        // then memberId.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }
}
