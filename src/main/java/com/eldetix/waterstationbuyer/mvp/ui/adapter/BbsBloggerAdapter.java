/*
 * Binds user rows for three lists (fans, followed users and nearby users), with the mode fixed by
 * the TypeBlogger passed to the constructor. The base class binding runs first. The mode then
 * picks the second line of text (an address for fans and followed users, a distance in kilometres
 * for nearby) and the label, colour and background of the follow button. Taps on the follow button
 * and on the row are throttled to one per 3 s and sent as the row position to the matching
 * callback, with Kotlin Function1 overloads that wrap a lambda into a CustomCallback.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 附近的人 、 粉丝 、 关注人
 */
public class BbsBloggerAdapter extends BaseBbsHeadAdapter<BbsBloggerBean> {
    /**
     * List mode chosen at construction; it drives both the location text and the follow button
     * style.
     */
    TypeBlogger mTypeBlogger;
    /**
     * A null callback makes the click do nothing.
     */
    private CustomCallback mAttentCallback;
    private CustomCallback mItemCallBack;

    public BbsBloggerAdapter(int layoutResId, List<BbsBloggerBean> data, TypeBlogger typeBlogger) {
        super(layoutResId, data);
        mTypeBlogger = typeBlogger;
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsBloggerBean item) {
        super.convert(helper, item);
        ConstraintLayout clContainer = helper.getView(R.id.clContainer);
        TextView tvAttention = helper.getView(R.id.tvAttention);

        // Only "1" counts as followed; null or any other value does not.
        boolean isattention = TextUtils.equals(item.getAttentionFlag(), "1");
        String showDistanceOrAddr;
        //粉丝  关注 显示地址
        if (mTypeBlogger == TypeBlogger.FANS || mTypeBlogger == TypeBlogger.ATTENTION) {
            showDistanceOrAddr = formatAddr(item);
        } else {
            showDistanceOrAddr = formatDistance(item.getDistance());
        }
        submitAttentionUI(tvAttention, isattention);

        helper.setText(R.id.tvDesc, item.getSelfIntroduction())
                .setText(R.id.tvLocation, showDistanceOrAddr);

        // Read at bind time, so both click handlers report the position the row had when it was
        // bound.
        int adapterPosition = helper.getAdapterPosition();
        RxView.clicks(tvAttention).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            if (mAttentCallback != null) mAttentCallback.accept(adapterPosition);
        });
        RxView.clicks(clContainer).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            if (mItemCallBack != null) {
                mItemCallBack.accept(adapterPosition);
            }
        });
    }

    /**
     * Joins city (with the suffix 市), region and street address with no separators and skips empty
     * parts, e.g. "A", "B", "C" gives "A市BC", and all three empty gives "".
     */
    private String formatAddr(BbsBloggerBean item) {
        StringBuilder stringBuilder = new StringBuilder();
        String city = item.getCityName();
        String region = item.getRegionName();
        String address = item.getAddress();
        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append(city).append("市");
        }
        if (!TextUtils.isEmpty(region)) {
            stringBuilder.append(region);
        }
        if (!TextUtils.isEmpty(address)) {
            stringBuilder.append(address);
        }
        return stringBuilder.toString();
    }

    /**
     * 距离显示
     *
     * @param strDistance
     * @return
     */
    private String formatDistance(String strDistance) {
        StringBuilder stringBuilder = new StringBuilder();
        float distance = TextUtils.isEmpty(strDistance) ? 0 : Float.valueOf(strDistance);
        //单位换算
        distance = distance / 1000;
        BigDecimal bigDecimal = new BigDecimal(distance);
        distance = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        stringBuilder.append("距离 ").append(distance).append("km");
        return stringBuilder.toString();
    }

    /**
     * 关注按钮显示
     *
     * @param tvAttention
     * @param isattention
     */
    private void submitAttentionUI(TextView tvAttention, boolean isattention) {
        // ATTENTION always shows cancel, whatever the flag. FANS shows cancel or follow in the
        // same style. NEAR and any other mode show a grey "already followed" button or a
        // primary-coloured follow button.
        int attentionStr;
        int textColor;
        int backGroundRes;
        switch (mTypeBlogger){
            //关注人
            case ATTENTION:
                backGroundRes = R.drawable.shape_2_rrs;
                textColor = R.color.colorPrimary;
                attentionStr = R.string.attention_cancel;
                break;
            //粉丝
            case FANS:
                if(isattention){
                    backGroundRes = R.drawable.shape_2_rrs;
                    textColor = R.color.colorPrimary;
                    attentionStr = R.string.attention_cancel;
                }else{
                    backGroundRes = R.drawable.shape_2_rrs;
                    textColor = R.color.colorPrimary;
                    attentionStr = R.string.attention;
                }
                break;
            //附近的人
            case NEAR:
            default:
                if(isattention){
                    backGroundRes = R.drawable.shape_2_bd;
                    textColor = R.color.colorBD;
                    attentionStr = R.string.attention_ta_has;
                }else{
                    backGroundRes = R.drawable.shape_2_rrs;
                    textColor = R.color.colorPrimary;
                    attentionStr = R.string.attention_ta;
                }
                break;
        }
        tvAttention.setText(attentionStr);
        tvAttention.setTextColor(mContext.getResources().getColor(textColor));
        tvAttention.setBackgroundResource(backGroundRes);
    }

    /**
     * 关注按钮点击
     *
     * @param attentCallback
     */
    public void setAttentCallback(CustomCallback<Integer> attentCallback) {
        mAttentCallback = attentCallback;
    }

    /**
     * 条目点击
     *
     * @param itemCallBack
     */
    public void setItemCallBack(CustomCallback<Integer> itemCallBack) {
        mItemCallBack = itemCallBack;
    }

    /**
     * Adapts a Kotlin lambda to CustomCallback; the Unit it returns is discarded.
     */
    public void setAttentCallback(Function1<Integer, Unit> attentCallback) {
        setAttentCallback((CustomCallback<Integer>) attentCallback::invoke);
    }

    public void setItemCallBack(Function1<Integer, Unit> itemCallBack) {
        setItemCallBack((CustomCallback<Integer>) itemCallBack::invoke);
    }


    /**
     * Selects the list mode; NEAR shares its branch with the default case in submitAttentionUI.
     */
    public enum TypeBlogger {
        FANS, //粉丝
        NEAR, //附近的人
        ATTENTION //关注人
    }
}
