/*
 * Binds each comment row with author, date, content, an avatar chosen by sex, and a star rating
 * averaged from the score string.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.content.Context;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.EvaluateBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EvaluateDetailsAdapter extends BaseQuickAdapter<EvaluateBean.WaterCommentListBean,BaseViewHolder> {
    Context mContext;

    public EvaluateDetailsAdapter(Context mContext, int layoutResId, List<EvaluateBean.WaterCommentListBean> data) {
      super(layoutResId, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaluateBean.WaterCommentListBean item) {
        baseViewHolder.setText(R.id.tv_evaluateAuthor,item.getMemberName());
        baseViewHolder.setText(R.id.tv_evaluateTime,item.getCommentDate())
                .setText(R.id.tv_evaluateContent,item.getContent());
        CircleImageView ivHead=baseViewHolder.getView(R.id.iv_evaluateHead);
        RatingBar rbRating=baseViewHolder.getView(R.id.rb_evaluate);
        // Only 0 selects the woman avatar; any other value selects the man avatar.
        if (item.getSex()==0){
            ivHead.setImageResource(R.drawable.ic_head_woman);
        }else {
            ivHead.setImageResource(R.drawable.ic_head_man);
        }
        handleRating(rbRating,item.getScore());
    }

    // 处理服务端返回的星级
    private void handleRating(RatingBar rbRating, String rating) {
        // Expects at least three comma-separated numbers and uses only the first three. "4,5,3"
        // gives (4+5+3)/3 = 4.0 stars. Fewer parts throw ArrayIndexOutOfBoundsException, and
        // non-numeric parts throw NumberFormatException.
        String[] ratingSplit = rating.split(",");
        Float star1 = Float.parseFloat(ratingSplit[0]);
        Float star2 = Float.parseFloat(ratingSplit[1]);
        Float star3 = Float.parseFloat(ratingSplit[2]);
        Float star = (star1 + star2 + star3) / 3;
        rbRating.setRating(star);
    }
}
