/*
 * Base list activity that pages data into a RecyclerView with pull-to-refresh and BaseQuickAdapter
 * load-more. Swipe refresh resets to page 1 and load-more advances mPageCurrent, then the
 * subclass's queryData fetches that page. Success returns through insertData, failure through
 * mCallback. queryFinally stops the spinner, steps back a failed load-more page and sets the
 * adapter's load-more state by comparing mList.size() with mTotal, which the subclass must keep
 * current.
 */
package common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.mvp.Presenter;
import com.luck.picture.lib.R;
import com.eldetix.arcs.callback.CustomCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class RefreshAndMoreActivity<K, V extends BaseQuickAdapter<K, BaseViewHolder>, P extends Presenter> extends RRSBackActivity<P> {

    protected RecyclerView recyclerView;

    protected SwipeRefreshLayout swipeRefresh;

    protected V mAdapter;

    protected List<K> mList;

    /**
     * Total item count for the list; the subclass sets it, and it decides when load-more ends.
     */
    protected int mTotal;

    /**
     * Page that queryData should request, starting at 1.
     */
    protected int mPageCurrent;

    /**
     * Blocks a new refresh or load-more while one is running; queryFinally clears it.
     */
    protected boolean isLoading;

    protected abstract void queryData();

    protected abstract V initAdapter();

    @Override
    protected String initTitle() {
        return "";
    }

    @Override
    protected void setView() {
        super.setView();
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefresh = findViewById(com.eldetix.waterstationbuyer.R.id.swipeRefresh);
    }

    @Override
    protected void initData() {
        mPageCurrent = 1;
        isLoading = false;
        mList = new ArrayList<>();
        // initAdapter runs after mList exists, so it can back the adapter with that list.
        mAdapter = initAdapter();
    }

    @Override
    protected void initView() {
        swipeRefresh.setColorSchemeColors(this.getResources().getColor(com.eldetix.arcs.R.color.colorPrimary));
        //垂直
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //关闭 item 变化动画
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        swipeRefresh.setOnRefreshListener(() -> {
            if (isLoading) {
                showMessage("加载中，请稍后...");
                swipeRefresh.setRefreshing(false);
                return;
            }
            loadData(true);
        });

        mAdapter.setOnLoadMoreListener(() -> {
            if (isLoading) {
                showMessage("加载中，请稍后...");
                swipeRefresh.setRefreshing(false);
                return;
            }
            loadData(false);
        }, recyclerView);
    }

    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    protected void loadData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh clears the list at once, so old rows vanish before the new page arrives.
            mPageCurrent = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mPageCurrent++;
        }
        queryData();
    }

    /**
     * 插入数据操作
     */
    protected void insertData(List<K> res) {
        // Page 1 replaces the list and later pages append. Example: with 20 rows and 2 headers, a
        // 10-row page 2 is announced as 10 inserts at position 22, because adapter positions count
        // headers.
        if (mPageCurrent == 1) {
            mList.clear();
            mList.addAll(res);
            mAdapter.notifyDataSetChanged();
        } else {
            int positionStart = mList.size();
            mList.addAll(res);
            mAdapter.notifyItemRangeInserted(positionStart + mAdapter.getHeaderLayoutCount(), res.size());
        }

        queryFinally(false);
    }

    /**
     * Failure path for queryData: passing true marks the request as failed.
     */
    protected CustomCallback<Boolean> mCallback = this::queryFinally;

    /**
     * @param isError 异常回调
     */
    protected void queryFinally(boolean isError) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // A failed load-more goes back one page so the next load-more asks for it again; page 1
        // stays at 1.
        if (isError && mPageCurrent > 1) {
            mPageCurrent--;
        }
        configLoadMore(isError);
        isLoading = false;
    }

    /**
     * 是否成功加载
     *
     * @param isError true 加载失败 ,false 其他 (包括未请求)
     */
    protected void configLoadMore(boolean isError) {
        if (isError) {
            mAdapter.loadMoreFail();
        } else {
            // Example: with mTotal 45, three pages of 15 give 45 rows, so loadMoreEnd stops
            // further requests; with mTotal 0 it ends at once.
            if (mList.size() >= mTotal) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }
}
