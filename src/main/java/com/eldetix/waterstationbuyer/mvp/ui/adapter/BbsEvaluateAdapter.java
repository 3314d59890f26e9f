/*
 * Binds comment rows on top of the base class binding: a reply summary, the content and the
 * creation date as yyyy-MM-dd. Three gestures become callbacks that receive the adapter position
 * read when the event fires. A tap on the row goes to the reply callback (at most one per second),
 * a long press on the row goes to the long-press callback, and a tap on the avatar goes to the
 * head callback (those two at most one per 3 s).
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsEvaluateBean;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 评论
 */
public class BbsEvaluateAdapter extends BaseBbsHeadAdapter<BbsEvaluateBean> {

    /**
     * Raw callbacks; any left null make their gesture do nothing.
     */
    private CustomCallback mReplyCall;
    private CustomCallback mItemLongCall;
    private CustomCallback mHeadCallback;

    public BbsEvaluateAdapter(int layoutResId, List<BbsEvaluateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsEvaluateBean item) {
        super.convert(helper, item);
        TextView tvReplyPrompt = helper.getView(R.id.tvReplyPrompt);
        CircleImageView civHead = helper.getView(R.id.civHead);
        submitReplyNumUI(item,tvReplyPrompt);
        String time = CommonUtils.formatShowStr(mContext,item.getCreatedAt(),"yyyy-MM-dd");
        helper.setText(R.id.tvContent,item.getContent())
        .setText(R.id.tvTime,time);

        //回复
        RxView.clicks(helper.getView(R.id.clContainer)).throttleFirst(1,TimeUnit.SECONDS).subscribe(o -> {
            if (mReplyCall != null){
                mReplyCall.accept(helper.getAdapterPosition());
            }
        });

        //条目长按
        RxView.longClicks(helper.getView(R.id.clContainer)).throttleFirst(3,TimeUnit.SECONDS).subscribe(o -> {
            if (mItemLongCall != null){
                mItemLongCall.accept(helper.getAdapterPosition());
            }
        });

        //头像
        RxView.clicks(civHead).throttleFirst(3,TimeUnit.SECONDS).subscribe(o -> {
            if (mHeadCallback != null){
                mHeadCallback.accept(helper.getAdapterPosition());
            }
        });
    }

    /**
     * 回复显示
     * @param item
     */
    private void submitReplyNumUI(BbsEvaluateBean item,TextView tvReplyPrompt) {
        String replyNum = item.getReplyMemberNum();
        // An empty or null count means 0, and a non-numeric value throws NumberFormatException;
        // for "3" the prompt shows the first replier's name with the count 3.
        int num = TextUtils.isEmpty(replyNum) ? 0 : Integer.parseInt(replyNum);
        // A positive count shows the first replier's name and the count. Otherwise the prompt is
        // hidden and its text cleared.
        if(num > 0){
            tvReplyPrompt.setVisibility(View.VISIBLE);
            tvReplyPrompt.setText(mContext.getString(R.string.reply_prompt,
                    item.getFirstReplyMemberName(),num));
        }else{
            tvReplyPrompt.setVisibility(View.GONE);
            tvReplyPrompt.setText("");
        }
    }

    /**
     * 回复
     * @param replyCall
     */
    public void setReplyCall(CustomCallback<Integer> replyCall) {
        mReplyCall = replyCall;
    }

    /**
     * 长按
     * @param itemLongCall
     */
    public void setItemLongCall(CustomCallback<Integer> itemLongCall) {
        mItemLongCall = itemLongCall;
    }

    /**
     * 头像
     * @param headCallback
     */
    public void setHeadCallback(CustomCallback<Integer> headCallback) {
        mHeadCallback = headCallback;
    }
}
