/*
 * Shows a paged list of comments for one article, with pull-to-refresh, scroll-to-load-more,
 * liking, replying and deleting one's own comments. Requests go to the injected
 * CommentListPresenter, which answers through the CommentListContract.View callbacks such as
 * updateComment, configIsLoadMore, updatePraise and updateDeleteComment. Those callbacks change
 * mList in place and notify mAdapter, which shares the same list. The isRefresh flag records which
 * kind of page request is pending, so updateComment knows whether to replace or append. Deleted
 * comments pile up in mListDel and are handed back as the activity result when the screen closes.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogManager;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerCommentListComponent;
import com.eldetix.waterstationbuyer.di.module.CommentListModule;
import com.eldetix.waterstationbuyer.dialog.DeleteDialog;
import com.eldetix.waterstationbuyer.dialog.LoadingDialog;
import com.eldetix.waterstationbuyer.mvp.contract.CommentListContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CommentListPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ArticleCommentAdapter;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommentListActivity extends RRSBackActivity<CommentListPresenter> implements CommentListContract.View {

    RecyclerView rvComment;
    SwipeRefreshLayout srlComment;

    /**
     * 当前页码数
     */
    int mPageCurrent;
    /**
     * 总条数, 不随分页改变, 结合分页标志滑动RecyclerView一共加载多少数据
     */
    int mTotal;
    /**
     * 文章id
     */
    int mArticleId;
    /**
     * 文章评论列表
     */
    List<ArticleCommentBean> mList;
    /**
     * RecyclerView适配器
     */
    ArticleCommentAdapter mAdapter;
    /**
     * 是否刷新
     */
    boolean isRefresh;
    /**
     * Created on demand in showLoading and set back to null in hideLoading, so a non-null value
     * means the dialog is meant to be showing.
     */
    LoadingDialog mLoadingDialog;
    /**
     * 是否删除
     */
    boolean isDel;
    /**
     * 删除的评论列表
     */
    ArrayList<ArticleCommentBean> mListDel;
    /**
     * 增加或更新的评论列表
     */
    List<ArticleCommentBean> mListUpdate;

    @Override
    protected void setView() {
        super.setView();
        rvComment = findViewById(R.id.rvComment);
        srlComment = findViewById(R.id.srlComment);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        showLoading();
        // The first query runs 500 ms after onPostCreate, as a refresh, while the loading dialog
        // is already up.
        addDisposable(Flowable.timer(500, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> queryArticleComment(true)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the child screen sent no data, so nothing is updated even for
        // RESULT_OK.
        if (data == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //回复数量跟随修改
                case ReqCodeConst.ARTICLE_COMMENT_REPLY:
                    updateReplyNum(data);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes through setFinishResult before finish so that deletions are
            // reported; returning true stops the default back handling.
            setFinishResult();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommentListComponent
                .builder()
                .appComponent(appComponent)
                .commentListModule(new CommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Requires KEY_ARTICLE_ID in the starting intent's extras; the id is sent as a string with
        // every page request.
        mArticleId = getIntent().getExtras().getInt("KEY_ARTICLE_ID");

        mList = new ArrayList<>();
        mListUpdate = new ArrayList<>();
        mListDel = new ArrayList<>();
        mPageCurrent = 1;
        isDel = false;
        // The adapter is built on mList itself, so each later change to mList followed by a notify
        // call is what the RecyclerView shows.
        mAdapter = new ArticleCommentAdapter(R.layout.layout_article_comment, mList);
    }

    @Override
    protected void initView() {
        rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        setEmptyView();
        rvComment.setAdapter(mAdapter);
    }

    private void setEmptyView(){
        View emptyView = LayoutInflater.from(CommentListActivity.this).inflate(R.layout.recyclerview_empty, rvComment, false);
        ((TextView) emptyView.findViewById(R.id.textView2)).setText(R.string.none_comment);
       mAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        srlComment.setOnRefreshListener(() -> queryArticleComment(true));
        mAdapter.setOnLoadMoreListener(() -> queryArticleComment(false), rvComment);

        rvComment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);

                ArticleCommentBean bean = mList.get(position);
                // Only comments whose member id equals MemberConstant.sMemberId open the delete
                // dialog; long-presses on other comments do nothing.
                if (bean.getMemberId() == MemberConstant.sMemberId) {
                    deleteComment(position, bean.getId());
                }
            }
        });

        mAdapter.setPraiseCallback(integer -> {
            ArticleCommentBean bean = mList.get(integer);
            // The position is passed along so that updatePraise can find the same row when the
            // presenter reports success.
            mPresenter.praiseArticleComment(String.valueOf(bean.getId()), integer);
        });

        mAdapter.setReplyCallback(integer -> jumpCommentReply(integer));
    }

    private void queryArticleComment(boolean isRefresh) {
        // A refresh resets to page 1 and turns load-more off, while a load-more turns
        // pull-to-refresh off, so only one kind of request runs at a time. configIsLoadMore
        // switches the disabled one back on.
        if (isRefresh) {
            mPageCurrent = 1;
            mAdapter.setEnableLoadMore(false);
        } else {
            srlComment.setEnabled(false);
        }

        // Kept in a field because the answer arrives later in updateComment and configIsLoadMore,
        // which both branch on it.
        this.isRefresh = isRefresh;
        mPresenter.queryArticleComment(String.valueOf(mArticleId), mPageCurrent);
    }

    @Override
    public void finishBefore() {
        super.finishBefore();
        // Also fills the result here, so a close through finishBefore reports deletions just as
        // the back key does.
        setFinishResult();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        DialogManager.INSTANCE.displayDialog(mLoadingDialog, getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            DialogManager.INSTANCE.dismissDialog(getSupportFragmentManager());
            mLoadingDialog = null;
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
    public void updateComment(int count, List<ArticleCommentBean> list) {
        mTotal = count;
        // An empty or null page leaves mList and mPageCurrent unchanged, so the next load-more
        // asks for the same page again.
        if (list != null && list.size() > 0) {
            //刷新时清空原列表
            if (isRefresh) {
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else {
                int positionStart = mList.size();
                // Appends after the current last row and notifies only that range: with 20 rows
                // held and 10 new ones, positions 20 to 29 are inserted.
                mList.addAll(positionStart, list);
                mAdapter.notifyItemRangeInserted(positionStart, list.size());
            }
            // Advances only after a page with data. For example, a refresh sets page 1, its rows
            // arrive, and the next load-more asks for page 2.
            mPageCurrent++;
        }

        configIsLoadMore(false);
    }

    @Override
    public void configIsLoadMore(boolean isMoreFailed) {
        int lastIndex = mList.size();

        //刷新，不管成功还是失败，重新打开上拉加载的开关
        if (isRefresh) {
            srlComment.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
        } else {
            srlComment.setEnabled(true);
        }

        // More pages remain while the server total exceeds the rows held. A total of 25 with 20
        // rows calls loadMoreComplete, while 25 with 25 calls loadMoreEnd. A failed load-more with
        // rows still missing calls loadMoreFail and returns.
        if (mTotal > lastIndex) {
            if (isMoreFailed) {
                mAdapter.loadMoreFail();
                return;
            }
            //本页加载完成，还有更多数据
            mAdapter.loadMoreComplete();
        } else {
            //设置为没有更多数据，true
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void updatePraise(BaseResultBean bean, int pos) {
        ArticleCommentBean commentBean = mList.get(pos);
        // Works on the local row only: the like count grows by one and isLike becomes "1" without
        // re-reading server data.
        int num = commentBean.getLikeNum() + 1;
        commentBean.setIsLike("1");
        commentBean.setLikeNum(num);
        mList.set(pos, commentBean);

        mAdapter.notifyItemChanged(pos);
        mAdapter.praiseSucAnimation(pos);
    }

    @Override
    public void updateDeleteComment(int pos) {
        if (!isDel) {
            isDel = true;
        }
        // The bean is copied into mListDel before removal so that setFinishResult can return it;
        // isDel marks that at least one deletion happened.
        mListDel.add(mList.get(pos));
        mList.remove(pos);
        // Rebinds every row, so the positions later reported by the item callbacks match mList
        // after the shift.
        mAdapter.notifyDataSetChanged();
        showMessage("已删除");
    }

    @Override
    protected String initTitle() {
        return "评论列表";
    }

    private void jumpCommentReply(int position) {
        Intent intent = new Intent(this, ArticleReplyActivity.class);
        Bundle bundle = new Bundle();
        // The bean and its position travel to ArticleReplyActivity; updateReplyNum reads the same
        // two keys back from its result to replace that row.
        bundle.putParcelable("KEY_CONTENT", mList.get(position));
        bundle.putInt("KEY_POSITION", position);
        intent.putExtras(bundle);
        startActivityForResult(intent, ReqCodeConst.ARTICLE_COMMENT_REPLY);
    }

    private void updateReplyNum(Intent data) {
        Bundle bundle;
        ArticleCommentBean bean;
        int pos;
        bundle = data.getExtras();
        if (bundle != null) {
            pos = bundle.getInt("KEY_POSITION");
            bean = bundle.getParcelable("KEY_CONTENT");
            // mListUpdate holds at most one entry per comment, as judged by the bean's equals, so
            // a repeat reply replaces the earlier entry instead of adding a second.
            if (mListUpdate.contains(bean)) {
                int index = mListUpdate.indexOf(bean);
                mListUpdate.set(index, bean);
            } else {
                mListUpdate.add(bean);
            }
            // The returned bean replaces the row at the position sent out, so the list must not
            // have shifted while the reply screen was open.
            mList.set(pos, bean);
            mAdapter.notifyItemChanged(pos);
        }
    }

    private void deleteComment(int pos, int cId) {
        DeleteDialog dialog = new DeleteDialog();
        dialog.setListener(new DeleteDialog.OnDeleteClickListener() {
            @Override
            public void doPositive() {
                // The dialog closes right after the request is sent; the row is removed only when
                // updateDeleteComment is called with the same position.
                mPresenter.deleteComment(String.valueOf(cId), pos);
                DialogManager.INSTANCE.dismissDialog(getSupportFragmentManager());
            }

            @Override
            public void doNegative() {
                DialogManager.INSTANCE.dismissDialog(getSupportFragmentManager());
            }
        });
        DialogManager.INSTANCE.displayDialog(dialog, getSupportFragmentManager());
    }

    /**
     * 结束时设置Result
     */
    private void setFinishResult() {
        // When nothing was deleted, no result is set, so the caller gets the platform's default
        // result with no data.
        if (isDel) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_IS_DELETE", isDel);
            // Sends the removed beans together with a true KEY_IS_DELETE flag for the caller to
            // read.
            bundle.putParcelableArrayList("KEY_CONTENT", mListDel);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }
}
