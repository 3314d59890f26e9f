/*
 * Binds each BbsReplyBean after the base head adapter's binding, setting the date text and a reply
 * line in which the replied-to member's name is tinted.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsReplyBean;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.util.List;

public class BbsReplyAdapter extends BaseBbsHeadAdapter<BbsReplyBean> {

    public BbsReplyAdapter(int layoutResId, List<BbsReplyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsReplyBean item) {
        super.convert(helper, item);

        TextView tvContent = helper.getView(R.id.tvContent);

        submitContentUI(tvContent, item);
        helper.setText(R.id.tvTime, CommonUtils.formatShowStr(mContext, item.getCreatedAt(), "yyyy-MM-dd"));
    }

    private void submitContentUI(TextView tvContent, BbsReplyBean item) {
        // name.length() is used for the span end, so a null name throws below even though append
        // would write "null".
        String name = item.getReplyMemberName();
        StringBuilder builder = new StringBuilder();
        builder.append("回复 ");
        // start marks where the name begins, right after the prefix, so the span offsets stay
        // correct if the prefix text changes.
        int start = builder.length();
        builder.append(name).append("：").append(item.getContent());
        SpannableString ss = new SpannableString(builder.toString());
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(mContext.getResources().getColor(R.color.color4F94FD));
        // With name "ab" the text is the prefix, then "ab：", then the content; the span runs from
        // start to start+2 and colors only the name.
        ss.setSpan(foregroundColorSpan, start, start + name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(ss);
    }
}
