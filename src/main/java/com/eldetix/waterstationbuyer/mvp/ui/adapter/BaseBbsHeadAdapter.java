/*
 * Generic base adapter that draws the poster header shared by forum rows: a round avatar, nickname
 * and gender icon, all coloured by gender. BaseDynamicAdapter extends it and calls super.convert
 * first, so each dynamic row gets this header before its content is bound. Item types must extend
 * BaseBbsBloggerBean, which supplies gender, head image and nickname.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseBbsBloggerBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BaseBbsHeadAdapter<T extends BaseBbsBloggerBean> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseBbsHeadAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public long getItemId(int position) {
        // Delegates unchanged to the base adapter.
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        CircleImageView civHead = helper.getView(R.id.civHead);
        // Gender "1" selects the male colour, icon and default head. Every other value, including
        // null, selects the female ones.
        boolean isWoman = !TextUtils.equals(item.getGender(), "1");
        int colorRes, iconRes;
        if (isWoman) {
            colorRes = R.color.colorFF7CBD;
            iconRes = R.string.ic_woman;
        } else {
            colorRes = R.color.color4F94FD;
            iconRes = R.string.ic_man;
        }

        RequestOptions requestOptions = GlideUtils.INSTANCE.getHeadOptions(isWoman);

        // An empty or null head URL shows the local gender head directly and skips the option set
        // built above.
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

        // Both views get the same colour resource, resolved through the context on each bind.
        helper.setTextColor(R.id.iftvSex, mContext.getResources().getColor(colorRes))
                .setTextColor(R.id.tvName, mContext.getResources().getColor(colorRes))
                .setText(R.id.tvName, item.getNickName())
                .setText(R.id.iftvSex, iconRes);
    }

}
