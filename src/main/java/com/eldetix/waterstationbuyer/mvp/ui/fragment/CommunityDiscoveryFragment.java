/*
 * Shows the community discovery screen: a refreshable, paged list of posts with a banner header
 * above it. Dagger injects the presenter in setupFragmentComponent. initView then adds the header,
 * shows the empty placeholder, asks for cached banners and loads the first page, and each loadData
 * call also asks for banners again. The contract's display callbacks fill the header and the
 * inherited list mList. The adapter callbacks and the EventBus subscribers, active from onCreate
 * to onDestroy, keep mList in step with likes, replies, follows, profile edits and hidden posts
 * made on this or other screens.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.lansatec.libproject.dialog.DialogManager;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBannerBean;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.LenongBannerBean;
import com.eldetix.waterstationbuyer.di.component.DaggerCommunityHotComponent;
import com.eldetix.waterstationbuyer.di.module.CommunityHotModule;
import com.eldetix.waterstationbuyer.dialog.LoadingDialog;
import com.eldetix.waterstationbuyer.event.AttentBloggerEvent;
import com.eldetix.waterstationbuyer.event.BbsDynPraiseEvent;
import com.eldetix.waterstationbuyer.event.BbsReplyNumEvent;
import com.eldetix.waterstationbuyer.event.DellPostEvent;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityHotContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityHotPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ComplaintActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewLeNongActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.BbsBannerViewHolder;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.BbsHotAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.zhouwei.mzbanner.MZBannerView;

import common.AppComponent;
import common.RefreshAndMoreFragment;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityDiscoveryFragment extends RefreshAndMoreFragment<BbsDynamicBean, BbsHotAdapter, CommunityHotPresenter> implements CommunityHotContract.View {


    @Override
    public void showLoading() {
        // Shown under the tag "LoadingDialog" in the child fragment manager; hideLoading dismisses
        // by the same tag, so the two tags must stay identical.
        DialogManager.displayDialog(new LoadingDialog(), getChildFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        DialogManager.dismissDialog(getChildFragmentManager(), "LoadingDialog");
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

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Set in displayBanner when more than one banner arrives; onResume and onPause start or pause
     * the carousel only when it is true.
     */
    boolean isBannLoop;

    List<LenongBannerBean> mListBanner;

    /**
     * Holds the header views: an empty placeholder and the banner carousel, which displayBanner
     * and displayEmptyBanner toggle so that one is visible and the other is gone.
     */
    static class HeadViewHolder {
        View emptyBaner;
        MZBannerView mzBanner;
        TextView tvEmpty;
        ImageView ivEmpty;

        HeadViewHolder(View rootView) {
            emptyBaner = rootView.findViewById(R.id.inEmptyBanner);
            mzBanner = rootView.findViewById(R.id.mzBanner);
            tvEmpty = rootView.findViewById(R.id.textView2);
            ivEmpty = rootView.findViewById(R.id.imageView);
        }
    }

    /**
     * Created in initView; onResume and onPause use it only after isBannLoop is true, which
     * displayBanner can only set once the holder exists.
     */
    HeadViewHolder mHeadViewHolder;

    public static CommunityDiscoveryFragment newInstance() {
        return new CommunityDiscoveryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, not tied to the view, so list
        // updates from events also arrive while the fragment is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Left null when the host activity is not a MainActivity.
        if (activity instanceof MainActivity) {
            mMainActivity = (MainActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes auto-scrolling only for a multi-page carousel.
        if (isBannLoop) mHeadViewHolder.mzBanner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isBannLoop) mHeadViewHolder.mzBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a popup still open from submitClose before the fragment goes away.
        if (mPopFilter != null) mPopFilter.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_pull;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Wraps this View in CommunityHotModule and injects the presenter through the component,
        // which fills mPresenter.
        DaggerCommunityHotComponent
                .builder()
                .appComponent(appComponent)
                .communityHotModule(new CommunityHotModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();

        // Inflated against recyclerView for layout params but not attached, because the adapter
        // owns it as a header; from here on, adapter positions are offset by getHeaderLayoutCount.
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.layout_head_community_hot, recyclerView, false);
        mHeadViewHolder = new HeadViewHolder(rootView);
        mAdapter.addHeaderView(rootView);

        // Shows the placeholder first, so the header is not blank while banner data is still
        // loading.
        displayEmptyBanner();

        // 查询缓存
        mPresenter.displayCacheBanner();

        //查询列表
        loadData(true);
    }

    @Override
    protected void setListener() {
        super.setListener();
        ((BbsHotAdapter) mAdapter).setItemCallback(this::jumpBbsDetail);
        ((BbsHotAdapter) mAdapter).setPraiseCallback(this::praiseBbs);
        ((BbsHotAdapter) mAdapter).setShareCallback(this::shareBbs);
        ((BbsHotAdapter) mAdapter).setHeadCallback(this::jumpMineDyn);
        ((BbsHotAdapter) mAdapter).setNearbyCallback(this::setNearby);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Every load, whether a refresh or a further page, also asks for the banners again.
        super.loadData(isRefresh);
        queryHotBr();
    }

    @Override
    protected BbsHotAdapter initAdapter() {
        return new BbsHotAdapter(R.layout.item_bbs, mList);
    }

    @Override
    protected void queryData() {
        // Hands the inherited page counter and callback to the presenter; the result comes back
        // through displayDynamic.
        mPresenter.queryDynamicList(mPageCurrent, mCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeAttentBlogger(AttentBloggerEvent event) {
        // Walks mList synchronously and updates every post by the followed member, not just the
        // first one; indexOf finds the post's index, and adding the header count turns it back
        // into an adapter position.
        if (!mList.isEmpty()) {
            Flowable.fromIterable(mList)
                    .filter(item -> TextUtils.equals(item.getMemberId(), event.getMemberId()))
                    .subscribe(item -> {
                        int pos = mList.indexOf(item);
                        item.setAttentionFlag(event.getAttentType());
                        mAdapter.notifyItemChanged(pos + mAdapter.getHeaderLayoutCount());
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeBbsReply(BbsReplyNumEvent event) {
        if (!mList.isEmpty()) {
            Flowable.fromIterable(mList)
                    .filter(item -> item.getId() == event.getId())
                    .subscribe(item -> {
                        int pos = mList.indexOf(item);
                        mList.get(pos).setReplyNum(event.getReplyNum());
                        mAdapter.notifyItemChanged(pos + mAdapter.getHeaderLayoutCount());
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeBbsDynPraise(BbsDynPraiseEvent event) {
        if (!mList.isEmpty()) {
            Flowable.fromIterable(mList)
                    .filter(item -> item.getId() == event.getId())
                    .subscribe(item -> {
                        int pos = mList.indexOf(item);
                        BbsDynamicBean bean = mList.get(pos);
                        bean.setLikeNum(event.getLikeNum());
                        // Marks the post as liked with "1"; praiseBbs only sends a like while the
                        // flag is "2", so a later tap on this post does nothing.
                        bean.setLikeFlag("1");
                        mAdapter.notifyItemChanged(pos + mAdapter.getHeaderLayoutCount());
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeUpdateBloggerInfo(BbsBloggerBean blogger) {
        // Also guards against a null list, which the other subscribers do not.
        if (mList != null && !mList.isEmpty()) {
            Flowable.fromIterable(mList)
                    .filter(item -> TextUtils.equals(item.getMemberId(), blogger.getMemberId()))
                    .subscribe(item -> {
                        int pos = mList.indexOf(item);
                        item.setNickName(blogger.getNickName());
                        item.setHeadImg(blogger.getHeadImg());
                        item.setGender(blogger.getGender());
                        mAdapter.notifyItemChanged(pos + mAdapter.getHeaderLayoutCount());
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {
        // After a login change the list is emptied at once and reloaded from a refresh, so no post
        // keeps flags from the previous user.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData(true);
    }

    @Override
    public void displayBanner(List<BbsBannerBean> list) {
        mHeadViewHolder.emptyBaner.setVisibility(View.GONE);
        mHeadViewHolder.mzBanner.setVisibility(View.VISIBLE);
        // Loop start and pause in onResume and onPause are gated on this flag, so a single banner
        // is never auto-scrolled.
        if (list.size() > 1) isBannLoop = true;

        //设置指示器
        mHeadViewHolder.mzBanner.setIndicatorRes(R.drawable.icon_banner_dot_unchecked, R.drawable.icon_banner_dot_checked);
        //轮播图设置监听
        mHeadViewHolder.mzBanner.setBannerPageClickListener((view, position) -> {
            // The click position indexes the list passed to this call; type 0 opens the common web
            // view titled with the app name, and any other type opens the LeNong web view.
            BbsBannerBean bean = list.get(position);
            if(bean.getType() == 0){
                jumpCustomWeb(bean.getImgUrl());
            }else{
                jumpLnWeb(bean.getImgUrl());
            }
        });

        mHeadViewHolder.mzBanner.setDuration(2000);
        mHeadViewHolder.mzBanner.setPages(list, BbsBannerViewHolder::new);
    }

    private void jumpLnWeb(String url) {
        WebViewLeNongActivity.launch(getActivity(), url, 8);
    }
    private void jumpCustomWeb(String url) {
        WebViewCommonActivity.launchWithTitle(getActivity(), url, getString(R.string.app_name));
    }

    @Override
    public void displayEmptyBanner() {
        mHeadViewHolder.emptyBaner.setVisibility(View.VISIBLE);
        mHeadViewHolder.mzBanner.setVisibility(View.GONE);
        mHeadViewHolder.ivEmpty.setImageResource(R.drawable.ic_data_exception);
        // Shown from initView until banners arrive, and whenever the presenter reports that none
        // exist.
        mHeadViewHolder.tvEmpty.setText("暂无内容");
    }

    @Override
    public void displayDynamic(List<BbsDynamicBean> list, int total) {
        // Stores the total and hands this page to the inherited insertData.
        this.mTotal = total;
        insertData(list);
    }

    @Override
    public void praiseDynamicSuc(int position) {
        // The position is the adapter position that praiseBbs sent to praiseDynamic, so it is
        // converted back to a list index here.
        int realPos = position - mAdapter.getHeaderLayoutCount();
        BbsDynamicBean dynamic = mList.get(realPos);
        // The like count is kept as a string; "5" becomes 6 and is posted as "6", and a
        // non-numeric value makes parseInt throw.
        int likeNum = Integer.parseInt(dynamic.getLikeNum()) + 1;
        // Posting instead of editing in place lets subscribeBbsDynPraise update this list the same
        // way as other screens.
        EventBus.getDefault().post(new BbsDynPraiseEvent(dynamic.getId(), String.valueOf(likeNum)));
    }

    @Override
    public void dellSuccess(String id,String type,String hideMemberId) {
        showMessage("屏蔽成功！");
        // subscribeComplaint in this fragment handles the posted event and removes the hidden
        // posts from mList.
        EventBus.getDefault().post( new DellPostEvent(id,type,hideMemberId));
    }

    @Override
    public void dellErss() {
        showMessage("请稍后再试！");
    }


    public void setNearby(int position) {
        PermissionManger.Companion.isLogined(() -> {
            // The position conversion and popup run inside the action given to isLogined.
            int pos = position - ((BbsHotAdapter) mAdapter).getHeaderLayoutCount();
            submitClose(mList.get(pos));
        });
    }

    private void queryHotBr() {
        mPresenter.queryHotBr();
    }

    private void jumpBbsDetail(int position) {
        int pos = position - mAdapter.getHeaderLayoutCount();

        Intent intent = new Intent(getActivity(), BbsDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen receives the whole post as a Parcelable and also its id as a string.
        bundle.putParcelable("KEY_CONTENT", mList.get(pos));
        bundle.putString("KEY_DYNAMIC_ID", String.valueOf(mList.get(pos).getId()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void praiseBbs(int position) {
        PermissionManger.Companion.isLogined(() -> {
            int pos = position - ((BbsHotAdapter) mAdapter).getHeaderLayoutCount();
            BbsDynamicBean dynamic = mList.get(pos);
            // Sends a like only while the flag is "2"; the raw adapter position, not the list
            // index, goes to the presenter and returns in praiseDynamicSuc.
            if (TextUtils.equals(dynamic.getLikeFlag(),"2")) {
                mPresenter.praiseDynamic(position, dynamic.getIdByString());
            }
        });
    }

    private void shareBbs(int position) {
        int pos = position - mAdapter.getHeaderLayoutCount();
        BbsDynamicBean dynamic = mList.get(pos);
        CommonUtils.shareBbsDynamic(getActivity(), dynamic);
    }

    MainActivity mMainActivity;

    private void jumpMineDyn(int position) {
        int pos = position - mAdapter.getHeaderLayoutCount();
        BbsDynamicBean dynamic = mList.get(pos);
        CommonUtils.jumpMineDynamic(getActivity(), dynamic.getMemberId());
    }

    PopupWindow mPopFilter;

    private void submitClose(BbsDynamicBean bean) {
        // Builds a fresh bottom popup on each call: complaint opens ComplaintActivity, while the
        // other two actions hide this post (type "1") or all of this member's posts (type "2").
        View popContent = LayoutInflater.from(getContext()).inflate(R.layout.pop_complaint, null, false);
        TextView tvNotMessage = popContent.findViewById(R.id.tvNotMessage);
        TextView tvNotPos = popContent.findViewById(R.id.tvNotPos);
        TextView tvComplaint = popContent.findViewById(R.id.tvComplaint);


        tvComplaint.setOnClickListener(v -> {
            setComplaintListener(bean);
        });
        tvNotMessage.setOnClickListener(v -> {
            settvNotMessageListener(bean.getIdByString(), "1", bean.getMemberId());
        });
        tvNotPos.setOnClickListener(v -> {
            settvNotMessageListener(bean.getIdByString(), "2", bean.getMemberId());
        });

        // Full width and content height; the transparent background goes with setOutsideTouchable
        // so that a tap outside closes the popup.
        mPopFilter = new PopupWindow(popContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //给PopupWindow一个透明背景
        PaintDrawable dw = new PaintDrawable(getResources().getColor(android.R.color.transparent));
        mPopFilter.setBackgroundDrawable(dw);
        mPopFilter.setTouchable(true); // 设置popupwindow可点击
        mPopFilter.setFocusable(false);
        mPopFilter.setOutsideTouchable(true); // 设置popupwindow外部可点击
        mPopFilter.setAnimationStyle(R.style.popup_bottom_anim);
        // Anchored to the swipe-refresh view at the bottom; getView is non-null here because this
        // only runs from a list item tap.
        View rootview = getView().findViewById(R.id.swipeRefresh);
        mPopFilter.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    private void setComplaintListener(BbsDynamicBean contents) {
        // Each popup action dismisses the popup before it navigates or calls the presenter.
        mPopFilter.dismiss();
        Intent intent = new Intent(getActivity(), ComplaintActivity.class);
        Bundle bundle = new Bundle();
        // The complaint screen gets the "KEY_MORE" flag as "YES" along with the post.
        bundle.putString("KEY_MORE", "YES");
        bundle.putParcelable("KEY_CONTENT", contents);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void settvNotMessageListener(String id, String type, String hideMemberId) {
        mPopFilter.dismiss();
        mPresenter.dellpost(id, type, hideMemberId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeComplaint(DellPostEvent event) {
        // Type "1" removes the post whose string id matches; any other type removes every post by
        // hideMemberId.
        if (event.getType().equals("1")) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getIdByString().equals(event.getMSGID())) {
                    mList.remove(i);
                    mAdapter.notifyDataSetChanged();
                    Log.e("ThreadMode.MAINDELL", "MSGID");
                }
            }
        } else {
            // Matches are gathered first and removed with removeAll, because removing during the
            // for-each would throw ConcurrentModificationException.
            List<BbsDynamicBean> list = new ArrayList<>();
            for (BbsDynamicBean bean : mList) {
                if (TextUtils.equals(bean.getMemberId(), event.getHideMemberId())) {
                    list.add(bean);
                }
            }
            if (!list.isEmpty()) {
                mList.removeAll(list);
                mAdapter.notifyDataSetChanged();
                list.clear();
            }
        }
    }
}
