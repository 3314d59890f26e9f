/*
 * Shows one article comment with its paged reply thread, and lets the user reply, choose whom to
 * reply to and delete their own replies. The comment arrives in the launching intent. initData
 * builds the lists and the adapter, initView binds them and shows the comment, and onPostCreate
 * loads page 1 through ArticleReplyPresenter. Results come back through the two updateCommentReply
 * overloads, configIsLoadMore and updateDeleteReply. When the user leaves, setResult hands the
 * changed comment back to the caller if any reply was added or deleted.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogManager;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;
import com.eldetix.waterstationbuyer.bean.ArticleReplyBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerArticleReplyComponent;
import com.eldetix.waterstationbuyer.di.module.ArticleReplyModule;
import com.eldetix.waterstationbuyer.dialog.DeleteDialog;
import com.eldetix.waterstationbuyer.dialog.LoadingDialog;
import com.eldetix.waterstationbuyer.mvp.contract.ArticleReplyContract;
import com.eldetix.waterstationbuyer.mvp.presenter.ArticleReplyPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ArticleReplyAdapter;

import common.AppComponent;
import common.RRSBackActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 评论的对话列表
 * </pre>
 */

public class ArticleReplyActivity extends RRSBackActivity<ArticleReplyPresenter> implements ArticleReplyContract.View {
    RecyclerView rvReply;
    CircleImageView civHead;
    TextView tvName;
    TextView tvDate;
    TextView tvComment;
    TextView tvPraise;
    TextView tvReply;
    EditText editReply;
    TextView tvSubmitReply;
    SwipeRefreshLayout srlReply;

    ArticleReplyAdapter mAdapter;
    /**
     * Holds every reply shown, in adapter order; the adapter wraps this same list. mListCurrent
     * holds only the replies posted on this screen since the last refresh, and these always sit at
     * the end of this list.
     */
    List<ArticleReplyBean> mList;
    //当前页数据
    List<ArticleReplyBean> mListCurrent;

    //当前页码
    int mPageCurrent;
    //总条数
    int mTotal;
    /**
     * The comment passed in as KEY_CONTENT. Its reply count is written back before it is returned
     * to the caller.
     */
    private ArticleCommentBean mArticleComment;

    //是否是刷新操作
    boolean isRefresh;
    //是否回复过
    boolean isReply;
    //回复数
    int mReplyNum;
    /**
     * Target of the next reply. selectReplyComment sets it to the comment author and selectReply
     * sets it to a reply's author. mMessageId is set only from the comment, so every reply is sent
     * under that comment's id.
     */
    private String mReplyName;
    private int mMessageId;
    private int mReplyId;
    /**
     * The index passed in as KEY_POSITION, or -1 when it is absent. It is returned unchanged in
     * the result.
     */
    int mPosition;
    ConstraintLayout clComment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_reply;
    }

    @Override
    protected String initTitle() {
        return "对话列表";
    }

    @Override
    protected void initView() {

        // Uses mAdapter and mArticleComment, so initData must have run first. selectReplyComment
        // then makes the comment author the default reply target.
        rvReply.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvReply.setAdapter(mAdapter);
        displayArticleComment();
        selectReplyComment();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerArticleReplyComponent
                .builder()
                .appComponent(appComponent)
                .articleReplyModule(new ArticleReplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras with a KEY_CONTENT comment. mReplyNum starts from
        // that comment's reply count and is changed locally from then on.
        mArticleComment = bundle.getParcelable("KEY_CONTENT");
        mPosition = bundle.getInt("KEY_POSITION", -1);
        mReplyNum = mArticleComment.getReplyNum();
        mListCurrent = new ArrayList<>();
        isRefresh = true;
        isReply = false;
        mList = new ArrayList<>();
        mAdapter = new ArticleReplyAdapter(R.layout.item_article_reply, mList);
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh restarts at page 1, while reaching the end of the list asks for the next
        // page.
        srlReply.setOnRefreshListener(() -> queryCommentReply(true));
        mAdapter.setOnLoadMoreListener(() -> queryCommentReply(false), rvReply);

        rvReply.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectReply(mList.get(position));
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                ArticleReplyBean articleReplyBean = mList.get(position);
                // Only the signed-in member's own replies, matched by member id, get the delete
                // prompt. Long presses on other replies do nothing.
                if (articleReplyBean.getMemberId() == MemberConstant.sMemberId) {
                    deleteReply(position, articleReplyBean);
                }
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first page is requested as a refresh, so its result replaces the list and turns
        // load-more back on.
        showLoading();
        queryCommentReply(true);
    }

    @Override
    public void finishBefore() {
        super.finishBefore();
        // Sends the base class's finish path through setResult, which sets the result when needed
        // and then finishes.
        setResult();
    }

    @Override
    public void showLoading() {
        DialogManager.INSTANCE.displayDialog(new LoadingDialog(),getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        DialogManager.INSTANCE.dismissDialog(getSupportFragmentManager());
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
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
        rvReply = findViewById(R.id.rvReply);
        civHead = findViewById(R.id.civHead);
        tvName = findViewById(R.id.tvName);
        tvDate = findViewById(R.id.tvDate);
        tvComment = findViewById(R.id.tvComment);
        tvPraise = findViewById(R.id.tvPraise);
        tvReply = findViewById(R.id.tvReply);
        editReply = findViewById(R.id.editReply);
        tvSubmitReply = findViewById(R.id.tvSubmitReply);
        srlReply = findViewById(R.id.srlReply);
        clComment = findViewById(R.id.clComment);

        clComment.setOnClickListener(this::onViewClicked);
        tvSubmitReply.setOnClickListener(this::onViewClicked);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clComment:
                selectReplyComment();
                break;
            case R.id.tvSubmitReply:
                submitReply();
                break;
            default:
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Consumes the back key and finishes through setResult instead of the default back
			// handling, so the updated comment is returned.
			setResult();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
	}

    /**
     * 展示评论内容
     */
    private void displayArticleComment() {
        Glide.with(this).load(mArticleComment.getImgUrl()).into(civHead);
        // Prefers the operator name and falls back to the member name when it is empty, the same
        // choice getReplyName makes.
        String name = TextUtils.isEmpty(mArticleComment.getOperatorName()) ? mArticleComment.getMemberName() : mArticleComment.getOperatorName();
        tvName.setText(name);
        tvComment.setText(mArticleComment.getContent());
        tvDate.setText(mArticleComment.getTimeShowStr());
        tvPraise.setText(String.valueOf(mArticleComment.getLikeNum()));
        tvReply.setText(String.valueOf(mReplyNum));
    }

    /**
     * 提交回复
     */
    private void submitReply() {
        String replyContent = editReply.getText().toString();
        // Empty input only shows a hint message. Otherwise the reply is sent for mMessageId to the
        // current target id and name.
        if (TextUtils.isEmpty(replyContent)) {
            showMessage(getString(R.string.hint_reply_content));
        } else {
            mPresenter.submitCommentReply(mMessageId, String.valueOf(mReplyId), mReplyName, replyContent);
        }
    }

    /**
     * 获取回复人name
     *
     * @return name
     */
    public String getReplyName() {
        return !TextUtils.isEmpty(mArticleComment.getOperatorName()) ? mArticleComment.getOperatorName() : mArticleComment.getMemberName();
    }

    /**
     * 请求评论回复列表
     *
     * @param refresh 是否是刷新操作
     */
    private void queryCommentReply(boolean refresh) {
        if (refresh) {
            // A refresh always restarts at page 1. For a load-more, mPageCurrent already points at
            // the next page, because each non-empty result advances it.
            mPageCurrent = 1;
            mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        } else {
            srlReply.setEnabled(false);
        }
        // isRefresh is read again when the result arrives, and it decides whether the new data
        // replaces the list or extends it.
        isRefresh = refresh;
        mPresenter.queryCommentReply(mArticleComment.getId(), mPageCurrent);
    }

    /**
     * 回复列表展示
     *
     * @param total 总条数
     * @param data  当前请求数据
     */
    @Override
    public void updateCommentReply(int total, List<ArticleReplyBean> data) {
        mTotal = total;
        if (data != null && data.size() > 0) {
            if (isRefresh) {
                mList.clear();
                mListCurrent.clear();
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
            } else {
                // A new page goes in front of the replies posted here, which sit at the end of
                // mList. For example, with 12 rows of which 2 are local posts, the page is
                // inserted starting at index 10.
                int position = mList.size() - mListCurrent.size();
                mList.addAll(position, data);
                mAdapter.notifyItemRangeInserted(position, data.size());
            }
            // Only a non-empty page advances the page number, so an empty load-more asks for the
            // same page next time.
            mPageCurrent++;
        } else if (isRefresh) {
            mList.clear();
            mListCurrent.clear();
            mAdapter.notifyDataSetChanged();
        }
        configIsLoadMore(false);
    }

    /**
     * 回复成功展示
     *
     * @param data 当前回复数据
     */
    @Override
    public void updateCommentReply(ArticleReplyBean data) {
        showMessage(getString(R.string.suc_reply));
        // A successful post raises both the shown reply count and mTotal. It then appends the
        // reply at the end and records it in mListCurrent, so later pages are inserted in front of
        // it.
        mReplyNum += 1;
        mTotal += 1;
        if (!isReply) {
            isReply = true;
        }
        tvReply.setText(String.valueOf(mReplyNum));
        mList.add(data);
        mListCurrent.add(data);
        mAdapter.notifyItemInserted(mList.size() - 1);
        setReplyContentDisplay();
        configIsLoadMore(true);
    }

    /**
     * 配置是否能加载更多
     *
     * @param isAdd 是否新增一条数据
     */
    @Override
    public void configIsLoadMore(boolean isAdd) {
        int listSize = mList.size();
        // Turns back on whichever control queryCommentReply switched off: load-more after a
        // refresh, or pull-to-refresh after a load-more.
        if (isRefresh) {
            srlReply.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
        } else {
            srlReply.setEnabled(true);
        }
        // More rows exist when mTotal exceeds the rows held, for example 25 against 20. After a
        // local post (isAdd), loadMoreFail is called instead of loadMoreComplete. Once every row
        // is held, loadMoreEnd(false) is used.
        if (mTotal > listSize) {
            //不是最后一页
            if (isAdd) {
                mAdapter.loadMoreFail();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            //最后一页
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void updateDeleteReply(int position) {
        // Setting isReply makes setResult return the comment even when the only change was a
        // deletion.
        if (!isReply) {
            isReply = true;
        }

        ArticleReplyBean articleReplyBean = mList.get(position);
        // Removing a deleted local post from mListCurrent keeps the page insertion offset in
        // updateCommentReply correct.
        if (!mListCurrent.isEmpty()) {
            if (mListCurrent.contains(articleReplyBean)) {
                mListCurrent.remove(articleReplyBean);
            }
        }
        mList.remove(position);
        mAdapter.notifyDataSetChanged();

        // The count is also written into the comment bean, so the bean already carries the new
        // number.
        mReplyNum = mReplyNum - 1;
        mArticleComment.setReplyNum(mReplyNum);
        tvReply.setText(String.valueOf(mReplyNum));
    }

    /**
     * 选择回复
     *
     * @param replyBean 回复bean
     */
    private void selectReply(ArticleReplyBean replyBean) {
        // Only the reply target changes here; mMessageId keeps the comment id that
        // selectReplyComment set.
        mReplyName = replyBean.getMemberName();
        mReplyId = replyBean.getMemberId();
        setReplyContentDisplay();
    }

    /**
     * 当再次评论评论
     */
    private void selectReplyComment() {
        mReplyName = getReplyName();
        mReplyId = mArticleComment.getMemberId();
        mMessageId = mArticleComment.getId();
        setReplyContentDisplay();
    }

    /**
     * 设置回复输入框展示
     */
    private void setReplyContentDisplay() {
        String replyComment = getString(R.string.reply_comment, mReplyName);
        Log.e("123", "mReplyName: " + mReplyName);
        // Discards any typed text whenever the target changes, and shows the new target's name in
        // the hint.
        editReply.setText(null);
        editReply.setHint(replyComment);
    }

    private void setResult() {
        // The result is set only if a reply was added or deleted; the activity finishes either
        // way.
        if (isReply) {
            //回复过
            Intent intent = new Intent();
            //创建Bundle
            Bundle bundle = new Bundle();
            //添加到bundle中
            mArticleComment.setReplyNum(mReplyNum);
            bundle.putBoolean("KEY_IS_REPLY", isReply);
            bundle.putParcelable("KEY_CONTENT", mArticleComment);
            bundle.putInt("KEY_POSITION", mPosition);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 删除评论回复
     *
     * @param position 位置
     * @param bean     实体类
     */
    private void deleteReply(int position, ArticleReplyBean bean) {
        DeleteDialog deleteDialog = new DeleteDialog();
        deleteDialog.setListener(new DeleteDialog.OnDeleteClickListener() {
            @Override
            public void doPositive() {
                // The reply id and its list position both go to the presenter. The dialog is
                // dismissed at once, without waiting for the request to finish.
                mPresenter.deleteReply(String.valueOf(bean.getId()), position);
                DialogManager.INSTANCE.dismissDialog(getSupportFragmentManager());
            }

            @Override
            public void doNegative() {
                DialogManager.INSTANCE.dismissDialog(getSupportFragmentManager());
            }
        });
        // The delete dialog is shown and dismissed through DialogManager with this activity's
        // fragment manager, the same way as the loading dialog.
        DialogManager.INSTANCE.displayDialog(deleteDialog,getSupportFragmentManager());
    }
}
