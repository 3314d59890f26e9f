/*
 * Shows paged results of an article search for the term passed in the "condition" extra, with
 * pull-to-refresh and load-more on an XRecyclerView. initData wires the loading listener and
 * adapter and then requests page 1. Every request goes through getData to the presenter, which
 * reports back through updateData or setEmptyView. pageNo and isRefresh are shared between the
 * listener and updateData: they record which page was asked for and whether its results replace or
 * extend mList. Tapping an item opens SchoolDetailActivity with the article id and its list index.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.TopicBean;
import com.eldetix.waterstationbuyer.bean.TopicResult;
import com.eldetix.waterstationbuyer.di.component.DaggerSchoolSearchListComponent;
import com.eldetix.waterstationbuyer.di.module.SchoolSearchListModule;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolSearchListContract;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolSearchListPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ArticleAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolSearchListActivity extends WEActivity<SchoolSearchListPresenter> implements SchoolSearchListContract.View {
    IconFontTextView tvBack;
    TextView tvTitle;
    XRecyclerView xrvArticle;
    LinearLayout mEmptyView;

    /**
     * The page last requested, starting at 1. onRefresh resets it and onLoadMore increments it
     * before fetching.
     */
    private int pageNo = 1;
    /**
     * Set only by the loading listener and false at start, so the first load from initData is
     * handled as an append.
     */
    private boolean isRefresh;

    private List<TopicBean> mList;
    private ArticleAdapter mAdapter;
    private String mCondition;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the presenter used by getData.
        DaggerSchoolSearchListComponent
                .builder()
                .appComponent(appComponent)
                .schoolSearchListModule(new SchoolSearchListModule(this))
                .build()
                .inject(this);
    }

    private TopicBean question;

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        mCondition = getIntent().getStringExtra("condition");

        mList = new ArrayList<>();
        // 1.刷新监听
        xrvArticle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                pageNo++;
                getData();
            }
        });
        // 2.RecyclerView设置
        // 2.1.RecyclerView布局管理器
        xrvArticle.setLayoutManager(new LinearLayoutManager(this));//默认是XRecyclerView.VERTICAL形式。
        // 2.2.RecyclerView点击事件
        mAdapter = new ArticleAdapter(this, R.layout.listview_item_station_school, mList);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position is one ahead of the list index, so a tap at position 1
                // opens mList.get(0). The shifted index is also what is sent as "position".
                TopicBean data = mList.get(position - 1);
                Intent intent = new Intent(SchoolSearchListActivity.this, SchoolDetailActivity.class);
                intent.putExtra("ArticleId", data.getId());
                intent.putExtra("position", position - 1);
                launchActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // 2.3.RecyclerView setAdapter
        xrvArticle.setAdapter(mAdapter);
        // 3.获取列表数据
        getData();

    }

    private void getData() {
        mPresenter.getArticleList(this, mCondition, pageNo);
    }

    @Override
    protected void initView() {
        tvTitle.setText("小顺商学院");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_search_list;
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
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        xrvArticle = findViewById(R.id.xrv_article);
        mEmptyView = findViewById(R.id.ll_no_data);
        tvBack.setOnClickListener(this::onViewClicked);
    }

    /**
     * The back icon is the only view wired to this handler, so any click closes the screen.
     */
    public void onViewClicked(View view) {
        killMyself();
    }

    /**
     * A refresh replaces the list and a load-more appends to it. Loading page 2 when totalPage is
     * 3 calls loadMoreComplete, while page 3 of 3 calls setNoMore(true). The first load has
     * isRefresh false and pageNo 1, so a one-page result sets no-more at once.
     */
    @Override
    public void updateData(TopicResult bean) {
        if (isRefresh) {
            mList.clear();
        }
        // 更新数据列表
        mList.addAll(bean.getData());
        mAdapter.notifyDataSetChanged();
        // 释放刷新动作
        if (isRefresh) {
            xrvArticle.refreshComplete();
        } else {
            if (pageNo < bean.getTotalPage()) {
                xrvArticle.loadMoreComplete();
            } else {
                xrvArticle.setNoMore(true);
            }
        }
    }

    /**
     * Part of the view contract. It hands the ll_no_data layout to the recycler view to show when
     * it has no items.
     */
    @Override
    public void setEmptyView() {
        xrvArticle.setEmptyView(mEmptyView);
    }
}
