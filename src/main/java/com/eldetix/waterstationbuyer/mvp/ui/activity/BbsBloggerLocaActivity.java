/*
 * Lists nearby users by getting a device location through MapPresenter and then querying the
 * presenter with the longitude, latitude, page and gender filter. Location starts in onPostCreate,
 * and queryData sends nothing until a successful fix sets isLocation, so the first load runs from
 * inside the location callback. One header view sits above the rows, so every adapter position is
 * turned into an mList index by subtracting the header count. Follow and filter handling match the
 * fans list, except that follows here are not counted or returned to the caller.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.di.component.DaggerBbsBloggerLocaComponent;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerLocaModule;
import com.eldetix.waterstationbuyer.event.AttentBloggerEvent;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerLocaContract;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerLocaPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.BbsBloggerAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RefreshAndMoreActivity;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public class BbsBloggerLocaActivity extends RefreshAndMoreActivity<BbsBloggerBean, BbsBloggerAdapter, BbsBloggerLocaPresenter>
        implements BbsBloggerLocaContract.View {


    /**
     * Set through BbsBloggerLocaActivity_MembersInjector.injectMMapPresenter; it performs the
     * permission check and the location request.
     */
    @Inject
    MapPresenter        mMapPresenter;
    /**
     * Created on first use in startLocation and reused after that.
     */
    RxPermissions       mRxPermissions;
    private int         mGenderType;
    PopupWindow         mPopFilter;
    /**
     * Last successful fix, sent to the presenter as strings on every query.
     */
    private double      mLongitude, mLatitude;
    /**
     * Stays false until a fix succeeds; while false, refresh or load-more makes no request at all.
     */
    private boolean     isLocation;
    /**
     * Makes sure only the first successful fix triggers loadData; later fixes only update the
     * coordinates used by later queries.
     */
    private boolean     isQueryLoca;

    IconFontTextView tvFunc;

    @Override
    protected void setView() {
        super.setView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // No list query runs here; the first load waits for the location callback.
        startLocation();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
         // Builds the component and injects both mPresenter and mMapPresenter.
         DaggerBbsBloggerLocaComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bbsBloggerLocaModule(new BbsBloggerLocaModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initData() {
       super.initData();
        this.mGenderType = -1;
        isQueryLoca = false;
    }

    @Override
    protected void initView() {
        super.initView();
        setEmptyView();
        // Adds the single header, which shifts every adapter position by one relative to mList.
        addHeadView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Both callbacks receive adapter positions, header included, and convert them before
        // reading mList.
        mAdapter.setItemCallBack(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                jumpBbsCenter(integer);
                return null;
            }
        });
        mAdapter.setAttentCallback(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                attentTalent(integer);
                return null;
            }
        });
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    protected BbsBloggerAdapter initAdapter() {
        return new BbsBloggerAdapter(R.layout.item_bbs_bloggers,mList,BbsBloggerAdapter.TypeBlogger.NEAR);
    }

    @Override
    protected void queryData() {
        if (isLocation) {
            // Coordinates are turned into decimal strings with String.valueOf, for example 120.5
            // becomes "120.5".
            mPresenter.queryLocaTalent(mPageCurrent, String.valueOf(mLongitude), String.valueOf(mLatitude), mGenderType, mCallback);
        }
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
    protected String initTitle() {
        return "发现附近的TA";
    }

    @Override
    protected void initFunc() {
        super.initFunc();
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText(R.string.ic_filtration);
    }

    @Override
    protected void doFunc() {
        super.doFunc();
        sumbitFilterUI();
    }

    private void setEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty, recyclerView, false);
        ImageView imageView = (emptyView).findViewById(R.id.imageView);
        TextView textView = (emptyView).findViewById(R.id.textView2);
        imageView.setImageResource(R.drawable.ic_data_exception);
        textView.setText("确认你是在地球，附近连个人影都没有");
        mAdapter.setEmptyView(emptyView);
    }


    /**
     * 添加头布局，占位
     */
    private void addHeadView() {
        // Spacer header inflated against recyclerView but not attached; the adapter adds it
        // itself.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_space_5_f2, recyclerView, false);
        mAdapter.addHeaderView(headView);
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        mMapPresenter.doLocation(mRxPermissions, (AMapLocation location) -> {
            // A null fix or a nonzero error code is ignored, so isLocation stays false and the
            // list is never queried.
            if (location != null && location.getErrorCode() == 0) {
                isLocation = true;
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                if (!isQueryLoca) {
                    isQueryLoca =true;
                    loadData(true);
                }
            }
        });
    }

    @Override
    public void displayLocaTalent(List<BbsBloggerBean> list, int total) {
        mTotal = total;
        insertData(list);
    }

    @Override
    public void attenBloggerSuc(int position) {
        // With the one header, adapter position 4 becomes mList index 3, and the row is then
        // refreshed at 3 + 1 = 4 on the adapter.
        position = position - mAdapter.getHeaderLayoutCount();
        BbsBloggerBean vo = mList.get(position);
        vo.setAttentionFlag("1");
        mList.set(position, vo);
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
        // Posts the follow event but, unlike the fans list, keeps no count and sets no result on
        // finish.
        EventBus.getDefault().post(new AttentBloggerEvent("1", vo.getMemberId()));
    }

    private void attentTalent(int position) {
        // Passes the adapter position, not the index, to the presenter, so attenBloggerSuc
        // subtracts the header again. No flag is checked here, so a request goes out whatever the
        // row's current flag is.
        int index = position - mAdapter.getHeaderLayoutCount();
        BbsBloggerBean vo = mList.get(index);
        mPresenter.attentBlogger(vo.getMemberId(),position);
    }

    private void jumpBbsCenter(int position) {
        // Converts the adapter position to an mList index before opening the user's dynamic page.
        position = position - mAdapter.getHeaderLayoutCount();
        BbsBloggerBean bbsBloggerBean = mList.get(position);
        CommonUtils.jumpMineDynamic(this, bbsBloggerBean, false);
    }

    private void sumbitFilterUI() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_filter_sex, null, false);
        TextView tvWoman = view.findViewById(R.id.tvWoman);
        TextView tvMan = view.findViewById(R.id.tvMan);
        TextView tvAll = view.findViewById(R.id.tvAll);
        setFilterClickListener(tvWoman);
        setFilterClickListener(tvMan);
        setFilterClickListener(tvAll);
        // This popup shows at the bottom of the screen, not under a title bar.
        mPopFilter = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background and outside-touchable setting let a tap outside close the popup.
        mPopFilter.setBackgroundDrawable(new PaintDrawable(getResources().getColor(android.R.color.transparent)));
        mPopFilter.setTouchable(true);
        mPopFilter.setFocusable(false);
        mPopFilter.setOutsideTouchable(true);
        mPopFilter.setAnimationStyle(R.style.popup_bottom_anim);
        // Shown at the bottom of the window that holds recyclerView, with no offset.
        mPopFilter.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
    }

    private void setFilterClickListener(TextView textView) {
        textView.setOnClickListener((view) -> {
            switch (view.getId()) {
                case R.id.tvAll:
                    mGenderType = -1;
                    break;
                case R.id.tvMan:
                    mGenderType = 1;
                    break;
                case R.id.tvWoman:
                    mGenderType = 2;
                    break;
                default:
                    mGenderType = -1;
                    break;
            }
            // Any choice closes the popup and reloads from the start with the new filter.
            mPopFilter.dismiss();
            loadData(true);
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_blogger_loca;
    }
    @Override
    public void showLoading() {}
    @Override
    public void hideLoading() {}
}
