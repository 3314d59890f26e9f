/*
 * Shows a paged list of bloggers for a rank type passed in the arguments, with the first-ranked
 * blogger drawn in a separate header block above the rows. initData reads the type and starts the
 * first load, and queryData sends the type, the current page and the base class's callback to the
 * presenter. Results come back through displayFirstRank or displayOnlyBbsBlogger, which fill the
 * header, and displayRank, which adjusts the total and appends rows. While the list scrolls, an
 * opacity between 0 and 1 is passed to the host activity, and tapping a row or the header avatar
 * hands that blogger to CommonUtils.jumpMineDynamic.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.di.component.DaggerRankAttentionListComponent;
import com.eldetix.waterstationbuyer.di.module.RankAttentionListModule;
import com.eldetix.waterstationbuyer.mvp.contract.RankAttentionListContract;
import com.eldetix.waterstationbuyer.mvp.presenter.RankAttentionListPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.RankAttentionListAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.AppComponent;
import common.RefreshAndMoreFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RankAttentionListFragment extends RefreshAndMoreFragment<BbsBloggerBean, RankAttentionListAdapter, RankAttentionListPresenter> implements RankAttentionListContract.View {

    /**
     * Header views, created in addHeadView during initView; the scroll listener and
     * displayFirstRank both read them.
     */
    RankViewHolder mViewHolder;
    /**
     * Rank type read from the KEY_TYPE_RANK argument and sent with every page query.
     */
    private int mTypeRank;
    /**
     * Set only when the host activity implements CustomCallback; it receives the bar opacity on
     * each scroll event.
     */
    CustomCallback mBarCallback;

    /**
     * Stores typeRank under KEY_TYPE_RANK, the key initData reads it back from.
     */
    public static RankAttentionListFragment newInstance(int typeRank) {
        RankAttentionListFragment fragment = new RankAttentionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE_RANK", typeRank);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The instanceof check lets hosts that do not implement CustomCallback attach without a
        // cast failure; mBarCallback then stays null.
        if (activity instanceof CustomCallback) mBarCallback = (CustomCallback) activity;
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_pull;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerRankAttentionListComponent
                .builder()
                .appComponent(appComponent)
                .rankAttentionListModule(new RankAttentionListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Read before loadData so that the first query already carries the rank type.
        mTypeRank = getArguments().getInt("KEY_TYPE_RANK");
        loadData(true);
    }

    @Override
    protected void initView() {
        super.initView();
        addHeadView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the blogger at this position in mList, together with false, to
                // CommonUtils.jumpMineDynamic.
                CommonUtils.jumpMineDynamic(getActivity(), mList.get(position), false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollY = getScollYDistance();

                // bar opacity grows with the scroll until the header block has passed under it
                float alpha;
                int mm = 66;
                // Example: a 400 px header block with dp2px(66) at 198 px gives heightRanked 202,
                // so a scroll of 101 gives alpha 0.5 and any scroll from 202 up gives 1. If the
                // block is 66 dp tall or less, heightRanked is zero or negative, so for a
                // non-negative scroll the division is skipped and alpha is 1.
                int heightRanked = mViewHolder.clFirst.getHeight() - SizeUtils.dp2px(mm);
                if (scrollY < heightRanked) alpha = (float) scrollY / heightRanked;
                else alpha = 1;
                mBarCallback.accept(alpha);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the precondition check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    protected RankAttentionListAdapter initAdapter() {
        // Built over the base class's mList, the same list the row click reads by position.
        return new RankAttentionListAdapter(R.layout.item_rank_attention_list, mList);
    }

    @Override
    protected void queryData() {
        // mPageCurrent and mCallback come from RefreshAndMoreFragment; in displayRank, the page
        // number decides whether the total is reset.
        mPresenter.queryRankAttent(mTypeRank, mPageCurrent, mCallback);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    private void addHeadView(){
        // Inflated against recyclerView with attachToRoot false, so it gets list layout params
        // while the adapter does the attaching.
        View head = LayoutInflater.from(mActivity).inflate(R.layout.layout_head_rank_attention_list, recyclerView, false);
        mViewHolder = new RankViewHolder(head);
        mAdapter.addHeaderView(head);
    }

    /**
     * Builds an empty-state view with the data-exception image and a fixed text, and sets it on
     * the adapter.
     */
    private void addEmptyView(){
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty, recyclerView, false);
        ImageView imageView = emptyView.findViewById(R.id.imageView);
        TextView tvExplain = emptyView.findViewById(R.id.textView2);
        imageView.setImageResource(R.drawable.ic_data_exception);
        tvExplain.setText("暂无排名");
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void displayOnlyBbsBlogger(BbsBloggerBean bbsBlogger) {
        // A lone blogger is drawn in the header exactly as the first-ranked one would be.
        displayFirstRank(bbsBlogger);
    }

    @Override
    public void displayFirstRank(BbsBloggerBean dataRankBbsBlogger) {
        // The listener captures this blogger; a later call replaces it, so the avatar always opens
        // the most recently shown one.
        mViewHolder.civHeadFirst.setOnClickListener(v->{
            CommonUtils.jumpMineDynamic(getActivity(), dataRankBbsBlogger, false);
        });
        submitBloggerUI(dataRankBbsBlogger, mViewHolder.civHeadFirst, mViewHolder.iftvSexFirst, mViewHolder.tvNameFirst, mViewHolder.tvAttenFirst);
    }

    private void submitBloggerUI(BbsBloggerBean dataRankBbsBlogger, CircleImageView civHead, IconFontTextView iftvSex, TextView tvName, TextView tvAtten) {
        // Any gender other than "1", including null, takes the woman branch, so each pair below
        // resolves to its first choice.
        boolean isWoman = !TextUtils.equals(dataRankBbsBlogger.getGender(), "1");
        final int wordColor = isWoman ? R.color.colorFF7CBD : R.color.color4F94FD;
        final int wordZh = isWoman ? R.string.ic_woman : R.string.ic_man;
        final RequestOptions headOptions = GlideUtils.INSTANCE.getHeadOptions(isWoman);
        final String headImg = dataRankBbsBlogger.getHeadImg();
        if (TextUtils.isEmpty(headImg)) {
            // An empty or null headImg loads the gender's default head drawable directly, without
            // headOptions.
            Glide.with(this).load(isWoman ? R.drawable.ic_head_woman : R.drawable.ic_head_man).into(civHead);
        }else {
            Glide.with(this).applyDefaultRequestOptions(headOptions).load(headImg).into(civHead);
        }
        iftvSex.setText(wordZh);
        iftvSex.setTextColor(getResources().getColor(wordColor));
        tvName.setText(dataRankBbsBlogger.getNickName());
        tvAtten.setText(dataRankBbsBlogger.getFansNum());
    }

    @Override
    public void displayRank(List<BbsBloggerBean> dataList, int total, int countOne) {
        // The server total is taken only on page 1, but countOne is subtracted on every call. For
        // example, total 21 with countOne 1 leaves 20 after page 1, and 19 after page 2 if that
        // page also reports countOne 1.
        if (mPageCurrent == 1) mTotal = total;
        mTotal -= countOne;
        insertData(dataList);
    }

    // scroll offset estimated from the first visible item, assuming equal item heights
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        // Example: first visible item at position 3, 120 px tall, with its top at -40 gives 3*120
        // + 40 = 400 px.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Looks up the header's views once so the display methods and the scroll listener can reuse
     * them; a field is null if its id is not in the inflated header layout.
     */
    static class RankViewHolder {
        ConstraintLayout clFirst;
        ImageView ivOutFirst;
        CircleImageView civHeadFirst;
        IconFontTextView iftvSexFirst;
        TextView tvRankFirst;
        TextView tvNameFirst;
        TextView tvAttenFirst;
        TextView tvAttentDescFirst;

        RankViewHolder(View view){
            clFirst = view.findViewById(R.id.clFirst);
            ivOutFirst = view.findViewById(R.id.ivOutFirst);
            civHeadFirst = view.findViewById(R.id.civHeadFirst);
            iftvSexFirst = view.findViewById(R.id.iftvSexFirst);
            tvRankFirst = view.findViewById(R.id.tvRankFirst);
            tvNameFirst = view.findViewById(R.id.tvNameFirst);
            tvAttenFirst = view.findViewById(R.id.tvAttenFirst);
            tvAttentDescFirst = view.findViewById(R.id.tvAttentDescFirst);
        }
    }
}
