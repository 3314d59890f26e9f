/*
 * Shows a member's personal page: a header with avatar, name, introduction and a follow button,
 * above a paged list of that member's posts grouped under year and month header rows. The
 * presenter pushes the profile through submitBloggerUI(BbsBloggerBean) and each page of posts
 * through submitBloggerListUI, which uses mCacheDyna to decide which header rows a page still
 * needs. loadData(true) clears that cache so a refresh builds its headers again. Delete and follow
 * requests go to the presenter and come back through deleteDynamicSuc and operatorAttentSuc, which
 * patch mList, the cache and the header in place.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.MultipleBbsDynamicBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerMineDynamicComponent;
import com.eldetix.waterstationbuyer.di.module.MineDynamicModule;
import com.eldetix.waterstationbuyer.event.AttentBloggerEvent;
import com.eldetix.waterstationbuyer.mvp.contract.MineDynamicContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MineDynamicPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.MineDynamicAdapter;
import com.eldetix.waterstationbuyer.util.PermissionManger;

import common.AppComponent;
import common.RefreshAndMoreActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 个人主页
 * </pre>
 */
public class MineDynamicActivity extends RefreshAndMoreActivity<MultipleBbsDynamicBean, MineDynamicAdapter, MineDynamicPresenter> implements MineDynamicContract.View {

    CircleImageView civHead;
    TextView tvName;
    TextView tvDesc;
    TextView tvTitle;
    TextView tvBack;
    TextView tvAttent;

    /**
     * Profile shown in the header. It comes from the KEY_CONTENT extra or later from the
     * presenter, and is handed back to the caller when isResult is set.
     */
    BbsBloggerBean mBloggerBean;
    /**
     * Member whose posts queryData requests, read from the MEMBER_ID extra.
     */
    String mMemberId;
    /**
     * True when the profile's member id equals the signed-in member's id. It hides the follow
     * button and is passed to the adapter.
     */
    boolean isSelf;
    boolean isAttention;
    /**
     * Set from KEY_IS_RESULT; it makes finishBefore return the profile as the activity result.
     */
    boolean isResult;

    /**
     * Maps year to month to the posts already placed in mList. A year key means that year's header
     * row exists, and a month key means that month's header row exists. The lists let a deletion
     * tell when a month or year has no posts left.
     */
    Map<String, Map<String, List<BbsDynamicBean>>> mCacheDyna;
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load runs as a refresh, so mCacheDyna starts empty.
        loadData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_dynamic;
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineDynamicComponent.builder()
                .appComponent(appComponent)
                .mineDynamicModule(new MineDynamicModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        civHead = findViewById(R.id.civHead);
        tvName = findViewById(R.id.tvName);
        tvDesc = findViewById(R.id.tvDesc);
        tvTitle = findViewById(R.id.tv_title);
        tvBack = findViewById(R.id.tv_back);
        tvAttent = findViewById(R.id.tvAttent);
    }

    @Override
    protected void initData() {
        super.initData();
        // Extras are optional. With none, the header stays empty until the presenter supplies a
        // profile, and mMemberId stays null.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            mBloggerBean = args.getParcelable("KEY_CONTENT");
            mMemberId = args.getString("MEMBER_ID");
            isResult = args.getBoolean("KEY_IS_RESULT");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.INSTANCE.initImmersionBar(this,false);
        tvTitle.setText("个人主页");
        // A profile from the extras is drawn at once; otherwise submitBloggerUI(BbsBloggerBean)
        // draws it when the presenter delivers one.
        if (mBloggerBean != null)
            submitBloggerUI();
        addEmptyView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        singleClick(tvBack,v->finish());
        // Both callbacks receive an adapter position that indexes mList directly.
        mAdapter.setDeleteCallback(this::deleteDynamic);
        mAdapter.setItemCallback(this::jumpBbsDetail);

        // throttleFirst drops further taps for three seconds after one is handled, so quick
        // repeats don't send several follow or unfollow requests.
        RxView.clicks(tvAttent)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(u->operatorAttent());
    }

    /**
     * UI显示
     */
    private void submitBloggerUI() {
        if (mBloggerBean != null) {
            // isSelf and isAttention are worked out again on every profile update, so a profile
            // pushed by the presenter replaces the state taken from the extras.
            isSelf = TextUtils.equals(MemberConstant.getMemberIdByString(), mBloggerBean.getMemberId());
            // Flag "1" means the signed-in member follows this blogger; any other value counts as
            // not following.
            isAttention = TextUtils.equals(mBloggerBean.getAttentionFlag(), "1");
            mAdapter.setSelf(isSelf);
        }
        tvAttent.setVisibility(isSelf?View.GONE:View.VISIBLE);
        if (!isSelf){
            submitAttentUI();
        }

        tvName.setText(mBloggerBean.getNickName());
        tvDesc.setText(mBloggerBean.getSelfIntroduction());
        String url = mBloggerBean.getHeadImg();
        if (!TextUtils.isEmpty(url)) {
            // Gender "1" picks the male defaults. Any other value, null included, picks the female
            // options here and the woman drawable below.
            boolean isWoman = !TextUtils.equals(mBloggerBean.getGender(),"1");
            RequestOptions headOptions = GlideUtils.INSTANCE.getHeadOptions(isWoman);
            Glide.with(this)
                    .applyDefaultRequestOptions(headOptions)
                    .load(url)
                    .into(civHead);
        } else {
            if (TextUtils.equals(mBloggerBean.getGender(), "1")) {
                Glide.with(this)
                        .load(R.drawable.ic_head_man)
                        .into(civHead);
            } else {
                Glide.with(this)
                        .load(R.drawable.ic_head_woman)
                        .into(civHead);
            }
        }
    }

    private void submitAttentUI() {
        // Only the label changes between the follow and cancel-follow states; the colour and
        // background are the same in both.
        int id = isAttention ? R.string.attention_cancel : R.string.attention;
        tvAttent.setText(id);
        tvAttent.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvAttent.setBackgroundResource(R.drawable.shape_2_rrs);
    }

    @Override
    public void finishBefore() {
        super.finishBefore();
        // The returned bean carries the attention flag as last updated by operatorAttentSuc.
        if (isResult){
            Intent intent = new Intent();
            Bundle bt = new Bundle();
            bt.putParcelable("KEY_CONTENT", mBloggerBean);
            intent.putExtras(bt);
            setResult(RESULT_OK, intent);
        }
    }

    /**
     * 关注/取关
     */
    private void operatorAttent() {
        PermissionManger.Companion.isLogined(() -> {
            // State 2 asks to unfollow and 1 asks to follow. isAttention flips only in
            // operatorAttentSuc, after the request succeeds.
            int state = isAttention ? 2 : 1;
            mPresenter.attentBlogger(mBloggerBean.getMemberId(), state);
        });
    }

    /**
     * 跳转帖子详情
     *
     * @param pos
     */
    private void jumpBbsDetail(int pos) {
        BbsDynamicBean bean = mList.get(pos).getBbsBean();
        Intent intent = new Intent(this, BbsDetailActivity.class);
        Bundle bt = new Bundle();
        bt.putParcelable("KEY_CONTENT", bean);
        // The detail screen gets both the bean and its id as a string.
        bt.putString("KEY_DYNAMIC_ID", String.valueOf(bean.getId()));
        intent.putExtras(bt);
        startActivity(intent);
    }

    /**
     * 删除动态
     *
     * @param pos 列表位置
     */
    private void deleteDynamic(int pos) {
        BbsDynamicBean bbsBean = mList.get(pos).getBbsBean();
        // The position travels with the request and comes back to deleteDynamicSuc, which removes
        // that row.
        mPresenter.deleteBbsDynamic(bbsBean.getIdByString(), pos);
    }

    @Override
    protected void loadData(boolean refresh) {
        // Clearing on refresh makes the new first page emit its year and month headers again;
        // otherwise the old headers would count as present. Paging with refresh false keeps the
        // cache, so a month that continues on the next page gets no second header.
        if (refresh){
            if (mCacheDyna != null && !mCacheDyna.isEmpty()){
                mCacheDyna.clear();
            }
        }
        super.loadData(refresh);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    protected MineDynamicAdapter initAdapter() {
        // isSelf may still be false when the adapter is built; submitBloggerUI later sets the
        // computed value through setSelf.
        return new MineDynamicAdapter(mList, isSelf);
    }

    @Override
    protected void queryData() {
        // mPageCurrent and mCallback belong to the base paging activity.
        mPresenter.queryBbsDynamicList(mPageCurrent, mMemberId, mCallback);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * UI赋值
     *
     * @param bb
     */
    @Override
    public void submitBloggerUI(BbsBloggerBean bb) {
        mBloggerBean = bb;
        submitBloggerUI();
    }

    /**
     * 帖子列表
     *
     * @param data
     * @param total
     */
    @Override
    public void submitBloggerListUI(List<BbsDynamicBean> data, int total) {
        mTotal = total;
        List<MultipleBbsDynamicBean> temp = new ArrayList<>();
        // Each post becomes rows in arrival order: a year header if the year is new to mCacheDyna,
        // a month header if the month is new under that year, then the post row tagged with its
        // day. For example, on an empty cache, posts from months A, A and then B of one year Y
        // give Year Y, Month A, post, post, Month B, post. A month header is emitted only at the
        // first post seen in that month.
        Flowable.fromIterable(data)
                .doFinally(()-> insertData(temp))
                .subscribe(bb -> {
                    long timeMillis = bb.getCreatedAt();
                    String year = DateFormat.format("yyyy", timeMillis).toString();
                    String month = DateFormat.format("MM", timeMillis).toString();
                    String day = DateFormat.format("dd", timeMillis).toString();
                    String ym = DateFormat.format("yyyyMM", timeMillis).toString();
                    if (mCacheDyna == null) {
                        mCacheDyna = new HashMap<>();
                    }
                    if (mCacheDyna.containsKey(year)) {
                        /*已有该年*/
                        Map<String, List<BbsDynamicBean>> map = mCacheDyna.get(year);
                        if (map.containsKey(month)) {
                            List<BbsDynamicBean> dynamics = map.get(month);
                            dynamics.add(bb);
                            map.put(month, dynamics);
                            mCacheDyna.put(year, map);
                        } else {
                            List<BbsDynamicBean> dynamics = new ArrayList<>();
                            dynamics.add(bb);
                            map.put(month, dynamics);
                            mCacheDyna.put(year, map);
                            MultipleBbsDynamicBean monthBean = new MultipleBbsDynamicBean(MultipleBbsDynamicBean.Month, year, month);
                            temp.add(monthBean);
                        }
                    } else {
                        /*没有该年*/
                        List<BbsDynamicBean> dynamics = new ArrayList<>();
                        Map<String, List<BbsDynamicBean>> map = new HashMap<>();
                        dynamics.add(bb);
                        map.put(month, dynamics);
                        mCacheDyna.put(year, map);

                        // Year headers use "-1" as their month; deleteDynamicSuc builds the same
                        // value to find this row.
                        MultipleBbsDynamicBean yearBean = new MultipleBbsDynamicBean(MultipleBbsDynamicBean.Year, year, "-1");
                        MultipleBbsDynamicBean monthBean = new MultipleBbsDynamicBean(MultipleBbsDynamicBean.Month, year, month);
                        temp.add(yearBean);
                        temp.add(monthBean);
                    }
                    MultipleBbsDynamicBean bean = new MultipleBbsDynamicBean(bb, day);
                    temp.add(bean);
                });
    }

    /**
     * 删除动态成功
     */
    @Override
    public void deleteDynamicSuc(int pos) {
        // The bean is read before its row is removed, because the removal shifts later positions.
        BbsDynamicBean bbsBean = mList.get(pos).getBbsBean();
        long timeMillis = bbsBean.getCreatedAt();
        String year = DateFormat.format("yyyy", timeMillis).toString();
        String month = DateFormat.format("MM", timeMillis).toString();
        String ym = DateFormat.format("yyyyMM", timeMillis).toString();
        mList.remove(pos);
        Map<String, List<BbsDynamicBean>> map = mCacheDyna.get(year);
        List<BbsDynamicBean> temp = map.get(month);
        temp.remove(bbsBean);
        if (temp.isEmpty()) {//月集合为空,删除月标签
            // The header row is found with indexOf on a newly built bean, so this depends on how
            // MultipleBbsDynamicBean defines equality for header rows.
            int index = mList.indexOf(new MultipleBbsDynamicBean(MultipleBbsDynamicBean.Month, year, month));
            mList.remove(index);
            map.remove(month);
            if (map.isEmpty()) {//年集合为空,删除年标签
                index = mList.indexOf(new MultipleBbsDynamicBean(MultipleBbsDynamicBean.Year, year, "-1"));
                mList.remove(index);
                mCacheDyna.remove(year);
            }
        }
        // One full refresh covers the post row and the up to two header rows removed above.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void operatorAttentSuc(int position) {
        // This runs only after the server accepted the change, so toggling the local flag matches
        // the new state.
        isAttention = !isAttention;
        submitAttentUI();
        String state = isAttention ? "1" : "2";
        mBloggerBean.setAttentionFlag(state);

        // Each Day row's bean gets the new flag; the item-type filter skips header rows.
        Flowable.range(0,mList.size())
                .filter(i->mList.get(i).getItemType() == MultipleBbsDynamicBean.Day)
                .subscribe(i->{
                    MultipleBbsDynamicBean bean = mList.get(i);
                    bean.getBbsBean().setAttentionFlag(state);
                    mList.set(i,bean);
                });
        // Other screens learn of the change through this event, keyed by the blogger's member id.
        EventBus.getDefault().post(new AttentBloggerEvent(state, mBloggerBean.getMemberId()));
    }

    private void addEmptyView() {
        // Inflating with recyclerView as parent but without attaching gives the view the parent's
        // layout params; the adapter decides when to show it.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty,recyclerView,false);
        ImageView imageView = emptyView.findViewById(R.id.imageView);
        TextView textView = emptyView.findViewById(R.id.textView2);
        imageView.setImageResource(R.drawable.ic_data_exception);
        textView.setText("什么都没有留下");
        mAdapter.setEmptyView(emptyView);
    }
}
