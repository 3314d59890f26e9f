/*
 * Fragment version of the paged list. setView finds the RecyclerView and SwipeRefreshLayout in the
 * root view; swipe refresh resets to page 1 and load-more advances mPageCurrent before the
 * subclass's queryData fetches that page. Results come back through insertData and failures
 * through mCallback, which steps the page back before calling queryFinally. Here queryFinally
 * never changes the page, so calling queryFinally(true) directly leaves mPageCurrent advanced. The
 * adapter uses stable ids, and messages show as a snackbar.
 */
package common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.mvp.Presenter;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.R;
import com.eldetix.arcs.callback.CustomCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class RefreshAndMoreFragment<K, V extends BaseQuickAdapter<K, BaseViewHolder>, P extends Presenter> extends WEFragment<P> {

    /**
     * Starts at 1 here and is reset to 1 again in initData.
     */
    protected int mPageCurrent = 1;

    protected RecyclerView recyclerView;

    protected SwipeRefreshLayout swipeRefresh;

    protected V mAdapter;

    protected List<K> mList;

    /**
     * Total item count set by the subclass; configLoadMore compares the row count against it.
     */
    protected int mTotal;

    protected boolean isLoading;

    protected abstract void queryData();

    protected abstract V initAdapter();

    @Override
    protected void setView(View rootView) {
        super.setView(rootView);
        recyclerView = rootView.findViewById(com.luck.picture.lib.R.id.recyclerView);
        swipeRefresh = rootView.findViewById(com.eldetix.waterstationbuyer.R.id.swipeRefresh);
    }

    @Override
    protected void initData() {
        mPageCurrent = 1;
        mList = new ArrayList<>();
        mAdapter = initAdapter();
    }

    @Override
    protected void initView() {
        swipeRefresh.setColorSchemeColors(getResources().getColor(com.eldetix.arcs.R.color.colorPrimary));
        //垂直
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        //关闭 item 变化动画
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Must come before setAdapter, since RecyclerView refuses to change stable ids once the
        // adapter has observers.
        mAdapter.setHasStableIds(true);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        swipeRefresh.setOnRefreshListener(() -> {
            // Reset to -1 on every pull, even when the refresh is then refused.
            mPosRt = -1;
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
        UiUtils.snackbarText(message);
    }

    protected void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageCurrent = 1;
            mList.clear();
            // Old rows are cleared before the new page arrives.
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
        // Page 1 replaces the list and later pages append. Example: with 30 rows and 1 header, a
        // 15-row page inserts 15 items at position 31.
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
     * Removes every element equal to one in res and redraws the whole list; mPageCurrent and
     * mTotal are not touched.
     */
    protected void upDataData(List<K> res) {
        mList.removeAll(res);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The page request's end. A failed load-more goes back to the last page shown, so a retry
     * asks for the failed page again.
     */
    protected CustomCallback<Boolean> mCallback = isError -> {
        // Example: if page 3 fails, mPageCurrent drops to 2, so the next load-more requests page 3
        // again; a page 1 failure stays at 1.
        if (isError && mPageCurrent > 1) {
            mPageCurrent--;
        }
        queryFinally(isError);
    };

    /**
     * 请求结束，加载结束回调
     *
     * @param isError 请求异常 ,需要标记错误状态
     */
    protected void queryFinally(boolean isError) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        configLoadMore(isError);
        isLoading = false;
    }

    /**
     * -1 is the value each refresh pull resets it to.
     */
    protected int mPosRt = -1;

    /**
     * 是否成功加载
     *
     * @param isError true 加载失败 ,false 其他 (包括未请求)
     */
    protected void configLoadMore(boolean isError) {
        if (isError) {
            mAdapter.loadMoreFail();
        } else {
            // Example: with mTotal 30 and 30 rows, loadMoreEnd stops paging; with 20 rows,
            // loadMoreComplete allows another page.
            if (mList.size() >= mTotal) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }
}
