/*
 * Lists followed bloggers with a round avatar, nickname and sex icon, and colours the name and
 * icon by gender. The binding matches BaseBbsHeadAdapter's but is typed to BbsBloggerBean.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class  AttentTalentListAdapter extends BaseQuickAdapter<BbsBloggerBean, BaseViewHolder> {

    public AttentTalentListAdapter(int layoutResId, List<BbsBloggerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsBloggerBean item) {
        CircleImageView civHead = helper.getView(R.id.civHead);
        // Only the gender string "1" counts as male. Any other value, null included, takes the
        // female branch, because TextUtils.equals accepts null.
        boolean isWoman = !TextUtils.equals(item.getGender(), "1");
        int colorRes, iconRes;
        if (isWoman) {
            colorRes = R.color.colorFF7CBD;
            iconRes = R.string.ic_woman;
        } else {
            colorRes = R.color.color4F94FD;
            iconRes = R.string.ic_man;
        }

        // The gender-specific options are built before the URL check but are applied only on the
        // remote-image branch.
        RequestOptions requestOptions = GlideUtils.INSTANCE.getHeadOptions(isWoman);

        // Without an image URL, a local head drawable matching the chosen gender is shown instead.
        if (TextUtils.isEmpty(item.getHeadImg())) {
            Glide.with(mContext)
                    .load(isWoman ? R.drawable.ic_head_woman : R.drawable.ic_head_man)
                    .into(civHead);
        } else {
            Glide.with(mContext)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(item.getHeadImg())
                    .into(civHead);
        }

        // setText with a resource id puts the chosen string resource into the sex icon. The same
        // colour goes to both the icon and the name.
        helper.setTextColor(R.id.iftvSex, mContext.getResources().getColor(colorRes))
                .setTextColor(R.id.tvName, mContext.getResources().getColor(colorRes))
                .setText(R.id.tvName, item.getNickName())
                .setText(R.id.iftvSex, iconRes);
    }
}
