/*
 * Shows the current user's fans as a paged list, with a gender filter and a button to follow a fan
 * back. The first page loads in onPostCreate; queryData passes the page, the filter and the base
 * class's callback to the presenter, and results come back through submitFansUI. A follow tap goes
 * from attentFans to the presenter, and its success returns in attenBloggerSuc, which updates the
 * row and posts an AttentBloggerEvent. Follows made here, or reported back from a dynamic page,
 * add up in mNumAttent. finishBefore returns that count to the caller under "KEY_NUMBER".
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.di.component.DaggerBbsBloggerFansComponent;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerFansModule;
import com.eldetix.waterstationbuyer.event.AttentBloggerEvent;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerFansContract;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerFansPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.BbsBloggerAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.AppComponent;
import common.RefreshAndMoreActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public class BbsBloggerFansActivity extends RefreshAndMoreActivity<BbsBloggerBean, BbsBloggerAdapter, BbsBloggerFansPresenter>
        implements BbsBloggerFansContract.View {


    /**
     * Gender filter sent with every query: -1 means all (set in initData, by tvAll or by an
     * unknown id), 1 comes from tvMan and 2 from tvWoman.
     */
    int                 mGenderType;
    /**
     * A new popup is built on each filter tap, and the click listeners dismiss whichever instance
     * was stored here last.
     */
    PopupWindow         mPopFilter;
    /**
     * Net change in follows during this visit: it goes up on follow success or a "1" result from a
     * dynamic page, and down for any other flag returned.
     */
    int                 mNumAttent;
    /**
     * Anchor that the filter popup drops down from; it is looked up in setView.
     */
    View titleBar;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Starts the first query once creation is done; the same loadData(true) call runs again
        // when the gender filter changes.
        loadData(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back without data are ignored, and only CODE_BBS_DYNAMIC is handled.
        if (data != null)
            switch (requestCode) {
                case ReqCodeConst.CODE_BBS_DYNAMIC:
                    handleAttentResult(data);
                    break;
                default:
                    break;
            }
    }

    @Override
    protected void setView() {
        super.setView();
        titleBar=findViewById(R.id.rl_title_bar);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module bound to this view; inject then
        // sets mPresenter through BbsBloggerFansActivity_MembersInjector.
        DaggerBbsBloggerFansComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bbsBloggerFansModule(new BbsBloggerFansModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initData() {
        super.initData();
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
        // The function button shows the filter icon, and tapping it reaches doFunc.
        mTvFunc.setVisibility(View.VISIBLE);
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
        // No header view is added here, so a position from the adapter is used directly as an
        // mList index.
        mAdapter.setItemCallBack(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                CommonUtils.jumpMineDynamic(BbsBloggerFansActivity.this, mList.get(integer), true);
                return null;
            }
        });
        mAdapter.setAttentCallback(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                attentFans(position);
                return null;
            }
        });
    }


    @Override
    public void finishBefore() {
        super.finishBefore();
        // A result is set only when the net count is positive; at zero or below, no result is set.
        if (mNumAttent > 0) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_NUMBER", mNumAttent);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }


    @Override
    protected BbsBloggerAdapter initAdapter() {
        return new BbsBloggerAdapter(R.layout.item_bbs_bloggers,mList, BbsBloggerAdapter.TypeBlogger.FANS);
    }


    @Override
    protected void queryData() {
        // The reply arrives through submitFansUI, which appends the page.
        mPresenter.queryMineFans(mPageCurrent, mGenderType, mCallback);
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

    @Override
    protected String initTitle() {
        return getString(R.string.mine_fans);
    }


    private void addEmptyView() {
        // Inflated against recyclerView for its layout params but not attached (false), because
        // the adapter places the empty view itself.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty, recyclerView, false);
        ImageView imageView = (emptyView).findViewById(R.id.imageView);
        TextView textView = (emptyView).findViewById(R.id.textView2);
        imageView.setImageResource(R.drawable.ic_data_exception);
        textView.setText("没有人关注您");//没有粉丝!
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void submitFansUI(List<BbsBloggerBean> list, int total) {
        // Stores the server's total for the base class's paging, then appends this page.
        mTotal = total;
        insertData(list);
    }

    private void attentFans(int position) {
        BbsBloggerBean vo = mList.get(position);
        // Only an empty flag or "2" sends a follow request; a row already flagged "1" ignores the
        // tap, so no unfollow happens from here.
        if (TextUtils.isEmpty(vo.getAttentionFlag())
                || TextUtils.equals("2", vo.getAttentionFlag())) {
            mPresenter.attentBlogger(vo.getMemberId(),position);
        }
    }

    @Override
    public void attenBloggerSuc(int position) {
        // position is the value attentFans passed to the presenter, so it indexes mList with no
        // offset.
        BbsBloggerBean vo = mList.get(position);
        vo.setAttentionFlag("1");
        mList.set(position, vo);
        mAdapter.notifyItemChanged(position);
        mNumAttent++;
        // Tells other subscribers that this memberId is now followed ("1").
        EventBus.getDefault().post(new AttentBloggerEvent("1", vo.getMemberId()));
    }

    private void submitFilterUI() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_filter_sex, null, false);
        TextView tvWoman = view.findViewById(R.id.tvWoman);
        TextView tvMan = view.findViewById(R.id.tvMan);
        TextView tvAll = view.findViewById(R.id.tvAll);
        setFilterClickListener(tvWoman);
        setFilterClickListener(tvMan);
        setFilterClickListener(tvAll);
        // 96dp wide.
        mPopFilter = new PopupWindow(view, SizeUtils.dp2px(96), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, with setOutsideTouchable(true), a tap outside
        // closes the popup; setFocusable(false) leaves key focus with the activity.
        mPopFilter.setBackgroundDrawable(new PaintDrawable(getResources().getColor(android.R.color.transparent)));
        mPopFilter.setTouchable(true);
        mPopFilter.setFocusable(false);
        mPopFilter.setOutsideTouchable(true);
        mPopFilter.setAnimationStyle(R.style.popup_bottom_anim);
        // Drops the popup under the title bar, aligned to its end edge.
        mPopFilter.showAsDropDown(titleBar,0,0, Gravity.END);
    }

    private void setFilterClickListener(TextView textView) {
        textView.setOnClickListener((v) -> {
            switch (v.getId()) {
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
            // Any choice closes the popup and reloads from the start with the new filter.
            mPopFilter.dismiss();
            loadData(true);
        });
    }


    /**
     * 处理关注返回结果
     */
    private void handleAttentResult(Intent data) {
        // Reads the bean a dynamic page returned under "KEY_CONTENT". A flag of "1" adds one to
        // mNumAttent and anything else subtracts one, so following and then unfollowing there
        // brings the net count back down.
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            BbsBloggerBean vo = bundle.getParcelable("KEY_CONTENT");
            if (vo != null) {
                // indexOf depends on how BbsBloggerBean defines equals and gives -1 when no row
                // matches.
                int index = mList.indexOf(vo);
                vo.setAttentionFlag(vo.getAttentionFlag());
                if (TextUtils.equals(vo.getAttentionFlag(), "1")) {
                    mNumAttent++;
                } else {
                    mNumAttent--;
                }
                // The counter has already changed even when no row matches; only the list refresh
                // is skipped.
                if (index >= 0) {
                    mList.set(index, vo);
                    mAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_mine_attent;
    }
    @Override
    public void showLoading() {}
    @Override
    public void hideLoading() {}


}
