/*
 * Lists the bloggers the user follows in a paged, pull-to-refresh list, with a gender filter in a
 * drop-down and a recommended-bloggers fragment shown in place of the list when it is empty. The
 * view callbacks submitAttentUI (a page of followed bloggers) and queryRecommendTalent (switch to
 * recommendations) decide which one is visible, guided by isFilter. Bloggers followed inside the
 * fragment come back through accept, which swaps the list back in. An unfollow comes either from a
 * row button (presenter, then cabSuc) or from a blogger's dynamic page (onActivityResult). Each
 * follow and unfollow is broadcast as an AttentBloggerEvent, and mAttentNum, seeded from the
 * intent, is returned on finish.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.di.component.DaggerBbsMineAttentComponent;
import com.eldetix.waterstationbuyer.di.module.BbsMineAttentModule;
import com.eldetix.waterstationbuyer.event.AttentBloggerEvent;
import com.eldetix.waterstationbuyer.mvp.contract.BbsMineAttentContract;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsMineAttentPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.BbsBloggerAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.BbsBloggerRaFragment;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.AppComponent;
import common.RefreshAndMoreActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我关注的博主界面
 */
public class BbsMineAttentActivity extends RefreshAndMoreActivity<BbsBloggerBean, BbsBloggerAdapter, BbsMineAttentPresenter>
        implements BbsMineAttentContract.View, CustomCallback<List<BbsBloggerBean>> {


    /**
     * Container that hosts the recommendations fragment while the followed list is hidden.
     */
    FrameLayout flAttent;

    /**
     * mAttentNum is the follow count returned to the caller. mGenderType is the filter sent with
     * each query: -1 for all, 1 for man, 2 for woman.
     */
    int mAttentNum, mGenderType;
    /**
     * Once true, an empty query result keeps the list's empty view instead of switching to
     * recommendations. It is reset when the list is emptied by unfollowing.
     */
    boolean isFilter;
    PopupWindow mPopFilter;//筛选
    /**
     * Created once and reused across swaps between the list and the recommendations.
     */
    BbsBloggerRaFragment mRaFragment;
    /**
     * Anchor for the filter drop-down.
     */
    View titleBar;

    @Override
    protected void setView() {
        super.setView();
        titleBar = findViewById(R.id.rl_title_bar);
        flAttent = findViewById(R.id.flAttent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first page is requested only after creation completes, when the adapter and views
        // from setView and initView exist.
        loadData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any reply carrying data from the dynamic page is
        // processed.
        if(data != null){
            switch (requestCode){
                case ReqCodeConst.CODE_BBS_DYNAMIC://博主动态页返回
                    handleAttentResult(data);
                    break;
                default:break;
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBbsMineAttentComponent
                .builder()
                .appComponent(appComponent)
                .bbsMineAttentModule(new BbsMineAttentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String initTitle() {
        return "我关注的";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_mine_attent;
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if(bundle!= null){
            // getInt gives 0 when "KEY_NUMBER" is absent, matching the no-extras branch.
            mAttentNum = bundle.getInt("KEY_NUMBER");
        } else {
            mAttentNum = 0;
        }
        mGenderType = -1;
    }

    @Override
    protected void initView() {
        super.initView();
        addEmptyView();
    }

    @Override
    protected void initFunc() {
        super.initFunc();
        mTvFunc.setVisibility(View.VISIBLE);
        // The filter button shows an icon-font glyph from this string resource.
        mTvFunc.setText(R.string.ic_filtration);
    }

    @Override
    protected void doFunc() {
        super.doFunc();
        submitFilterUI();
    }

    @Override
    protected void setListener() {
        super.setListener();
        //跳到他的动态
        mAdapter.setItemCallBack(position -> {
            // The row position is used to look up the blogger in mList, so it must match the
            // current list order.
            jumpTaDynamic((int)position);
        });

        //取消关注
        mAdapter.setAttentCallback(position -> {
            cancelAttentBlogger((int)position);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finishBefore() {
        super.finishBefore();

        // A result is set on every finish, even if the count never changed.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_NUMBER", mAttentNum);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    protected BbsBloggerAdapter initAdapter() {
        return new BbsBloggerAdapter(R.layout.item_bbs_bloggers, mList, BbsBloggerAdapter.TypeBlogger.ATTENTION);
    }

    @Override
    protected void queryData() {
        // Sends the current page and gender filter; answers arrive through the base class's
        // mCallback and this view's callbacks.
        mPresenter.queryMineAttent(mPageCurrent, mGenderType, mCallback);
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
     * 添加空数据布局
     */
    private void addEmptyView(){
        // The adapter shows this layout whenever the list is empty, for example after a filter
        // matches no one.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty, recyclerView, false);
        ImageView imageView = emptyView.findViewById(R.id.imageView);
        TextView textView = emptyView.findViewById(R.id.textView2);
        imageView.setImageResource(R.drawable.ic_data_exception);
        textView.setText("没有人关注您");
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void submitAttentUI(List<BbsBloggerBean> list, int size) {
        // The count reported with the page replaces both the paging total and the follow count, so
        // a filtered query also resets mAttentNum to the filtered size.
        isFilter = true;
        mTotal = size;
        mAttentNum = size;
        insertData(list);
    }

    @Override
    public void queryRecommendTalent() {
        // The switch happens only before any page or filter has set isFilter. A later empty result
        // keeps the empty view instead.
        if(!isFilter){
            submitBloggerUI(false);
        }
    }

    @Override
    public void cabSuc(int position) {
        // The bean is read before removal so its memberId can still be broadcast below.
        BbsBloggerBean removeBloggerBean = mList.get(position);
        mAttentNum--;
        mList.remove(position);
        mAdapter.notifyItemRemoved(position);
        // Rows from the removed position on are rebound, so their stored positions shift down by
        // one. For example, removing index 2 makes the old index 3 report 2.
        mAdapter.notifyItemRangeChanged(position, mList.size());
        // Removing the last followed blogger resets isFilter and shows the recommendations.
        if(mList.isEmpty()){
            isFilter = false;
            submitBloggerUI(false);
        }

        //通知推荐达人变成取关状态
        EventBus.getDefault().post(new AttentBloggerEvent(
                "2", removeBloggerBean.getMemberId()));
    }

    /**
     * isShow true shows the list, removes the fragment and shows the filter button. false hides
     * the list, puts the reused fragment into flAttent and hides the filter button.
     */
    private void submitBloggerUI(boolean isShow){
        flAttent.setVisibility(isShow ? View.GONE : View.VISIBLE);
        swipeRefresh.setVisibility(isShow ? View.VISIBLE : View.GONE);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(isShow){
            if(mRaFragment != null){
                transaction.remove(mRaFragment);
            }
            mTvFunc.setVisibility(View.VISIBLE);
        } else {
            if(mRaFragment == null){
                mRaFragment = new BbsBloggerRaFragment();
                mRaFragment.setCallback(this);
            }
            mTvFunc.setVisibility(View.GONE);
            transaction.replace(R.id.flAttent, mRaFragment);
        }
        transaction.commit();
    }

    private void submitFilterUI(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_filter_sex, null, false);

        TextView tvWoman = contentView.findViewById(R.id.tvWoman);
        TextView tvMan = contentView.findViewById(R.id.tvMan);
        TextView tvAll = contentView.findViewById(R.id.tvAll);

        setFilterClickListener(tvWoman);
        setFilterClickListener(tvMan);
        setFilterClickListener(tvAll);

        // The popup is 96dp wide and drops down from the title bar, aligned to its end edge.
        mPopFilter = new PopupWindow(contentView,
                SizeUtils.dp2px(96), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopFilter.setBackgroundDrawable(new PaintDrawable(getResources().getColor(android.R.color.transparent)));
        mPopFilter.setTouchable(true);
        mPopFilter.setFocusable(false);
        mPopFilter.setOutsideTouchable(true);
        mPopFilter.setAnimationStyle(R.style.popup_bottom_anim);
        mPopFilter.showAsDropDown(titleBar, 0, 0, Gravity.END);

    }

    private void setFilterClickListener(TextView tvFilter) {
        tvFilter.setOnClickListener(v -> {
            switch (v.getId()){
                case R.id.tvAll:
                    mGenderType = -1;
                    break;
                case R.id.tvMan:
                    mGenderType = 1;
                    break;
                case R.id.tvWoman:
                    mGenderType = 2;
                    break;
                default:
                    mGenderType = -1;
                    break;
            }
            mPopFilter.dismiss();
            // The list is cleared and redrawn before the reload, so results for the new filter
            // start from an empty list rather than appending.
            isFilter = true;
            mList.clear();
            mAdapter.notifyDataSetChanged();

            loadData(true);
        });
    }

    /**
     * 跳到博主动态
     */
    private void jumpTaDynamic(int position) {
        BbsBloggerBean bloggerBean = mList.get(position);
        CommonUtils.jumpMineDynamic(this, bloggerBean, true);
    }

    /**
     * 取关博主
     *
     * @param position 取消关注位置
     */
    private void cancelAttentBlogger(int position) {
        BbsBloggerBean bloggerBean = mList.get(position);
        // The position travels with the request so cabSuc removes that same row when the presenter
        // reports success.
        mPresenter.cancelAttentBlogger(bloggerBean.getMemberId(), position);

    }

    /**
     * Called by the recommendations fragment with the bloggers just followed. The list is shown
     * again, and the count grows by the number of new bloggers.
     */
    @Override
    public void accept(List<BbsBloggerBean> list) {
        //改变关注状态
        submitBloggerUI(true);

        // mTotal is taken from the list size before the new bloggers are inserted.
        mTotal = mList.size();
        mAttentNum += list.size();
        insertData(list);

        //通知推荐达人变成关注状态
        for (BbsBloggerBean bloggerBean : list) {
            // Flag "1" marks a follow; cabSuc uses "2" for an unfollow.
            EventBus.getDefault().post(new AttentBloggerEvent("1", bloggerBean.getMemberId()));
        }
    }

    /**
     * 处理修改关注结果
     * @param data 传回结果
     */
    private void handleAttentResult(Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle != null){
            //取消关注数据
            BbsBloggerBean currentBloggerBean = data.getParcelableExtra("KEY_CONTENT");
            // Only flag "2" (unfollowed) changes anything; a blogger still followed is left in
            // place.
            if(TextUtils.equals(currentBloggerBean.getAttentionFlag(), "2")){
                if(mList.contains(currentBloggerBean)){
                    mAttentNum--;
                    int index = mList.indexOf(currentBloggerBean);
                    mList.remove(index);
                    mAdapter.notifyItemRemoved(index);
                    mAdapter.notifyItemRangeChanged(index, mList.size());
                    if(mList.isEmpty()){
                        isFilter = false;
                        submitBloggerUI(false);
                    }
                }
            }
        }
    }
}
