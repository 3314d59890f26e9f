/*
 * Binds a two-type feed list: type 1 rows show one post (author, gender-coloured name and icon,
 * like state, image grid, location), and type 2 rows show a three-column grid of recommended users
 * with a change-batch button and a shaking icon. No click is handled here; each is passed on as a
 * position to a CustomCallback stored through the setters, and a null callback means the click is
 * ignored. The recommend row hands the attention and talent-post callbacks to a fresh
 * RecommendTalentAdapter at bind time, so those two must be set before that row binds. The shake
 * loop shares mIvShake, mShakeAnim and mShakeDisposable between startShakeAnim, the animator's end
 * listener and cancelShakeAnim.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsImageBean;
import com.eldetix.waterstationbuyer.bean.MultipleBbsAttentionBean;
import com.eldetix.waterstationbuyer.util.AnimationUtils;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.NineGridLayoutImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 圈子 关注适配器
 */
public class BbsAttentionAdapter extends BaseMultiItemQuickAdapter<MultipleBbsAttentionBean, BaseViewHolder> {

    /**
     * One list instance backs every talent adapter built here; each recommend bind clears and
     * refills it, and getListTalent hands out this same instance.
     */
    private List<BbsBloggerBean> mListTalent = new ArrayList<>();
    /**
     * Replaced by a new adapter on every recommend bind; getTalentAdapter returns the latest one.
     */
    private RecommendTalentAdapter mTalentAdapter;
    /**
     * Icon of the most recently bound recommend row; startShakeAnim does nothing while this is
     * null.
     */
    private ImageView mIvShake;

    /**
     * Each callback receives a row position; the click handlers check for null when the click
     * happens, so these may be set or changed after binding.
     */
    private CustomCallback<Integer> mItemCallback;
    private CustomCallback<Integer> mPraiseCallback;
    private CustomCallback<Integer> mShareCallback;
    private CustomCallback<Integer> mAttentCallback;
    private CustomCallback<Integer> mAnoTalentCallback;
    private CustomCallback<Integer> mTalentDynCallback;
    private CustomCallback<Integer> mHeadCallback;
    private CustomCallback<Integer> mNearbyCallback;
    private ObjectAnimator mShakeAnim;//摇晃动画
    /**
     * Pending two-second timer that restarts the shake; held so cancelShakeAnim can drop it.
     */
    private Disposable mShakeDisposable;

    /**
     * The item type each bean reports picks the layout: 1 for a post row, 2 for the recommend row.
     */
    public BbsAttentionAdapter(List<MultipleBbsAttentionBean> data) {
        super(data);
        addItemType(1, R.layout.item_bbs);
        addItemType(2, R.layout.item_recommend_talent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleBbsAttentionBean item) {
        // A view type other than 1 or 2 is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                displayBbsUI(helper, item.getBbsBean());
                break;
            case 2:
                displayRecommendUI(helper, item.getListRecommend());
                break;
        }
    }

    /**
     * 推荐达人
     *
     * @param helper
     * @param listRecommend
     */
    private void displayRecommendUI(BaseViewHolder helper, List<BbsBloggerBean> listRecommend) {
        mListTalent.clear();
        mListTalent.addAll(listRecommend);
        RecyclerView rvRecommend = helper.getView(R.id.rvRecommend);
        TextView tvAnother = helper.getView(R.id.tvAnother);
        mIvShake = helper.getView(R.id.ivShake);

        //推荐达人
        mTalentAdapter = new RecommendTalentAdapter(R.layout.item_recommend_talent_det, mListTalent);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvRecommend.setLayoutManager(manager);
        rvRecommend.setAdapter(mTalentAdapter);
        // If the animator already exists, it keeps animating the icon it was created with, not the
        // one just fetched.
        startShakeAnim();
        mTalentAdapter.setAttentCallback(mAttentCallback);
        mTalentAdapter.setTalentDynCallback(mTalentDynCallback);

        //换一换
        RxView.clicks(tvAnother).subscribe(o -> {
            if (mAnoTalentCallback != null) {
                mAnoTalentCallback.accept(helper.getAdapterPosition());
            }
        });
    }

    /**
     * 摇晃动画
     */
    public void startShakeAnim() {
        if (mIvShake == null) return;

        if (mShakeAnim == null) {
            // Rotation goes 0 to 25 degrees at a quarter of the run, to -25 at three quarters, and
            // back to 0, so each 300 ms run is one linear wiggle that ends at rest.
            PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofKeyframe("rotation",
                    Keyframe.ofFloat(0f, 0),
                    Keyframe.ofFloat(.25f, 25),
                    Keyframe.ofFloat(.75f, -25),
                    Keyframe.ofFloat(1f, 0));
            mShakeAnim = ObjectAnimator.ofPropertyValuesHolder(mIvShake, rotationHolder);
            mShakeAnim.setDuration(300);
            mShakeAnim.setInterpolator(new LinearInterpolator());
            mShakeAnim.addListener(new AnimatorListenerAdapter() {

                // Every end of a run schedules the next start two seconds later on the main
                // thread, which gives a loop of 300 ms shaking then a 2 s pause.
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    //两秒后重复执行
                    mShakeDisposable = Flowable.timer(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong ->
                                    startShakeAnim()
                            );
                }

            });
        }
        // The isStarted guard keeps a bind and the timer from restarting a run that is already in
        // progress.
        if (!mShakeAnim.isStarted()) mShakeAnim.start();
    }

    /**
     * 取消摇晃动画
     */
    public void cancelShakeAnim() {
        // Stops the running shake and any pending repeat. Clearing the field makes the next
        // startShakeAnim build a new animator.
        if (mShakeAnim != null && mIvShake != null
                && mShakeAnim.isStarted()) {
            // On Android, cancel() also fires onAnimationEnd, which schedules a new timer;
            // disposing mShakeDisposable after this step drops that timer too, so this order must
            // be kept.
            mShakeAnim.cancel();
            mIvShake.clearAnimation();
            mShakeAnim = null;
        }
        if (mShakeDisposable != null) {
            mShakeDisposable.dispose();
            mShakeDisposable = null;
        }
    }

    /**
     * 动态
     *
     * @param helper
     * @param bbsBean
     */
    private void displayBbsUI(BaseViewHolder helper, BbsDynamicBean bbsBean) {
        CircleImageView listItemBbsTalentAvatar = helper.getView(R.id.civHead);
        ConstraintLayout clContainer = helper.getView(R.id.clContainer);
        LinearLayout llPraise = helper.getView(R.id.llPraise);
        LinearLayout llShare = helper.getView(R.id.llShare);
        NineGridLayoutImpl layoutNineGrid = helper.getView(R.id.layout_nine_grid);
        IconFontTextView iftvAddr = helper.getView(R.id.iftvAddr);
        ImageView tvNearby = helper.getView(R.id.tvNearby);
        TextView tvAddr = helper.getView(R.id.tvAddr);
        IconFontTextView ifvPraise = helper.getView(R.id.iftvPraise);
        ImageView ifvBoutique = helper.getView(R.id.iftvBoutique);


        // Creation time is shown with the pattern yyyy-MM-dd through the shared formatter.
        String time = CommonUtils.formatShowStr(mContext, bbsBean.getCreatedAt(), "yyyy-MM-dd");
        helper.setText(R.id.tvTime, time)
                .setText(R.id.tvAddr, bbsBean.getMemberAddress());
        String gender = bbsBean.getGender();

        //精选  等级：0：非精选   1：精选
        if (bbsBean.getJpType().equals("0")) {
            ifvBoutique.setVisibility(View.GONE);
        } else {
            ifvBoutique.setVisibility(View.VISIBLE);
        }
        //1：男，其余按女显示
        boolean boyOrGirl = !TextUtils.equals(gender, "1");
        int colorId;
        if (boyOrGirl) {
            colorId = R.color.colorFF7CBD;
        } else {
            colorId = R.color.color4F94FD;
        }
        int nameFonts = boyOrGirl ? R.string.ic_woman : R.string.ic_man;
        int likeFlagColor;
        // A like flag of "1" paints the praise icon and count in the primary colour; any other
        // value paints them grey.
        if (TextUtils.equals(bbsBean.getLikeFlag(), "1")) {
            likeFlagColor = R.color.colorPrimary;
        } else {
            likeFlagColor = R.color.colorBD;
        }
        //头像
        RequestOptions headOptions = GlideUtils.INSTANCE.getHeadOptions(boyOrGirl);
        // An empty headImg loads the gender's placeholder.
        if (TextUtils.isEmpty(bbsBean.getHeadImg())) {
            Glide.with(mContext).load(boyOrGirl ? R.drawable.ic_head_woman : R.drawable.ic_head_man).into(listItemBbsTalentAvatar);
        } else {
            Glide.with(mContext).applyDefaultRequestOptions(headOptions).load(bbsBean.getHeadImg()).into(listItemBbsTalentAvatar);
        }
        // An empty content string hides the text view instead of leaving a blank line.
        helper.getView(R.id.tvContent).setVisibility(TextUtils.isEmpty(bbsBean.getContent()) ? View.GONE : View.VISIBLE);
        helper.setTextColor(R.id.iftvSex, mContext.getResources().getColor(colorId))
                .setTextColor(R.id.tvName, mContext.getResources().getColor(colorId))
                .setText(R.id.tvName, bbsBean.getNickName())
                .setText(R.id.iftvSex, nameFonts)
                .setTextColor(R.id.iftvPraise, mContext.getResources().getColor(likeFlagColor))
                .setTextColor(R.id.tvPraise, mContext.getResources().getColor(likeFlagColor))
                .setText(R.id.tvContent, bbsBean.getContent())
                .setText(R.id.tvEvaluate, mContext.getString(R.string.num_evaluate_s, bbsBean.getReplyNum()))
                .setText(R.id.tvPraise, mContext.getString(R.string.num_praise_s, bbsBean.getLikeNum()));

        // Captured once at bind time, so the click handlers below report the row's position as of
        // this bind.
        int layoutPosition = helper.getLayoutPosition();

        //条目点击
        RxView.clicks(clContainer).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            AnimationUtils.scaleView(ifvPraise);

            if (mItemCallback != null) {
                mItemCallback.accept(layoutPosition);
            }
        });

        //点赞
        RxView.clicks(llPraise).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            if (mPraiseCallback != null) {
                mPraiseCallback.accept(layoutPosition);
            }
        });

        //分享
        RxView.clicks(llShare).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            if (mShareCallback != null) {
                mShareCallback.accept(layoutPosition);
            }
        });

        //头像
        RxView.clicks(listItemBbsTalentAvatar).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            if (mHeadCallback != null) {
                mHeadCallback.accept(layoutPosition);
            }
        });

        //附近的人
        RxView.clicks(tvNearby).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
            if (mNearbyCallback != null) {
                mNearbyCallback.accept(layoutPosition);
            }
        });

        //九宫格图片适配器
        List<BbsImageBean> imagesList = bbsBean.getImagesList();
        if (imagesList != null && !imagesList.isEmpty() && layoutNineGrid != null) {
            layoutNineGrid.setVisibility(View.VISIBLE);
            List<String> bigUrls = new ArrayList<>();
            List<String> smallUrls = new ArrayList<>();
            // The Flowable runs synchronously over the list; doFinally hands the grid the
            // full-size URLs once every image has been added.
            Flowable.fromIterable(imagesList)
                    .doFinally(() -> {
                        layoutNineGrid.setUrlList(bigUrls);
                    })
                    .subscribe(bbsImageBean -> {
                        bigUrls.add(bbsImageBean.getImgUrl());
                        smallUrls.add(bbsImageBean.getTinyImgUrl());
                    });
        } else if (layoutNineGrid != null) {
            layoutNineGrid.setVisibility(View.GONE);
        }

        //位置
        displayLocationUI(iftvAddr, tvAddr, bbsBean.getMemberAddress());

    }

    /**
     * 位置显示
     */
    private void displayLocationUI(IconFontTextView iftvAddr, TextView tvAddr, String address) {
        // A null or empty address hides both the location icon and its text.
        if (TextUtils.isEmpty(address)) {
            iftvAddr.setVisibility(View.GONE);
            tvAddr.setVisibility(View.GONE);
        } else {
            iftvAddr.setVisibility(View.VISIBLE);
            tvAddr.setVisibility(View.VISIBLE);
            tvAddr.setText(address);
        }
    }


    /**
     * item 点击
     */
    public void setItemCallback(CustomCallback<Integer> itemCallback) {
        mItemCallback = itemCallback;
    }

    /**
     * item 点赞
     */
    public void setPraiseCallback(CustomCallback<Integer> praiseCallback) {
        mPraiseCallback = praiseCallback;
    }

    /**
     * item 分享
     */
    public void setShareCallback(CustomCallback<Integer> shareCallback) {
        mShareCallback = shareCallback;
    }

    /**
     * item 关注
     *
     * @param attentCallback
     */
    public void setAttentCallback(CustomCallback<Integer> attentCallback) {
        mAttentCallback = attentCallback;
    }

    /**
     * 换一换
     */
    public void setAnoTalentCallback(CustomCallback<Integer> anoTalentCallback) {
        mAnoTalentCallback = anoTalentCallback;
    }

    /**
     * 达人动态
     *
     * @param talentDynCallback
     */
    public void setTalentDynCallback(CustomCallback<Integer> talentDynCallback) {
        mTalentDynCallback = talentDynCallback;
    }

    /**
     * item 头像
     *
     * @param headCallback
     */
    public void setHeadCallback(CustomCallback<Integer> headCallback) {
        mHeadCallback = headCallback;
    }

    /**
     * 附近的人  定位
     *
     * @param nearbyCallback
     */
    public void setNearbyCallback(CustomCallback<Integer> nearbyCallback) {
        mNearbyCallback = nearbyCallback;
    }

    public RecommendTalentAdapter getTalentAdapter() {
        return mTalentAdapter;
    }


    public List<BbsBloggerBean> getListTalent() {
        return mListTalent;
    }

    /**
     * Forces a full rebind of every row, which rebuilds the recommend adapter and refreshes the
     * captured positions.
     */
    public void setData() {
        notifyDataSetChanged();
    }

}
