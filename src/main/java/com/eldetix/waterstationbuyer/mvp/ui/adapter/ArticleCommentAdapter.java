/*
 * Renders article comments, each with avatar, display name, text, like and reply counts, time, and
 * a like state that colours the like icon and count. Throttled clicks on the like and reply areas
 * become position callbacks, which the host sets through setPraiseCallback and setReplyCallback.
 * Once the host has handled a like, it can call praiseSucAnimation with the same position to play
 * a scale effect on that row's icon. The like callback must be set before a row that is not yet
 * liked can be tapped.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArticleCommentAdapter extends BaseQuickAdapter<ArticleCommentBean, BaseViewHolder> {

    /**
     * Receives the layout position of a tapped like area, and only for comments that are not
     * already liked.
     */
    private CustomCallback<Integer> mPraiseCallback;
    /**
     * Receives the layout position of a tapped reply area. It may stay null, in which case reply
     * taps do nothing.
     */
    private CustomCallback<Integer> mReplyCallback;

    public ArticleCommentAdapter(int layoutResId, List<ArticleCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleCommentBean item) {
        CircleImageView civHead = helper.getView(R.id.civHead);
        LinearLayout llPraise = helper.getView(R.id.llPraise);
        LinearLayout llReply = helper.getView(R.id.llReply);
        IconFontTextView iftvPraise = helper.getView(R.id.iftvPraise);
        TextView tvPraise = helper.getView(R.id.tvPraise);

        // 显示头像
        RequestOptions requestOptions = GlideUtils.INSTANCE.getHeadOptions();
        Glide.with(mContext)
                .applyDefaultRequestOptions(requestOptions)
                .load(item.getImgUrl())
                .into(civHead);
        // 设置名称
        String name = TextUtils.isEmpty(item.getOperatorName()) ? item.getMemberName() : item.getOperatorName();
        // 是否点赞过
        boolean isPraise = TextUtils.equals("1", item.getIsLike());
        // 点赞UI
        displayPraiseUI(iftvPraise, tvPraise, isPraise);

        // Like and reply counts are shown as plain numbers. The colour for the like count was set
        // just above by displayPraiseUI.
        helper.setText(R.id.tvName, name)
                .setText(R.id.tvComment, item.getContent())
                .setText(R.id.tvPraise, String.valueOf(item.getLikeNum()))
                .setText(R.id.tvReply, String.valueOf(item.getReplyNum()))
                .setText(R.id.tvTime, item.getTimeShowStr());

        // 点赞
        RxView.clicks(llPraise)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // isPraise is the value captured at bind time, so tapping a liked row shows a
                    // toast instead of calling back. throttleFirst drops any further taps within
                    // one second of the first.
                    if (isPraise) {
                        ToastUtils.showShort(mContext.getString(R.string.prompt_praise_repeat));
                    } else {
                        // getLayoutPosition is read at tap time, so the callback gets the row's
                        // current place even if items moved after binding.
                        mPraiseCallback.accept(helper.getLayoutPosition());
                    }
                });

        // 查看回复
        RxView.clicks(llReply)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (mReplyCallback != null) {
                        mReplyCallback.accept(helper.getLayoutPosition());
                    }
                });
    }

    private void displayPraiseUI(IconFontTextView iftv, TextView tv, boolean isPraise) {
        // Liked rows use the primary colour and all others use colorBD. Both icon and count get
        // the same colour, so they always match.
        int color = isPraise ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.colorBD);
        iftv.setTextColor(color);
        tv.setTextColor(color);
    }

    // 点赞成功动画
    public void praiseSucAnimation(int position) {
        // The icon is looked up by position, so the row must currently have a bound view.
        IconFontTextView iftvPraise = (IconFontTextView) getViewByPosition(position, R.id.iftvPraise);
        // Grows from 1.0 to 1.2 on both axes around the top-left corner, which is this
        // constructor's default pivot. With fillAfter false, the icon returns to normal size after
        // 1000 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(false);
        iftvPraise.startAnimation(scaleAnimation);
    }

    public void setPraiseCallback(CustomCallback<Integer> praiseCallback) {
        this.mPraiseCallback = praiseCallback;
    }

    public void setReplyCallback(CustomCallback<Integer> replyCallback) {
        this.mReplyCallback = replyCallback;
    }
}
