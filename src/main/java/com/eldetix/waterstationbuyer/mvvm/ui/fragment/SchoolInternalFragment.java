/*
 * Shows a paged list of articles in a pull-to-refresh RecyclerView and sends taps to a detail or
 * question screen. initData builds the data list, tabs and adapter, initView attaches the adapter
 * to the views bound in setView, and setListener hooks up refresh, load-more and item clicks.
 * Every fetch goes through getData, which locks both gestures and asks the presenter for one page.
 * The contract callbacks updateData and finishRefresh append the results and unlock the gestures.
 * EventBus events for sort changes and article updates reload the list or patch single rows.
 */
package com.eldetix.waterstationbuyer.mvvm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.SelectSortBean;
import com.eldetix.waterstationbuyer.bean.TopicBean;
import com.eldetix.waterstationbuyer.bean.TopicResult;
import com.eldetix.waterstationbuyer.di.component.DaggerSchoolInternalComponent;
import com.eldetix.waterstationbuyer.di.module.SchoolInternalModule;
import com.eldetix.waterstationbuyer.event.ArticleEvent;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolInternalContract;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolInternalPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.QuestionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.AdapterStationSchool;
import com.eldetix.waterstationbuyer.view.ExceptionView;

import common.AppComponent;
import common.RrsNetworkFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolInternalFragment extends RrsNetworkFragment<SchoolInternalPresenter>  implements SchoolInternalContract.View{


    /**
     * Stores content in the arguments under KEY_CONTENT, so it survives when the fragment is
     * re-created.
     */
    public static SchoolInternalFragment newInstance(int content){
        SchoolInternalFragment schoolInternalFragment=new SchoolInternalFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("KEY_CONTENT",content);
        schoolInternalFragment.setArguments(bundle);
        return schoolInternalFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so sort and article events reach the fragment
        // for its whole life, not only while it is shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSchoolInternalComponent
                .builder()
                .appComponent(appComponent)
                .schoolInternalModule(new SchoolInternalModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

        // Uses mAdapter, so initData must already have created it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rvSchool.setLayoutManager(linearLayoutManager);

        // Inflated against rvSchool but not attached to it; the adapter shows this view while its
        // data is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, rvSchool, false);
        ExceptionView exceptionView = emptyView.findViewById(R.id.ev_empty);
        exceptionView.setException(R.string.exception_empty_school);
        mAdapter.setEmptyView(emptyView);

        rvSchool.setAdapter(mAdapter);
    }


    /**
     * Current 1-based page. doRefresh resets it to 1 and doLoadMore advances it before each
     * request.
     */
    int pageIndex = 1;
    /**
     * Set from getData until finishRefresh. While it is set, refresh and load-more requests are
     * refused with a toast.
     */
    boolean isLoading;
    /**
     * Page count from the latest result, compared with pageIndex in configLoadMore.
     */
    int mPageTotal;
    @Override
    protected void initData() {
        isLoading = false;
        pageIndex = 1;
        mPageTotal = 1;
        mListData = new ArrayList<>();
        // Default sort key until a SelectSortBean event replaces it.
        mSortType = "id";
        mListTab = new ArrayList<>();
        mListTab.addAll(Arrays.asList(getResources().getStringArray(R.array.tab_school)));

        mAdapter = new AdapterStationSchool(mActivity,R.layout.listview_item_station_school,mListData);
    }

    @Override
    protected void setListener() {
        srlSchool.setOnRefreshListener(()->doRefresh());
        mAdapter.setOnLoadMoreListener(()->doLoadMore(),rvSchool);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicBean item = mAdapter.getItem(position);
            // The pinned question row is matched by id and opens QuestionActivity. The check is
            // skipped while no page-1 result has carried a question.
            if (question != null && question.getId() == item.getId()){
                startActivity(new Intent(mActivity,QuestionActivity.class));
            }else {
                Intent intent = new Intent(mActivity, SchoolDetailActivity.class);
                intent.putExtra("ArticleId",item.getId());
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    List<String> mListTab;
    public void setArticleType(int articleType) {
        // The new type is stored even when the refresh is refused during a running request.
        mArticleType = articleType;
        doRefresh();
    }

    private void doRefresh(){
        if (isLoading) {
            showMessage("加载中，请稍后...");
        } else {
            // Clears every row, including any pinned question, before page 1 is fetched again.
            pageIndex = 1;
            mAdapter.getData().clear();
            getData();
        }
    }

    private void doLoadMore(){
        if (isLoading) {
            showMessage("加载中，请稍后...");
        }else {
            // Advances the page before fetching, so after page 1 the next request asks for page 2.
            pageIndex++;
            getData();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void setView(View fl) {
        super.setView(fl);
        // initView, setListener and getData use these views, so this must run before them.
        rvSchool = fl.findViewById(R.id.rv_school);
        srlSchool = fl.findViewById(R.id.srl_school);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_internal;
    }

    @Override
    protected void queryAgain() {
        // A retry reloads from page 1.
        doRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    RecyclerView rvSchool;

    SwipeRefreshLayout srlSchool;



    int mArticleType;
    AdapterStationSchool mAdapter;
    private List<TopicBean> mListData;
    private TopicBean question;
    @Override
    public void finishRefresh() {
        if (srlSchool.isRefreshing()){
            srlSchool.setRefreshing(false);
        }
        // Clears the lock set in getData and re-enables both gestures. configLoadMore then decides
        // whether more pages remain.
        isLoading = false;
        srlSchool.setEnabled(true);
        mAdapter.setEnableLoadMore(true);
        configLoadMore();
    }

    @Override
    public void updateData(TopicResult result) {
        // Taken from every result, so configLoadMore compares against the latest total.
        mPageTotal = result.getTotalPage();

        // add question
        if (pageIndex == 1 && result.getQuestionData() != null){
            // Only page 1 inserts the question at position 0 and keeps it for the click check.
            // Later pages append after it.
            question = result.getQuestionData();
            mAdapter.addData(0,question);
        }

        if(result.getData()!=null && !result.getData().isEmpty()){
            mAdapter.addData(result.getData());
        }
    }

    private void configLoadMore(){
        // With pageIndex 2 and mPageTotal 3, another page remains and load-more stays armed. At
        // pageIndex 3 the adapter shows its end state.
        if (pageIndex < mPageTotal){
            mAdapter.loadMoreComplete();
        }else {
            mAdapter.loadMoreEnd();
        }
    }


    String mSortType;
    private void getData() {
        // Disables swipe refresh and load-more, so the guard in doRefresh and doLoadMore holds
        // until finishRefresh runs.
        isLoading = true;
        srlSchool.setEnabled(false);
        mAdapter.setEnableLoadMore(false);
        mPresenter.getArticleList(mArticleType,mSortType,pageIndex,getActivity());
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSortType(SelectSortBean selectSortBean){
        // The key always changes, but the list restarts from page 1 only when no request is
        // running.
        mSortType = selectSortBean.getSort();
        doRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateArticleDetail(ArticleEvent articleEvent){
        TopicBean topicBean = articleEvent.getTopicBean();
        // The topic is found by equals in mListData, and that slot of the adapter's data is
        // replaced and redrawn alone. Because the event is sticky, one posted before registration
        // is still delivered.
        if (mListData.contains(topicBean)){
            int indexOf = mListData.indexOf(topicBean);
            mAdapter.getData().set(indexOf,articleEvent.getTopicBean());
            mAdapter.notifyItemChanged(indexOf);
        }
    }

    @Override
    public void subscribeNetworkUI(boolean flag) {
        if (srlSchool.isRefreshing()){
            srlSchool.setRefreshing(false);
        }
        // When flag is true the list is shown. The same flag drives the base class's exception
        // view.
        srlSchool.setVisibility(flag?View.VISIBLE:View.GONE);
        setExceptionViewVisibility(flag);
    }
}
