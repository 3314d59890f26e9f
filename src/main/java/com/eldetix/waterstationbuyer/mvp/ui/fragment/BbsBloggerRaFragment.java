/*
 * Shows recommended bloggers in a three-column grid with all of them preselected, and lets the
 * user follow the checked ones in one request. The first onStart and the tvNext button both ask
 * the presenter for a fresh list, and displayRecommendTalent refills mListRa and ticks cbAll.
 * Following sets each selected bean's attention flag and sends the beans to the presenter.
 * attenBloggerSuc then passes the adapter's selection to the callback set through setCallback.
 * Tapping a blogger's head opens that blogger's dynamics page, but only after a login check.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.di.component.DaggerBbsBloggerRaComponent;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerRaModule;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerRaContract;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerRaPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.RecomAttentionAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.util.PermissionManger;

import common.AppComponent;
import common.WEFragment;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class BbsBloggerRaFragment extends WEFragment<BbsBloggerRaPresenter> implements BbsBloggerRaContract.View {

    RecyclerView recyclerView;
    CheckBox cbAll;
    Button btnAtten;
    View inFunc;
    TextView tvNext;
    /**
     * This is the same list object given to the adapter in initData, so it is refilled in place
     * rather than replaced.
     */
    List<BbsBloggerBean> mListRa;
    RecomAttentionAdapter mRaAdapter;
    View mFooterView;
    /**
     * Set in initData and cleared on the first onStart, so the list loads once on its own; later
     * loads come from tvNext.
     */
    boolean isFirstLoading;
    /**
     * Raw-typed; it holds whatever setCallback receives and is called with the adapter's selected
     * list after a follow succeeds. When it is null, no one is notified.
     */
    CustomCallback mCallback;
    public BbsBloggerRaFragment() {
        // Required empty public constructor
    }
    /**
     *
     * @return the {@link BbsBloggerRaFragment}
     */
    public static BbsBloggerRaFragment newInstance() {
        return new BbsBloggerRaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerBbsBloggerRaComponent.builder().appComponent(appComponent).bbsBloggerRaModule(new BbsBloggerRaModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs_blogger_ra;
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        recyclerView = view.findViewById(R.id.recyclerView);
        cbAll = view.findViewById(R.id.cbAll);
        btnAtten = view.findViewById(R.id.btnAtten);
        tvNext = view.findViewById(R.id.tvNext);
        inFunc = view.findViewById(R.id.inFunc);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFirstLoading){
            isFirstLoading = false;
            queryData();
        }
    }

    @Override
    protected void initData() {
        isFirstLoading = true;
        mListRa = new ArrayList<>();
        mRaAdapter = new RecomAttentionAdapter(R.layout.item_recom_atten,mListRa);
    }

    @Override
    protected void initView() {
        GridLayoutManager layoutManager  = new GridLayoutManager(getActivity(),3);
        // Three columns, matching the GridLayoutManager span, with 5dp spacing.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, SizeUtils.dp2px(5), false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(mRaAdapter);
    }

    @Override
    protected void setListener() {
        mRaAdapter.setHeadCallback(position -> {
            // The position is cast to int and used as an index into mListRa.
            jumpMineDyn((int) position);
        });
        cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggling cbAll selects or clears every item in mListRa through the adapter.
            mRaAdapter.selectAll(isChecked,mListRa);
        });
        btnAtten.setOnClickListener((View view) -> {
            attentBlogger();
        });
        tvNext.setOnClickListener(view -> {
            queryData();
        });

    }

    @Override
    public void showMessage(String message) {
        // Throws if message is null; otherwise the message is shown as a snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }
    public void queryData(){
        mPresenter.queryRecommendTalent();
    }

    @Override
    public void displayRecommendTalent(List<BbsBloggerBean> list) {
        // The new list's elements are copied into mListRa, so a null list throws at addAll.
        mListRa.clear();
        mListRa.addAll(list);
        // setChecked(true) fires the listener only if the box was unchecked, and selectAll is then
        // called again directly, so every new item ends up selected either way.
        cbAll.setChecked(true);
        mRaAdapter.selectAll(true,list);
    }

    @Override
    public void attenBloggerSuc() {
        if (mCallback!=null){
            // The selection is read when the follow succeeds, so it reflects whatever is checked
            // at that moment.
            mCallback.accept(mRaAdapter.getListSel());
        }
    }

    private void attentBlogger(){
        if (!mRaAdapter.getListSel().isEmpty()){
            // map returns the same bean objects, so setting flag "1" also changes the adapter's
            // selected beans. blockingGet collects them synchronously before the request is sent.
            List<BbsBloggerBean> tempList = Flowable.fromIterable(mRaAdapter.getListSel()).map((bean)->{
                bean.setAttentionFlag("1");
                return bean;
            }).toList().blockingGet();
            mPresenter.attentBlogger(tempList);
        }else {
            // An empty selection sends nothing and only shows a toast.
            ToastUtils.showShort("请选择要关注的用户");
        }
    }

    private void jumpMineDyn(int positon){
        PermissionManger.Companion.isLogined(()->{
            // The position indexes mListRa when the login callback runs, not when the tap
            // happened.
            BbsBloggerBean bean = mListRa.get(positon);
            CommonUtils.jumpMineDynamic(getActivity(), bean,false);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Stores the callback that attenBloggerSuc notifies; passing null turns notification off.
     */
    public void setCallback(CustomCallback<List<BbsBloggerBean>> callback) {
        mCallback = callback;
    }
}
