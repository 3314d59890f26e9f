/*
 * Shows a refreshable, paged list of community posts; loading, paging and list storage come from
 * the RefreshAndMoreFragment base, and Dagger injects a BoutiquePresenter before use. queryData
 * asks the presenter for page mPageCurrent, and displayDynamic stores the total and inserts the
 * returned posts. Adapter callbacks open details, like, share, open an author's posts, or open a
 * popup for reporting or hiding. A successful hide is broadcast as a DellPostEvent, which this
 * fragment also receives to pick out matching posts; it listens for events between onViewCreated
 * and onDestroyView.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.di.component.DaggerBoutiqueComponent;
import com.eldetix.waterstationbuyer.di.module.BoutiqueModule;
import com.eldetix.waterstationbuyer.event.DellPostEvent;
import com.eldetix.waterstationbuyer.mvp.contract.BoutiqueContract;
import com.eldetix.waterstationbuyer.mvp.presenter.BoutiquePresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ComplaintActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.RecruitAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.util.PermissionManger;

import common.AppComponent;
import common.RefreshAndMoreFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热门
 */
public class CommunityHotFragment extends RefreshAndMoreFragment<BbsDynamicBean, RecruitAdapter, BoutiquePresenter> implements BoutiqueContract.View {

    /**
     * Holds only the most recently opened popup; each open replaces it, and onDestroyView
     * dismisses it if it is still showing.
     */
    PopupWindow mPopFilter;

    public static CommunityHotFragment newInstance() {
        return new CommunityHotFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view for BoutiqueModule and injects
        // mPresenter, which queryData and the click handlers depend on.
        DaggerBoutiqueComponent
                .builder()
                .appComponent(appComponent)
                .boutiqueModule(new BoutiqueModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes away so the popup is not left attached to a destroyed
        // view.
        if (mPopFilter != null && mPopFilter.isShowing()) {
            mPopFilter.dismiss();
        }
        super.onDestroyView();
        // Matches the register call in onViewCreated, so events are handled only while the view
        // exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the first page with the loading indicator flag set.
        loadData(true);
    }

    @Override
    protected void setListener() {
        super.setListener();
        ((RecruitAdapter) mAdapter).setItemCallback(this::jumpBbsDetail);
        ((RecruitAdapter) mAdapter).setPraiseCallback(this::praiseBbs);
        ((RecruitAdapter) mAdapter).setShareCallback(this::shareBbs);
        ((RecruitAdapter) mAdapter).setHeadCallback(this::jumpMineDyn);
        ((RecruitAdapter) mAdapter).setNearbyCallback(this::setNearby);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    protected RecruitAdapter initAdapter() {
        return new RecruitAdapter(R.layout.item_bbs, mList);
    }

    @Override
    protected void queryData() {
        // The base class's mCallback is handed to the presenter together with the current page
        // number.
        mPresenter.queryRecruitList(mPageCurrent, mCallback);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void displayDynamic(List<BbsDynamicBean> dynamicList, int total) {
        mTotal = total;
        insertData(dynamicList);
    }

    @Override
    public void praiseDynamicSuc(int position) {
        // Example: with one header view, adapter position 3 maps to list index 2. The like count
        // is a numeric string, so "5" becomes "6", and a non-numeric value makes parseInt throw
        // NumberFormatException. Flag "1" marks the post as liked, which stops praiseBbs from
        // sending another like.
        int index = position - mAdapter.getHeaderLayoutCount();
        BbsDynamicBean bbsDynamicBean = mList.get(index);
        //最新的点赞数
        int praiseNum = Integer.parseInt(bbsDynamicBean.getLikeNum()) + 1;
        bbsDynamicBean.setLikeNum(String.valueOf(praiseNum));
        bbsDynamicBean.setLikeFlag("1");
        mList.set(index, bbsDynamicBean);
        // Notifies by adapter position, not list index, because the adapter counts header views.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void attenBloggerSuc(int position) {

    }

    @Override
    public void dellSuccess(String msgID, String type, String hideMemberId) {
        showMessage("屏蔽成功！");
        // The event goes to every registered subscriber, including this fragment's
        // subscribeComplaint, which passes the matching posts to upDataData.
        EventBus.getDefault().post(new DellPostEvent(msgID, type, hideMemberId));
    }

    @Override
    public void dellErss() {
        showMessage("请稍后再试！");
    }

    @Override
    protected void loadData(boolean showLoading) {
        super.loadData(showLoading);
    }

    /**
     * 跳转到详情
     */
    private void jumpBbsDetail(int position) {
        int index = position - mAdapter.getHeaderLayoutCount();
        Intent intent = new Intent(getActivity(), BbsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", mList.get(index));
        // The detail screen gets both the whole post as a parcel and its id as a string.
        bundle.putString("KEY_DYNAMIC_ID", String.valueOf(mList.get(index).getId()));
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 点赞
     */
    private void praiseBbs(int position) {
        PermissionManger.Companion.isLogined(() -> {
            int index = position - mAdapter.getHeaderLayoutCount();
            BbsDynamicBean bbsDynamicBean = mList.get(index);
            // Only posts flagged "2" are sent to the presenter; any other flag, such as "1" after
            // a successful like, is ignored. The adapter position, not the list index, goes to the
            // presenter and comes back in praiseDynamicSuc.
            if (TextUtils.equals(bbsDynamicBean.getLikeFlag(), "2")) {
                mPresenter.praiseDynamic(position, bbsDynamicBean.getIdByString());
            }
        });
    }

    /**
     * 分享
     */
    private void shareBbs(int position) {
        int index = position - mAdapter.getHeaderLayoutCount();
        BbsDynamicBean bbsDynamicBean = mList.get(index);
        CommonUtils.shareBbsDynamic(getActivity(), bbsDynamicBean);
    }

    /**
     * 跳转到动态
     */
    private void jumpMineDyn(int position) {
        int index = position - mAdapter.getHeaderLayoutCount();
        BbsDynamicBean bbsDynamicBean = mList.get(index);
        CommonUtils.jumpMineDynamic(getActivity(), bbsDynamicBean.getMemberId());
    }

    public void setNearby(int position) {
        // The popup opens only if isLogined runs the callback.
        PermissionManger.Companion.isLogined(() -> {
            int index = position - mAdapter.getHeaderLayoutCount();
            BbsDynamicBean bbsDynamicBean = mList.get(index);
            submitUpdateReleaseUI(bbsDynamicBean);
        });
    }

    private void submitUpdateReleaseUI(BbsDynamicBean itemDetail) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_complaint, null, false);
        TextView tvNotMessage = contentView.findViewById(R.id.tvNotMessage);
        TextView tvNotPos = contentView.findViewById(R.id.tvNotPos);
        TextView tvComplaint = contentView.findViewById(R.id.tvComplaint);
        tvComplaint.setOnClickListener(v -> setComplaintListener(itemDetail));
        // Both hide options send the post id and author id to the presenter; type "1" or "2"
        // decides how subscribeComplaint later matches posts.
        tvNotMessage.setOnClickListener(v -> settvNotMessageListener(itemDetail.getIdByString(), "1", itemDetail.getMemberId()));
        tvNotPos.setOnClickListener(v -> settvNotMessageListener(itemDetail.getIdByString(), "2", itemDetail.getMemberId()));

        mPopFilter = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background with outside touch enabled lets a tap outside the popup dismiss
        // it, while staying non-focusable keeps focus on the list.
        PaintDrawable dw = new PaintDrawable(getResources().getColor(android.R.color.transparent));
        mPopFilter.setBackgroundDrawable(dw);
        mPopFilter.setTouchable(true);
        mPopFilter.setFocusable(false);
        mPopFilter.setOutsideTouchable(true);
        mPopFilter.setAnimationStyle(R.style.popup_bottom_anim);
        // Anchored to the bottom of the layout's swipeRefresh view; getView() must be non-null, so
        // this works only while the view exists.
        mPopFilter.showAtLocation((View) getView().findViewById(R.id.swipeRefresh), Gravity.BOTTOM, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeComplaint(DellPostEvent dellPostEvent) {
        List<BbsDynamicBean> data = new ArrayList<>();
        // Type "1" matches posts by id and passes each match to upDataData on its own. Any other
        // type matches every post by the hidden author's member id and passes them in one batch,
        // and an empty batch is skipped.
        if (dellPostEvent.getType().equals("1")) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getIdByString().equals(dellPostEvent.getMSGID())) {
                    data.add(mList.get(i));
                    upDataData(data);
                    data.clear();
                }
            }
        } else {
            for (BbsDynamicBean list : mList) {
                if (TextUtils.equals(list.getMemberId(), dellPostEvent.getHideMemberId())) {
                    data.add(list);
                    Log.e(TAG, "subscribe: " + list.getMemberId());
                }
            }
            if (!data.isEmpty()) {
                upDataData(data);
                data.clear();
            }
        }
    }


    /**
     * 举报
     */
    private void setComplaintListener(BbsDynamicBean itemDetail) {
        // The popup is closed before the report screen opens; KEY_MORE "YES" and the post are
        // passed to that screen.
        mPopFilter.dismiss();
        Intent intent = new Intent(getActivity(), ComplaintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MORE", "YES");
        bundle.putParcelable("KEY_CONTENT", itemDetail);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * 屏蔽公告
     */
    private void settvNotMessageListener(String s, String type, String hideMemberId) {
        // The popup closes first, and the hide request then goes to the presenter; the result
        // arrives in dellSuccess or dellErss.
        mPopFilter.dismiss();
        mPresenter.dellpost(s, type, hideMemberId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_pull;
    }

    /**
     * These view-contract methods are left empty, so presenter calls to show or hide loading,
     * close the view or set data change nothing on this screen.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(Object o) {
    }

    @Override
    public void showLoading() {
    }
}
