/*
 * Shows a paged message list with pull-to-refresh and load-more, and opens a screen chosen by each
 * tapped message's type. initData builds the adapter around mListMsg and requests page pageIndex
 * from the presenter, which answers through updateData, finishRefresh, setEmptyView and
 * updateMsgStatus. Refresh resets pageIndex to 1 and clears the rows before requesting, while
 * load-more increments it first, so pageIndex names the page the next request asks for. A tap
 * records the row's position and bean, opens the target screen and, for unread messages, asks the
 * presenter to mark the message read; updateMsgStatus later flips that row.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.MsgBean;
import com.eldetix.waterstationbuyer.bean.MsgResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerMessageComponent;
import com.eldetix.waterstationbuyer.di.module.MessageModule;
import com.eldetix.waterstationbuyer.mvp.contract.MessageContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MessagePresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CertificationActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FilterManageActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IncomeTypeActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineDynamicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VipInfoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WalletActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WalletDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.MsgAdapter;
import com.eldetix.waterstationbuyer.view.ExceptionView;

import common.AppComponent;
import common.RrsNetworkFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表Fragment
 */
public class MessageFragment extends RrsNetworkFragment<MessagePresenter> implements MessageContract.View {
    /**
     * Bound in setView from the inflated root rather than injected; initRecyclerView, setListener
     * and the network callbacks dereference them, so setView must have run first.
     */
    RecyclerView rvMsg;
    SwipeRefreshLayout srlMsg;

    private MsgAdapter mAdapterMsg;
    /**
     * Handed to MsgAdapter as its data; the click handler indexes this list with the adapter
     * position, so the two are expected to hold the same rows.
     */
    private List<MsgBean> mListMsg;
    private View mEmptyView;
    /**
     * One-based page number; updateData compares it against a total page count derived from pages
     * of 10.
     */
    private int pageIndex = 1;
    private int mPosition;//Item点击位置
    /**
     * Kept with mPosition so updateMsgStatus can confirm the row at that position is still the one
     * that was clicked.
     */
    private MsgBean mClickedMsg;

    public static MessageFragment newInstance(){
        return new MessageFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as MessageModule's view and injects the
        // presenter; getData and the click handler call mPresenter, so this must run before them.
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // initRecyclerView creates mAdapterMsg, which updateData appends rows to, so it has to
        // exist before the first request's result arrives.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView(){
        mListMsg = new ArrayList<>();
        rvMsg.setLayoutManager(new LinearLayoutManager(mActivity));
        // Inflated against rvMsg for layout params but not attached, because the adapter shows it
        // only while the list is empty.
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, rvMsg, false);
        ((ExceptionView) mEmptyView.findViewById(R.id.ev_empty)).setException(R.string.exception_empty_message);
        mAdapterMsg = new MsgAdapter(R.layout.recyclerview_msg, mListMsg);
        mAdapterMsg.setEmptyView(mEmptyView);
        rvMsg.setAdapter(mAdapterMsg);
    }

    @Override
    protected void setListener() {
        srlMsg.setOnRefreshListener(() -> {
            // Clearing and notifying before the request stops old rows staying visible, since
            // updateData only appends with addData.
            pageIndex = 1;
            mAdapterMsg.getData().clear();
            mAdapterMsg.notifyDataSetChanged();
            getData();
        });

        mAdapterMsg.setOnLoadMoreListener(() -> {
            // Incremented before fetching; if it passes the total page count, updateData ends
            // load-more without adding rows, and only a refresh resets it.
            pageIndex++;
            getData();
        }, rvMsg);

        mAdapterMsg.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            MsgBean msgBean = mListMsg.get(position);
            mClickedMsg = msgBean;
            handleMsgClickEvent(msgBean);
            //未读消息标记为已读
            if (msgBean.getStatus() == 0) {
                // Read messages send no request; the answer comes back through updateMsgStatus,
                // which uses mPosition and mClickedMsg set above.
                mPresenter.updateMessageStatus(msgBean.getId());
            }
        });
    }

    private void handleMsgClickEvent(MsgBean msgBean) {
        Intent intent;
        // Types with no case open nothing; types 22 and 27 share the bank-card screen.
        switch (msgBean.getType()) {
            case 1://学堂文章
                startActivity(new Intent(mActivity, SchoolDetailActivity.class).putExtra("ArticleId", msgBean.getArticleId()));
                break;

            case 5://跳转到我的
                startActivity(new Intent(mActivity, MineActivity.class));
                break;

            case 11://钱包
                startActivity(new Intent(mActivity, WalletActivity.class));
                break;

            case 2://H5跳转
                startActivity(new Intent(mActivity, WebViewCommonActivity.class).putExtra("KEY_URL", msgBean.getUrl()));
                break;
            //进入钱包明细
            case 14:
                startActivity(new Intent(getActivity(), WalletDetailActivity.class));
                break;
            case 13://会员卡
                intent = new Intent(getActivity(), VipInfoActivity.class);
                intent.putExtra("CardNo", msgBean.getCardNo());
                intent.putExtra("KEY_POSITION", -1);
                startActivity(intent);
                break;

            case 26://去认证
                gotoCertification();
                break;
            case 22://绑定银行卡
            case 27:
                intent = new Intent();
                intent.setClass(getActivity(), BindingBankActivity.class);
                startActivity(intent);
                break;
            case 21://收益
                intent = new Intent(getActivity(), IncomeTypeActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case 20:
                //进入积分明细
                startActivity(new Intent(getActivity(), IntegralActivity.class));
                break;
            case 30://商品详情
                gotoGoodsDetail(msgBean.getUrl());
                break;
            case 24://停机提醒
                intent = new Intent();
                intent.setClass(getActivity(), FilterManageActivity.class);
                intent.putExtra("selectTab", 1);
                intent.putExtra("dispenserNo", msgBean.getDispenserNo());
                startActivity(intent);
                break;
            case 15://论坛提醒
                jumpBbsDetail(msgBean);
                break;
            case 16://@提醒
                jumpMineDynamic(msgBean);
                break;
            case 25://发布广告
                // Appends the encoded token with or without a leading question mark depending on
                // how the base URL ends: a base ending in "?" gets "token=...", any other gets
                // "?token=...".
                String publishAdverUrl = UrlConstant.URL_PUBLISH_ADVER + (UrlConstant.URL_PUBLISH_ADVER.endsWith("?") ? "token=" : "?token=") + MemberConstant.getUrlEncodeToken();
                WebViewCommonActivity.launchWithTitle(getActivity(), publishAdverUrl, getString(R.string.publish_advert));
                break;
        }
    }

    private void gotoCertification() {
        startActivity(new Intent(getContext(), CertificationActivity.class));
    }

    /**
     * 跳转商品H5详情
     *
     * @param url
     */
    private void gotoGoodsDetail(String url) {
        // Without a login the user goes to the login screen and the goods URL is not opened.
        if (!MemberConstant.isLogin()) {
            mContext.startActivity(new Intent().setClass(mContext, LoginActivity.class).putExtra("KEY_TYPE_JUMP", 3).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }

        //按运营商状态跳转
        if (MemberConstant.sIsOperator) {
            int operatorStatus = MemberConstant.sOperatorStatus;
            Log.d("MainActivity", "operatorStatus:" + operatorStatus);
            // Status 1 opens the URL in a web view without a title; 2, -2 and 4 go to
            // MainActivity; any other status opens nothing.
            if (operatorStatus == 1) {
                mContext.startActivity(new Intent().setClass(mContext, WebViewCommonActivity.class)
                        .putExtra("KEY_URL", url)
                        .putExtra("ifShowTitle", false)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (operatorStatus == 2 || operatorStatus == -2 || operatorStatus == 4) {
                mContext.startActivity(new Intent().setClass(mContext, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            // Members who are not operators always land on MainActivity instead of the goods page.
            mContext.startActivity(new Intent().setClass(mContext, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void jumpBbsDetail(MsgBean msgBean) {
        Intent intent = new Intent(getActivity(), BbsDetailActivity.class);
        Bundle bundle = new Bundle();
        // No content object is passed, so the detail screen gets only the ID string, taken from
        // the bean's articleId.
        bundle.putParcelable("KEY_CONTENT", null);
        bundle.putString("KEY_DYNAMIC_ID", String.valueOf(msgBean.getArticleId()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpMineDynamic(MsgBean msgBean) {
        // For this message type the bean's articleId is sent as the member ID.
        String memberId = String.valueOf(msgBean.getArticleId());
        Intent intent = new Intent(getActivity(), MineDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", null);
        bundle.putBoolean("KEY_IS_RESULT", false);
        bundle.putString("MEMBER_ID", memberId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    /**
     * 跳转界面复写方法
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView(View rootView) {
        super.setView(rootView);
        rvMsg = rootView.findViewById(R.id.rv_msg);
        srlMsg = rootView.findViewById(R.id.srl_msg);
    }

    /**
     * Re-requests the current pageIndex without clearing rows.
     */
    @Override
    protected void queryAgain() {
        getData();
    }

    @Override
    public void updateNetworkUI(boolean isUsable) {
        // Hides the list while the network is unusable and stops any running refresh, so a failed
        // refresh does not leave the spinner turning.
        srlMsg.setVisibility(isUsable ? View.VISIBLE : View.GONE);
        setExceptionViewVisibility(isUsable);
        /**
         * 刷新异常
         */
        if (srlMsg.isRefreshing()) {
            srlMsg.setRefreshing(false);
        }
    }

    @Override
    public void finishRefresh() {
        if (srlMsg.isRefreshing()) {
            srlMsg.setRefreshing(false);
        }
    }

    @Override
    public void updateData(MsgResult msgResult) {
        // Rounds up to whole pages of 10: a total of 25 gives 25/10+1 = 3, a total of 20 gives 2,
        // and a total of 0 gives 0.
        int totalPage = 0;
        if (msgResult.getTotal() % 10 == 0) {
            totalPage = msgResult.getTotal() / 10;
        } else {
            totalPage = msgResult.getTotal() / 10 + 1;
        }
        // With a single page the rows are added and load-more ends at once, because there is no
        // next page.
        if (totalPage == 1) {
            mAdapterMsg.addData(msgResult.getData());
            mAdapterMsg.loadMoreEnd(); //当前页不足
        } else {
            // For total 25, page 3 is added and load-more stays open; the next load-more asks for
            // page 4, which exceeds 3, so load-more ends with nothing added. With a total of 0,
            // page 1 exceeds 0 and nothing is added.
            if (pageIndex <= totalPage) {
                mAdapterMsg.addData(msgResult.getData());
                mAdapterMsg.loadMoreComplete();
            } else {
                mAdapterMsg.loadMoreEnd(); //加载完成
            }
        }
    }

    @Override
    public void setEmptyView() {
        // Attaches mEmptyView again, which was built in initRecyclerView.
        mAdapterMsg.setEmptyView(mEmptyView);
    }

    @Override
    public void updateMsgStatus() {
        // Skips the update when mPosition no longer points at the row from the last click.
        if (mPosition < 0 || mPosition >= mAdapterMsg.getData().size()
                || mAdapterMsg.getData().get(mPosition) != mClickedMsg) {
            return;
        }
        // Sets status 1 on the clicked bean and refreshes only that row instead of reloading the
        // list.
        MsgBean msgBean = mAdapterMsg.getItem(mPosition);
        msgBean.setStatus(1);
        mAdapterMsg.setData(mPosition, msgBean);
        mAdapterMsg.notifyItemChanged(mPosition);
    }

    public void updateMsgStatus(boolean isCleanAll){
        // True empties the list with no request; false repeats the pull-to-refresh reset and
        // reloads page 1.
        if(isCleanAll){
            mListMsg.clear();
            mAdapterMsg.setNewData(mListMsg);
        }else {
            pageIndex = 1;
            mAdapterMsg.getData().clear();
            mAdapterMsg.notifyDataSetChanged();
            getData();
        }
    }

    /**
     * 网络请求
     */
    private void getData() {
        // Results come back through updateData, or through updateNetworkUI when the network is
        // unusable.
        mPresenter.getMessageList(pageIndex);
    }

    /**
     * No-op; list rows arrive through updateData instead.
     */
    @Override
    public void setData(Object data) {

    }

    /**
     * No-op; the refresh spinner, stopped in finishRefresh and updateNetworkUI, is the only
     * loading indicator here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
