/*
 * Shows replies under a comment: avatar, replier name, time, and a reply line in the form "回复
 * name：content" with the replied-to name coloured. convert builds that line through
 * generateContent and sets it as styled text.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ArticleReplyBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticleReplyAdapter extends BaseQuickAdapter<ArticleReplyBean, BaseViewHolder> {

    public ArticleReplyAdapter(int layoutResId, List<ArticleReplyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleReplyBean item) {
        CircleImageView civHead = helper.getView(R.id.civHead);
        // 显示头像
        RequestOptions requestOptions = GlideUtils.INSTANCE.getHeadOptions();
        Glide.with(mContext)
                .applyDefaultRequestOptions(requestOptions)
                .load(item.getImgUrl())
                .into(civHead);
        // 生成回复内容
        SpannableString contentSpanStr = generateContent(item.getMemberNameBefore(), item.getContent());

        helper.setText(R.id.tvName, item.getMemberName())
                .setText(R.id.tvReply, contentSpanStr)
                .setText(R.id.tvTime, item.getTimeShowStr());
    }

    // 生成回复内容，被回复者名称高亮
    private SpannableString generateContent(String nameBefore, String content) {
        StringBuilder sb = new StringBuilder();
        sb.append("回复 ");
        // The prefix "回复 " is three characters long, so reStart is 3 and the name span begins
        // right after the space.
        int reStart = sb.length();
        sb.append(nameBefore)
                .append("：")
                .append(content);

        SpannableString spannableString = new SpannableString(sb.toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color3F7EE0));
        // Example: nameBefore "Amy" gives the text "回复 Amy：hi", with the colour over indices 3 to
        // 6, covering only the name. nameBefore must be non-null, since its length sets the span's
        // end. INCLUSIVE_EXCLUSIVE widens the span for text inserted at its start but not at its
        // end.
        spannableString.setSpan(colorSpan, reStart, reStart + nameBefore.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
