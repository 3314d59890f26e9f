/*
 * Shows one post as a header above a paged list of its replies, and lets the user reply to the
 * post or to a listed reply and delete their own replies. Page loads go loadData → queryData →
 * presenter.queryReplyList → displayReply; publishing goes publishReply → presenter →
 * publishReplySuc; deleting goes long press → showDelDialog → delReply → presenter →
 * deleteReplySuc. mList (from the base class), mListReply, mTotal and isUpdate are shared by these
 * callbacks, and finishBefore reports the changed count to the caller. initData uses editReply, so
 * setView must run before it.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.lansatec.libproject.dialog.DialogManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsEvaluateBean;
import com.eldetix.waterstationbuyer.bean.BbsReplyBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerBbsReplyComponent;
import com.eldetix.waterstationbuyer.di.module.BbsReplyModule;
import com.eldetix.waterstationbuyer.dialog.DeleteDialog;
import com.eldetix.waterstationbuyer.mvp.contract.BbsReplyContract;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsReplyPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.BbsReplyAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.AppComponent;
import common.RefreshAndMoreActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话回复列表
 */
public class BbsReplyActivity extends RefreshAndMoreActivity<BbsReplyBean, BbsReplyAdapter, BbsReplyPresenter> implements BbsReplyContract.View {


    TextView tvSubmitReply;
    EditText editReply;
    /**
     * Position received from the caller under KEY_POSITION; it is handed back unchanged in
     * finishBefore so the caller knows which row to update.
     */
    int mPos;//起点页角标

    /**
     * 评论id
     */
    private String mReplyId;
    /**
     * 评论人昵称
     */
    private String mReplyName;
    /**
     * The post whose replies are listed; its id keys every query, publish and delete, and it also
     * fills the header.
     */
    private BbsEvaluateBean mEvaluateBean;
    /**
     * Replies published in this session and appended to the end of mList, which the server has not
     * yet returned in a page; later pages are inserted in front of them.
     */
    private List<BbsReplyBean> mListReply;

    /**
     * Set by a successful publish or delete; only then does finishBefore return a result.
     */
    boolean isUpdate;//数据是否改变
    /**
     * Holds the header views, so it is only valid after addHeadView has run.
     */
    ViewHolder mViewHolder;

    @Override
    protected void setView() {
        super.setView();
        tvSubmitReply = findViewById(R.id.tvSubmitReply);
        editReply = findViewById(R.id.editReply);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_reply;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBbsReplyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bbsReplyModule(new BbsReplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mListReply = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Expects extras KEY_CONTENT holding a BbsEvaluateBean and KEY_POSITION holding an int.
        mEvaluateBean = bundle.getParcelable("KEY_CONTENT");
        mPos = bundle.getInt("KEY_POSITION");

        // The default reply target is the post's author: its member id and nickname are stored and
        // named in the input hint.
        setReplyInfo(mEvaluateBean.getMemberId(), mEvaluateBean.getNickName());
        submitReplyHintUI(mEvaluateBean.getNickName());
    }

    @Override
    protected void initView() {
        super.initView();
        addHeadView();//添加头布局
        submitHeadViewUI();//赋值头布局UI
        // The header is added before the first load, so insert positions computed later already
        // count it.
        loadData(true);//加载回复数据
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The submit button sends the input text to the current reply target.
        singleClick(tvSubmitReply, o -> publishReply());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a reply makes its author the reply target and names them in the input
                // hint.
                BbsReplyBean replyBean = mList.get(position);
                setReplyInfo(replyBean.getMemberId(), replyBean.getNickName());
                submitReplyHintUI(replyBean.getNickName());
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemLongClick(adapter, view, position);
                // A long press asks to delete, but showDelDialog only opens for the current
                // member's own replies.
                showDelDialog(position);
            }
        });


    }


    @Override
    public void finishBefore() {
        super.finishBefore();
        // With no publish or delete, no result is set; otherwise the caller gets RESULT_OK, its
        // row position and the new reply total.
        if (isUpdate) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_POSITION", mPos);
            bundle.putInt("KEY_NUMBER", mTotal);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    protected BbsReplyAdapter initAdapter() {
        return new BbsReplyAdapter(R.layout.item_bbs_reply, mList);
    }

    @Override
    protected void queryData() {
        // Asks for page mPageCurrent of the replies to this post; the answer comes back through
        // displayReply.
        mPresenter.queryReplyList(mPageCurrent, mEvaluateBean.getId(), mCallback);//回复列表
    }


    @Override
    protected String initTitle() {
        return "对话列表";
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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

    /**
     * 添加头布局
     */
    private void addHeadView() {
        // Inflated against recyclerView without attaching, so the adapter adds it as a header with
        // RecyclerView layout params.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_head_bbs_reply, recyclerView, false);
        mViewHolder = new ViewHolder(view);
        // Tapping the header sets the post's author back as the reply target.
        view.setOnClickListener(v -> setReplyInfo(mEvaluateBean.getMemberId(), mEvaluateBean.getNickName()));
        mAdapter.addHeaderView(view);
    }

    /**
     * Page 1 replaces the list and empties mListReply, as the server's pages now hold those
     * replies. Later pages go in before the trailing entries of mListReply so they stay last.
     * Example: 12 items, 2 trailing, so startPos = 10 and a 10-item page fills indexes 10 to 19.
     */
    @Override
    public void displayReply(List<BbsReplyBean> listReply, int total) {
        mTotal = total;
        if (mPageCurrent == 1) {//下拉刷新
            mList.clear();
            mList.addAll(listReply);
            mListReply.clear();//刚回复的评论已在网络数据中
            mAdapter.notifyDataSetChanged();
        } else {
            int replyTotal = mListReply.size();//是否有刚回复的评论
            int startPos = mList.size() - replyTotal;//添加网络数据的开始位置
            mList.addAll(startPos, listReply);
            // Adapter positions count the header rows. Example: one header and startPos 10 give
            // adapter position 11.
            mAdapter.notifyItemRangeInserted(startPos + mAdapter.getHeaderLayoutCount(), listReply.size());//加载更多需加上头布局角标
        }

        queryFinally(false);
    }

    @Override
    public void publishReplySuc(BbsReplyBean replyBean) {

        if (!isUpdate) {
            isUpdate = true;
        }
        editReply.setText(null);
        // With no server replies yet, the list is reloaded from page 1, which also clears
        // mListReply, instead of the reply being appended.
        if (mTotal == 0) {//列表网络数据为空
            loadData(true);
        } else {
            // The new reply goes at the end, counts toward the total and is recorded in
            // mListReply. Example: 5 items and one header notify position 6.
            mTotal++;
            int start = mList.size();
            mList.add(replyBean);
            mListReply.add(replyBean);
            mAdapter.notifyItemInserted(start + mAdapter.getHeaderLayoutCount());
            queryFinally(false);
        }
    }

    @Override
    public void deleteReplySuc(int position) {
        mTotal--;
        if (!isUpdate) {
            isUpdate = true;
        }
        // The bean is read before removal so that it can also be dropped from mListReply if it was
        // published in this session; contains and remove rely on BbsReplyBean equality.
        BbsReplyBean bean = mList.get(position);
        mList.remove(position);
        mAdapter.notifyDataSetChanged();
        if (mListReply.contains(bean)) {
            mListReply.remove(bean);
        }

    }

    /**
     * 赋值头布局UI
     */
    private void submitHeadViewUI() {

        //性别女
        boolean sexFemale = !TextUtils.equals(mEvaluateBean.getGender(), "1");
        // Any gender value other than "1", null included, takes the pink colour, woman icon and
        // female avatar options.
        int textColor = sexFemale ? R.color.colorFF7CBD : R.color.color4F94FD;
        int iconText = sexFemale ? R.string.ic_woman : R.string.ic_man;
        RequestOptions roHead = GlideUtils.INSTANCE.getHeadOptions(sexFemale);

        String head = mEvaluateBean.getHeadImg();
        // The avatar is loaded only when a URL is present; otherwise the layout's own image stays.
        if (!TextUtils.isEmpty(head))
            Glide.with(this).applyDefaultRequestOptions(roHead).load(head).into(mViewHolder.civHead);
        mViewHolder.iftvSex.setTextColor(getResources().getColor(textColor));
        mViewHolder.tvName.setTextColor(getResources().getColor(textColor));
        mViewHolder.tvName.setText(mEvaluateBean.getNickName());
        mViewHolder.iftvSex.setText(iconText);
        mViewHolder.tvContent.setText(mEvaluateBean.getContent());
        // The creation time is shown with the pattern yyyy-MM-dd.
        mViewHolder.tvTime.setText(CommonUtils.formatShowStr(this, mEvaluateBean.getCreatedAt(), "yyyy-MM-dd"));
    }

    /**
     * Looks up the header's views once so submitHeadViewUI can fill them without repeated
     * searches.
     */
    static class ViewHolder {
        CircleImageView civHead;
        TextView tvName;
        IconFontTextView iftvSex;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View view) {
            civHead = view.findViewById(R.id.civHead);
            tvName = view.findViewById(R.id.tvName);
            iftvSex = view.findViewById(R.id.iftvSex);
            tvTime = view.findViewById(R.id.tvTime);
            tvContent = view.findViewById(R.id.tvContent);
        }
    }

    /**
     * 设置回复信息
     *
     * @param replyId   评论id
     * @param replyName 评论人昵称
     */
    private void setReplyInfo(String replyId, String replyName) {
        mReplyId = replyId;
        mReplyName = replyName;
    }

    /**
     * 发布回复,内容为空时提示
     */
    private void publishReply() {
        String replyContent = editReply.getText().toString();
        if (TextUtils.isEmpty(replyContent)) {
            ToastUtils.showShort(R.string.hint_reply_content);
        } else {
            // Sends the post id, the text and the current target's member id and nickname; the
            // input is cleared only once publishReplySuc runs.
            mPresenter.publishReply(mEvaluateBean.getId(), replyContent, mReplyId, mReplyName);
        }

    }

    /**
     * 提交回复,输入框提示
     *
     * @param replyName 回复人昵称
     */
    private void submitReplyHintUI(String replyName) {
        editReply.setHint(getString(R.string.reply_comment, replyName));
    }

    /**
     * 删除评论窗口
     */
    private void showDelDialog(int position) {
        BbsReplyBean bean = mList.get(position);
        // Only replies whose member id matches the signed-in member get a delete dialog; long
        // presses on other replies do nothing.
        if (TextUtils.equals(bean.getMemberId(), MemberConstant.getMemberIdByString())) {//判断是否为本人的回复
            DeleteDialog deleteDialog = new DeleteDialog();
            deleteDialog.setListener(new DeleteDialog.OnDeleteClickListener() {
                @Override
                public void doPositive() {
                    // The dialog is closed before the delete request is sent.
                    DialogManager.dismissDialog(getSupportFragmentManager());
                    delReply(position, bean);
                }

                @Override
                public void doNegative() {
                    DialogManager.dismissDialog(getSupportFragmentManager());
                }
            });
            DialogManager.displayDialog(deleteDialog, getSupportFragmentManager());

        }
    }

    /**
     * 删除评论
     *
     * @param position 删除的回复item位置
     * @param bean     删除的回复对象
     */
    private void delReply(int position, BbsReplyBean bean) {
        // The position travels through the presenter and comes back to deleteReplySuc, which
        // removes that row.
        mPresenter.deleteReply(position,bean.getId());//删除评论
    }

}
