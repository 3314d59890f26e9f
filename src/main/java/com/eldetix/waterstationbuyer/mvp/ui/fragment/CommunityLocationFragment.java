/*
 * Shows community posts near the user's location as a paged list, with a header row that opens a
 * separate location screen. Startup first asks MapPresenter for a location fix, and only a
 * successful fix lets queryData send the page request that carries the coordinates. Presenter
 * callbacks such as displayDynamic and praiseDynamicSuc update mList and the adapter. EventBus
 * subscribers, registered from onCreate to onDestroy, keep likes, reply counts, follow state,
 * author profiles and deleted or hidden posts in step with other screens. Adapter positions count
 * the header row, so every list lookup first subtracts getHeaderLayoutCount.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.location.AMapLocationListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.di.component.DaggerCommunityLocationComponent;
import com.eldetix.waterstationbuyer.di.module.CommunityLocationModule;
import com.eldetix.waterstationbuyer.event.AttentBloggerEvent;
import com.eldetix.waterstationbuyer.event.BbsDynPraiseEvent;
import com.eldetix.waterstationbuyer.event.BbsReplyNumEvent;
import com.eldetix.waterstationbuyer.event.DellPostEvent;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityLocationContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityLocationPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsBloggerLocaActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.BbsLocationAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.RefreshAndMoreFragment;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityLocationFragment extends RefreshAndMoreFragment<BbsDynamicBean, BbsLocationAdapter, CommunityLocationPresenter>
        implements CommunityLocationContract.View {

    @Inject
    MapPresenter mMapPresenter;
    /**
     * Created lazily by startLocation and then reused, including when updateLoginStatus asks for a
     * location again.
     */
    RxPermissions mRxPermissions;

    /**
     * queryData sends nothing while this is false, so the list stays empty until the location
     * listener records a fix.
     */
    private boolean isLocation;//是否定位到经纬度
    /**
     * Last fix from the location listener; queryData sends these as strings through
     * String.valueOf.
     */
    private double mLongitude, mLatitude;
    /**
     * Becomes true when the first page arrives in displayDynamic. After that, later location fixes
     * only refresh the coordinates and do not trigger another reload.
     */
    private boolean isQueryLoca;


    public static CommunityLocationFragment newInstance() {
        return new CommunityLocationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscribers below
        // active for the fragment's whole life, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_pull;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommunityLocationComponent.builder()
                .appComponent(appComponent)
                .communityLocationModule(new CommunityLocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData(){
        super.initData();
        // Reset before asking for a location, so the first successful fix for this data setup
        // loads the list.
        isQueryLoca = false;
        startLocation();
    }

    @Override
    protected void initView() {
        super.initView();
        addHeadView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Each callback gets an adapter position that includes the header row. The handlers below
        // subtract the header count before indexing mList.
        mAdapter.setItemCallback(position -> jumpBbsDetail((int) position));
        mAdapter.setPraiseCallback(position -> praiseBbs((int) position));
        mAdapter.setShareCallback(position -> shareBbs((int) position));
        mAdapter.setAttentCallback(position -> attentAttent((int) position));
        mAdapter.setHeadCallback(position -> jumpMineDyn((int) position));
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
    protected BbsLocationAdapter initAdapter() {
        return new BbsLocationAdapter(R.layout.item_bbs_location,mList);
    }

    @Override
    protected void queryData() {
        // Without a fix, this returns and sends no request. The listener in
        // getAMapLocationListener calls loadData(true) once coordinates exist.
        if(isLocation){
            mPresenter.queryDynamicList(mPageCurrent, String.valueOf(mLongitude), String.valueOf(mLatitude),mCallback);
        }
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
    private void addHeadView(){
        // The header is inflated against recyclerView without attaching it, so the adapter can
        // place it above the posts.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_head_community_location, recyclerView, false);
        headerView.setOnClickListener(v->{
            // The analytics event is recorded on every tap, before the login check decides whether
            // the location screen opens.
            MobclickAgent.onEvent(getContext(), "community_check_location");
            PermissionManger.Companion.isLogined(() -> {
                startActivity(new Intent(getActivity(),BbsBloggerLocaActivity.class));
            });
        });
        mAdapter.addHeaderView(headerView);
    }

    @Override
    public void displayDynamic(List<BbsDynamicBean> list,int total) {
        // Marks that a page has arrived, so later location fixes do not reload the list.
        isQueryLoca = true;
        mTotal = total;
        insertData(list);
    }




    @Override
    public void praiseDynamicSuc(int position) {
        // Gets the adapter position, header included, because praiseBbs passes its raw position to
        // the presenter. With one header, position 3 updates mList index 2, and notifyItemChanged
        // gets the unadjusted 3.
        int index = position -  mAdapter.getHeaderLayoutCount();
        BbsDynamicBean dynamicBean = mList.get(index);
        // The like count is stored as a string: "5" becomes "6". A non-numeric count would throw
        // NumberFormatException from parseInt.
        dynamicBean.setLikeNum(String.valueOf(Integer.parseInt(dynamicBean.getLikeNum())+1));
        dynamicBean.setLikeFlag("1");
        mList.set(index,dynamicBean);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void attenBloggerSuc(int position) {
        position = position -  mAdapter.getHeaderLayoutCount();
        BbsDynamicBean dynamicBean = mList.get(position);
        // This fragment is subscribed to AttentBloggerEvent too, so the post also reaches
        // subscribeAttentBlogger here. That marks every listed post by the member with flag "1",
        // not only the tapped one.
        EventBus.getDefault().post(new AttentBloggerEvent("1",dynamicBean.getMemberId()));
    }

    private void startLocation(){
        if(mRxPermissions == null){
            mRxPermissions = new RxPermissions(this);
        }
        mMapPresenter.doLocation(mRxPermissions,getAMapLocationListener());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeComplaint(DellPostEvent event){//删除帖子
        List<BbsDynamicBean> list = new ArrayList<>();
        // Type "1" removes the post whose id string matches the event's id. Any other type removes
        // every post by the hidden member.
        if(event.getType().equals("1")){
            for (int i = 0; i < mList.size(); i++) {
                if(mList.get(i).getIdByString().equals(event.getMSGID())){
                    list.add(mList.get(i));
                    upDataData(list);
                    list.clear();
                }
            }
        }else {//屏蔽
            // Posts by the hidden member are collected first, so they are removed in a single
            // upDataData call.
            for (BbsDynamicBean dynamicBean : mList) {
                if(TextUtils.equals(dynamicBean.getMemberId(),event.getHideMemberId())){
                    list.add(dynamicBean);
                    Log.e(TAG, "subscribe: " + dynamicBean.getMemberId());
                }
            }
            // Skipped when the member has no posts in the list.
            if(!list.isEmpty()) {
                upDataData(list);
                list.clear();
            }
        }

    }

    private AMapLocationListener getAMapLocationListener(){
        return  location -> {
            // A null location or any nonzero error code is ignored, so isLocation keeps its
            // previous value.
            if(location != null && location.getErrorCode() == 0){//定位成功
                isLocation = true;
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                // Only the first fix before results arrive starts a load. Later fixes just update
                // mLongitude and mLatitude.
                if(!isQueryLoca){
                    loadData(true);
                }
            }
        };
    }

    /**
     * 跳转bbs动态详情
     */
    private void jumpBbsDetail(int position){
        // Converts the tapped adapter position to its mList index by removing the header rows.
        position = position - mAdapter.getHeaderLayoutCount();
        Intent detailIntent = new Intent(getActivity(), BbsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MORE", "YES");
        // The detail screen gets the whole post as a Parcelable plus its id as a string.
        bundle.putParcelable("KEY_CONTENT", mList.get(position));
        bundle.putString("KEY_DYNAMIC_ID",String.valueOf(mList.get(position).getId()));
        detailIntent.putExtras(bundle);
        startActivity(detailIntent);
    }

    /**
     * 点赞
     */
    private void praiseBbs(int position){
        PermissionManger.Companion.isLogined(() -> {
            // forload is only the list index for reading the post. The presenter still receives
            // the adapter position, which praiseDynamicSuc converts back.
            int forload = position - mAdapter.getHeaderLayoutCount();
            BbsDynamicBean dynamicBean = mList.get(forload);
            // A request is sent only when the flag is "2". Success sets it to "1", so tapping the
            // same post again sends nothing.
            if(TextUtils.equals(dynamicBean.getLikeFlag(),"2")){
                mPresenter.praiseDynamic(position,dynamicBean.getIdByString());
            }
        });
    }

    /**
     * 分享
     */
    private void shareBbs(int position){
        position = position - mAdapter.getHeaderLayoutCount();
        BbsDynamicBean dynamicBean = mList.get(position);
        CommonUtils.shareBbsDynamic(getActivity(),dynamicBean);
    }

    /**
     * 关注用户
     */
    private void attentAttent(int position){
        PermissionManger.Companion.isLogined(() -> {
            int forload = position - mAdapter.getHeaderLayoutCount();
            BbsDynamicBean dynamicBean = mList.get(forload);
            // Like praiseBbs, this passes the adapter position, header included, to the presenter,
            // and attenBloggerSuc subtracts the header count on return.
            mPresenter.attentBlogger(dynamicBean.getMemberId(),position);
        });
    }

    /**
     * 点击头像
     */
    private void jumpMineDyn(int position){
        position = position - mAdapter.getHeaderLayoutCount();
        BbsDynamicBean dynamicBean = mList.get(position);
        CommonUtils.jumpMineDynamic(getActivity(),dynamicBean.getMemberId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event){
        // A login change makes the current posts stale, so they are cleared and the adapter is
        // redrawn before any reload.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        // If a fix already exists, the list reloads right away. Otherwise a new location request
        // is made, and its listener starts the load if no page has been shown yet.
        if(isLocation){
            loadData(true);
        }else{
            mMapPresenter.doLocation(mRxPermissions,getAMapLocationListener());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeBbsReply(BbsReplyNumEvent event){
        if(!mList.isEmpty()){
            // Flowable.fromIterable runs synchronously here on the main thread. Each post whose id
            // matches is updated in place, and its row is redrawn at list index plus header count.
            Flowable.fromIterable(mList).filter(item->item.getId() == event.getId())
                    .subscribe(dynamicBean -> {
                        int position = mList.indexOf(dynamicBean);
                        mList.get(position).setReplyNum(event.getReplyNum());
                        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeBbsDynPraise(BbsDynPraiseEvent event){
        if(!mList.isEmpty()){
            // Copies the like count from the event, as a string, and sets the flag to "1" on each
            // matching post, matching what praiseDynamicSuc does locally.
            Flowable.fromIterable(mList).filter(item->item.getId() == event.getId())
                    .subscribe(dynamicBean -> {
                        int position = mList.indexOf(dynamicBean);
                        BbsDynamicBean bbsbean = mList.get(position);
                        bbsbean.setLikeNum(event.getLikeNum());
                        bbsbean.setLikeFlag("1");
                        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeAttentBlogger(AttentBloggerEvent event){
        if(!mList.isEmpty()){
            // Matches by member id, so every listed post by that author gets the event's attention
            // flag.
            Flowable.fromIterable(mList).filter(item->TextUtils.equals(item.getMemberId(),event.getMemberId()))
                    .subscribe(dynamicBean -> {
                        int position = mList.indexOf(dynamicBean);
                        dynamicBean.setAttentionFlag(event.getAttentType());
                        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeUpdateBloggerInfo(BbsBloggerBean bean){
        // Returns early on a null or empty list. Otherwise each post by the member takes the new
        // nickname, avatar and gender, and its row is redrawn.
        if(mList == null || mList.isEmpty()){
            return;
        }
        Flowable.fromIterable(mList).filter(item-> TextUtils.equals(item.getMemberId(),bean.getMemberId()))
                .subscribe(dynamicBean -> {
                    int position = mList.indexOf(dynamicBean);
                    dynamicBean.setNickName(bean.getNickName());
                    dynamicBean.setHeadImg(bean.getHeadImg());
                    dynamicBean.setGender(bean.getGender());
                    mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                });
    }
}
