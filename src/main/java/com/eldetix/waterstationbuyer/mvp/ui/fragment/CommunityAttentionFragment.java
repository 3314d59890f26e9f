/*
 * Runs a community page that shows posts from followed bloggers under a header holding a
 * horizontal strip of followed bloggers and a horizontal ranking list, all filled from presenter
 * callbacks. The parent RefreshAndMoreFragment owns paging, refresh and the shared feed state
 * (mList, mAdapter, mPosRt, mTotal); this class turns presenter results into feed rows, header
 * adapters and a child fragment. EventBus events for follows, reply counts, likes, login changes,
 * profile edits and blocked posts update those lists in place and notify the matching rows,
 * shifting between list index and adapter position by the header count. A shake, listened for only
 * while the page is visible, asks the presenter for recommended bloggers, which appear as one
 * extra feed row.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.MultipleBbsAttentionBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.decoration.SpacesHorizontalDecoration;
import com.eldetix.waterstationbuyer.di.component.DaggerCommunityAttentionComponent;
import com.eldetix.waterstationbuyer.di.module.CommunityAttentionModule;
import com.eldetix.waterstationbuyer.event.AttentBloggerEvent;
import com.eldetix.waterstationbuyer.event.BbsDynPraiseEvent;
import com.eldetix.waterstationbuyer.event.BbsReplyNumEvent;
import com.eldetix.waterstationbuyer.event.DellPostEvent;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityAttentionContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityAttentionPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ComplaintActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineDynamicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RankAttentionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.AttentTalentListAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.BbsAttentionAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.RankAttentionAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.eldetix.waterstationbuyer.view.ShakeDetector;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.RefreshAndMoreFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feed rows are MultipleBbsAttentionBean items; the CustomCallback side receives the
 * followed-blogger list back from the BbsBloggerRaFragment child in accept.
 */
public class CommunityAttentionFragment extends RefreshAndMoreFragment<MultipleBbsAttentionBean, BbsAttentionAdapter, CommunityAttentionPresenter>
    implements CommunityAttentionContract.View, CustomCallback<List<BbsBloggerBean>>, View.OnClickListener {

    /**
     * Set to true in initData, so shakes send no request until the presenter calls
     * setQueryRt(false).
     */
    private boolean isQueryRt;  //是否正在查询推荐达人，为true时不再发起摇一摇查询
    /**
     * Set only when the host activity is a MainActivity; with any other host it stays null.
     */
    private MainActivity mMainActivity;
    private HeadViewHolder mHeadViewHolder;

    /**
     * Holds BbsBloggerRaFragment; submitBloggerUI always gives it the opposite visibility of
     * swipeRefresh, so only one of the two is visible.
     */
    FrameLayout flAttent;

    /**
     * Created in initData; before that it is null, which is why startSnake and stopSnake check it.
     */
    ShakeDetector mShakeDetector;   //摇一摇

    AttentTalentListAdapter mAtlAdapter;    //关注达人列表适配器
    /**
     * One instance for the fragment's life: displayMineAttent clears and refills it, and hands it
     * to each new adapter, so the click listener added once still reads current data.
     */
    List<BbsBloggerBean> mListAttent;   //关注达人数据集
    /**
     * Null until the first displayRank call, so every event handler checks it before use.
     */
    List<BbsBloggerBean> mListRank; //排行榜数据集
    /**
     * Created in the same branch as mListRank, so it is non-null whenever mListRank is.
     */
    private RankAttentionAdapter mRaAdapter;
    /**
     * Kept across showings and set back to null when submitBloggerUI(true) removes it.
     */
    BbsBloggerRaFragment mRaFragment;   //排行榜

    /**
     * Holds only the most recently shown popup; onDestroy dismisses it.
     */
    PopupWindow mPopFilter; //反馈，屏蔽

    //存该页面接口请求的所有数据
    private List<MultipleBbsAttentionBean> listMbab = new ArrayList<>();
    /**
     * No arguments are passed; all state is set up in initData and initView.
     */
    public static CommunityAttentionFragment newInstance() {
        return new CommunityAttentionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_communication_attention;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers run for the
        // whole life of the fragment, including while it is hidden or paused.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        flAttent = view.findViewById(R.id.flAttent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the adapter's shake animation; onPause cancels it, so it runs only while the
        // page is in the foreground.
        mAdapter.startShakeAnim();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before initData has created mShakeDetector; startSnake and stopSnake
        // then do nothing, and a visible page gets no shake listening until the hint changes
        // again.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startSnake();
        } else {
            stopSnake();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mAdapter.cancelShakeAnim();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Dismisses the popup before the view is torn down, stops shake listening, and only then
        // drops the EventBus registration.
        if (mPopFilter != null) mPopFilter.dismiss();
        stopSnake();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module wraps this fragment as the contract view; inject fills mPresenter, which
        // every query below relies on.
        DaggerCommunityAttentionComponent
                .builder()
                .appComponent(appComponent)
                .communityAttentionModule(new CommunityAttentionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts in the busy state, so a shake during startup is ignored.
        isQueryRt = true;
        mShakeDetector = new ShakeDetector(getActivity());
        mListAttent = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        // The header goes in first, so mHeadViewHolder exists when the followed-blogger and
        // ranking results arrive; then the followed list and the first feed page are requested.
        addHeadView();
        queryMineAttent();
        loadData(true);
    }

    @Override
    protected void loadData(boolean isDreshOrMore) {
        // Runs for both refresh and load-more, so the hot-blogger query is sent again with every
        // page.
        super.loadData(isDreshOrMore);
        queryHotBr();
    }

    /**
     * 查询最热达人
     */
    private void queryHotBr() {
        // Called from loadData, so it repeats on refresh and on every page load.
        mPresenter.queryHotBr();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Only llRankMine is wired here, and it is the only id onClick handles.
        mHeadViewHolder.llRankMine.setOnClickListener(this);
        ((BbsAttentionAdapter)mAdapter).setItemCallback(this::jumpBbsDetail);   //帖子详情
        ((BbsAttentionAdapter)mAdapter).setPraiseCallback(this::praiseBbs); //点赞
        ((BbsAttentionAdapter)mAdapter).setShareCallback(this::shareBbs);   //分享
        ((BbsAttentionAdapter)mAdapter).setAttentCallback(this::attentTalent);  //关注达人
        ((BbsAttentionAdapter)mAdapter).setAnoTalentCallback(this::anoTalent);  //换一换
        ((BbsAttentionAdapter)mAdapter).setTalentDynCallback(this::jumpTalentDyn);  //达人动态
        ((BbsAttentionAdapter)mAdapter).setHeadCallback(this::jumpMineDyn); //头像上跳
        ((BbsAttentionAdapter)mAdapter).setNearbyCallback(this::setNearby); //更多

        // A shake and the adapter's swap button both go through queryRecommendTalent, so both
        // vibrate and both obey the isQueryRt check.
        mShakeDetector.registerOnShakeListener(this::queryRecommendTalent); //摇一摇
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    protected BbsAttentionAdapter initAdapter() {
        // The adapter shares mList with the base class, so every direct edit to mList below is
        // followed by a notify call on mAdapter.
        return new BbsAttentionAdapter(mList);
    }

    @Override
    protected void queryData() {
        // Page number and result callback come from the base class, which handles paging.
        mPresenter.queryDynamicList(mPageCurrent, mCallback);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * 添加头部
     */
    private void addHeadView() {
        // Inflated against recyclerView without attaching, so layout params resolve for the list;
        // adding it as a header moves every post row down by getHeaderLayoutCount in adapter
        // positions.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_head_community_attention,recyclerView,false);
        mHeadViewHolder=new HeadViewHolder(view);
        mAdapter.addHeaderView(view);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other host leaves mMainActivity null.
        if (activity instanceof MainActivity) {
            mMainActivity= (MainActivity) activity;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //排行榜
            case R.id.llRankMine:
                // Logs the analytics event on every tap, even when the login check below blocks
                // navigation.
                MobclickAgent.onEvent(mActivity,"community_check_rank");
                jumpRankAttention();
                break;
        }
    }

    /**
     * 进入排行榜
     */
    private void jumpRankAttention() {
        // Opens the ranking screen only when PermissionManger finds the user logged in.
        PermissionManger.Companion.isLogined(()->startActivity(new Intent(getActivity(), RankAttentionActivity.class)));
    }

    /**查询我关注的达人列表*/
    private void queryMineAttent() {
        mPresenter.queryMineAttent();
    }

    /**摇一摇，刷新推荐达人*/
    @Override
    public void queryRecommendTalent() {
        // Vibrates on every call, even when the request below is skipped.
        VibrateUtils.vibrate(200);
        // Skips the request while one is running or before the first reset, so queries don't
        // overlap.
        if (!isQueryRt) {
            mPresenter.queryRecommendTalent();
        }
    }

    @Override
    public void submitRecommendMore() {
        // false shows the child fragment in flAttent and hides the swipeRefresh feed.
        submitBloggerUI(false);
    }

    @Override
    public void displayDynamic(List<BbsDynamicBean> listBean,int total) {
        // mTotal is what the base class compares against for paging; displayRecommendTalent later
        // adds one for its extra row.
        mTotal = total;
        // listMbab holds only the latest page; subscribeComplaint searches this list, not mList.
        listMbab.clear();
        // No scheduler is set, so the Flowable runs synchronously: each post is wrapped and added,
        // then doFinally passes the whole page to insertData, and an empty list still leads to
        // insertData with an empty page.
        Flowable.fromIterable(listBean)
                .doFinally(()->{
                    insertData(listMbab);
                })
                .subscribe(bean->listMbab.add(new MultipleBbsAttentionBean(bean)));

    }

    /**
     * 显示我关注的达人列表
     * @param listBean
     */
    @Override
    public void displayMineAttent(List<BbsBloggerBean> listBean) {
        // Cleared and refilled in place, not replaced, so the instance read by the click listener
        // stays current.
        mListAttent.clear();
        mListAttent.addAll(listBean);

        // True only on the first call; the touch listener is added only then, since each extra
        // listener would open the screen once more per tap.
        boolean isFirst = mAtlAdapter == null;
        // A new adapter each time, but over the same mListAttent instance.
        mAtlAdapter = new AttentTalentListAdapter(R.layout.item_attention_talent,mListAttent);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeadViewHolder.rvAtl.setLayoutManager(manager);
        mHeadViewHolder.rvAtl.setAdapter(mAtlAdapter);
        if (isFirst) {
            mHeadViewHolder.rvAtl.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes mListAttent directly, since rvAtl has no header.
                    CommonUtils.jumpMineDynamic(getActivity(),mListAttent.get(position),false);
                }
            });
        }
    }

    /**展示推荐的达人*/
    @Override
    public void displayRecommendTalent(List<BbsBloggerBean> listBbsBlogger) {
        // -1 means no recommendation row yet; subscribeLoginStatus resets it to -1.
        if (mPosRt == -1) {
            // With 10 rows and one header, mPosRt becomes 10, the row is appended at index 10, and
            // adapter position 10 + 1 = 11 is notified.
            mPosRt = mList.size();
            mList.add(new MultipleBbsAttentionBean(listBbsBlogger));
            mAdapter.notifyItemInserted(mPosRt + mAdapter.getHeaderLayoutCount());
            // Counts the extra non-post row so the total stays in step with mList's size.
            mTotal++;   //添加到其中，总数量+1
        } else {
            // Later results only refill the nested talent list and refresh its own adapter; the
            // feed row stays where it is.
            if (mAdapter.getTalentAdapter() != null) {
                ((BbsAttentionAdapter)mAdapter).getListTalent().clear();
                ((BbsAttentionAdapter)mAdapter).getListTalent().addAll(listBbsBlogger);
                mAdapter.getTalentAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setQueryRt(boolean isQuery) {
        // The flag both gates shake queries and goes to the base class's queryFinally.
        isQueryRt = isQuery;
        queryFinally(isQuery);
    }

    @Override
    public void praiseDynamicSuc(int pos) {
        // pos is an adapter position: pos 3 with one header gives list index 2, and the unshifted
        // pos is notified.
        int positon = pos - mAdapter.getHeaderLayoutCount();
        BbsDynamicBean bbsBean = mList.get(positon).getBbsBean();
        // likeNum is stored as a string; a non-numeric value makes parseInt throw.
        int likeNum = Integer.parseInt(bbsBean.getLikeNum());
        bbsBean.setLikeNum(String.valueOf(likeNum + 1));
        // "1" marks liked, which makes praiseBbs ignore later taps on this post.
        bbsBean.setLikeFlag("1");
        mList.get(positon).setBbsBean(bbsBean);
        mAdapter.notifyItemChanged(pos);
    }

    /*关注达人*/
    @Override
    public void attenBloggerSuc(int pos) {
        // pos here indexes the nested recommended-talent list, not the feed.
        BbsBloggerBean bean = ((BbsAttentionAdapter)mAdapter).getListTalent().get(pos);
        bean.setAttentionFlag("1");
        ((BbsAttentionAdapter)mAdapter).getListTalent().set(pos,bean);
        mAdapter.getTalentAdapter().notifyItemChanged(pos);
    }

    @Override
    public void attenRankSuc(int pos) {
        // pos indexes mListRank, with no header offset.
        BbsBloggerBean bean = mListRank.get(pos);
        bean.setAttentionFlag("1");
        mListRank.set(pos,bean);
        mRaAdapter.notifyItemChanged(pos);

        //发送关注某人信息
        EventBus.getDefault().post(new AttentBloggerEvent("1",bean.getMemberId()));
    }

    @Override
    public void dellSuccess(String type, String MSGID, String memberId) {
        // The event also reaches subscribeComplaint here, which takes the blocked rows out of the
        // feed.
        showMessage("屏蔽成功！");
        EventBus.getDefault().post(new DellPostEvent(type, MSGID, memberId));
    }

    @Override
    public void dellErss() {
        showMessage("请稍后再试！");
    }

    /**跳转帖子详情*/
    private void jumpBbsDetail(int pos) {
        // Converts the adapter position to an mList index; one header turns pos 4 into index 3.
        int position = pos - mAdapter.getHeaderLayoutCount();
        Intent intent = new Intent(getActivity(), BbsDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen gets the whole post plus its id as a string.
        bundle.putParcelable("KEY_CONTENT", mList.get(position).getBbsBean());
        bundle.putString("KEY_DYNAMIC_ID", String.valueOf(mList.get(position).getBbsBean().getId()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**点赞*/
    private void praiseBbs(int pos) {
        // The index lookup and request run only once the login check passes.
        PermissionManger.Companion.isLogined(()->{
            int positon = pos - ((BbsAttentionAdapter)mAdapter).getHeaderLayoutCount();
            BbsDynamicBean bbsBean = ((MultipleBbsAttentionBean)mList.get(positon)).getBbsBean();
            // Only "2" (not yet liked) sends a request; pos goes through unshifted so
            // praiseDynamicSuc can subtract the header itself.
            if (TextUtils.equals(bbsBean.getLikeFlag(),"2")) { //未点赞操作
                mPresenter.praiseDynamic(pos,bbsBean.getIdByString());
            }
        });
    }

    /**分享*/
    private void shareBbs(int pos) {
        int positon = pos - mAdapter.getHeaderLayoutCount();
        BbsDynamicBean bbsBean = mList.get(positon).getBbsBean();
        CommonUtils.shareBbsDynamic(getActivity(),bbsBean);
    }

    /**推荐/达人*/
    private void submitBloggerUI(boolean isRank) {
        // Visibility flips first, so the feed or the container shows even when no transaction is
        // committed below.
        flAttent.setVisibility(isRank ? View.GONE : View.VISIBLE);
        swipeRefresh.setVisibility(isRank ? View.VISIBLE : View.GONE);
        // Begun on every call, but when isRank is true and no child exists it is never committed.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (isRank) {
            if (mRaFragment != null) {
                transaction.remove(mRaFragment);
                mRaFragment = null;
                // Allows removal after state is saved, such as from an event handler while paused,
                // at the cost of the change possibly being lost on restore.
                transaction.commitAllowingStateLoss();
            }
        } else {
            if (mRaFragment == null) {
                mRaFragment = new BbsBloggerRaFragment();
                // The child hands its result back through accept on this fragment.
                mRaFragment.setCallback(this);
            }
            // replace swaps out whatever flAttent holds; it is committed even when the same child
            // is already shown.
            transaction.replace(R.id.flAttent, mRaFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**关注达人*/
    private void attentTalent(int pos) {
        // Needs mPosRt to point at the recommendation row; pos is an index within that row's
        // recommend list.
        BbsBloggerBean bbsBloggerBean = mList.get(mPosRt).getListRecommend().get(pos);
        mPresenter.attentBlogger(bbsBloggerBean.getMemberId(),pos);
    }

    /**换一换*/
    private void anoTalent(int pos) {
        // pos is ignored; any swap tap sends the same shake-style query.
        queryRecommendTalent();
    }

    private void jumpTalentDyn(int pos) {
        // Indexes the adapter's talent list, the same list displayRecommendTalent refills.
        BbsBloggerBean bbsBloggerBean = ((BbsAttentionAdapter)mAdapter).getListTalent().get(pos);
        CommonUtils.jumpMineDynamic(getActivity(),bbsBloggerBean,false);
    }

    /**个人动态*/
    private void jumpMineDyn(int pos) {
        // Shift by the header count before reading mList.
        int postion = pos - mAdapter.getHeaderLayoutCount();
        MultipleBbsAttentionBean bean = mList.get(postion);
        CommonUtils.jumpMineDynamic(getActivity(),bean.getBbsBean().getMemberId());
    }

    //关注/取消关注 达人
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeAttentBlogger(AttentBloggerEvent attentBloggerEvent) {
        // A bean holding only the member id; contains and indexOf match it by
        // BbsBloggerBean.equals.
        BbsBloggerBean bean = new BbsBloggerBean(attentBloggerEvent.getMemberId());

        //对排行榜数据集操作
        if (mListRank != null && mListRank.contains(bean)) {
            int pos = mListRank.indexOf(bean);
            BbsBloggerBean rankBean = mListRank.get(pos);
            // The type comes from the event, so both follow and unfollow update the ranking.
            rankBean.setAttentionFlag(attentBloggerEvent.getAttentType());
            mListRank.set(pos,rankBean);
            mRaAdapter.notifyItemChanged(pos);
        }

        Log.e("tea"," 更新 关注状态 数据");
        // Whatever the ranking lookup found, returns to the feed, reloads the first page and
        // re-queries the followed list.
        submitBloggerUI(true);
        loadData(true);
        queryMineAttent();  //查询我关注的达人列表
    }

    //更新回复数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeBbsReply(BbsReplyNumEvent bbsReplyEvent) {
        // Only type 1 rows are read as posts; all rows whose id matches get the new reply count.
        if (!mList.isEmpty()) {
            Flowable.fromIterable(mList)
                    .filter(mbab->mbab.getItemType()==1)    //过滤出动态数据
                    .filter(mbab->mbab.getBbsBean().getId()==bbsReplyEvent.getId())    //过滤出相同的数据
                    .subscribe(mbab->{
                        // indexOf gives the list index; the header count is added before
                        // notifying.
                        int pos = mList.indexOf(mbab);
                        BbsDynamicBean bbsBean = mList.get(pos).getBbsBean();
                        bbsBean.setReplyNum(bbsReplyEvent.getReplyNum());
                        mList.get(pos).setBbsBean(bbsBean);
                        mAdapter.notifyItemChanged(pos + mAdapter.getHeaderLayoutCount());
                    });
        }
    }

    //点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeBbsDynPraise(BbsDynPraiseEvent bbsDynPraiseEvent) {
        if (!mList.isEmpty()) {
            Flowable.fromIterable(mList)
                    .filter(mbab->mbab.getItemType()==1)    //过滤出动态数据
                    .filter(mbab->mbab.getBbsBean().getId()==bbsDynPraiseEvent.getId())    //过滤出相同的数据
                    .subscribe(mbab->{
                        int pos = mList.indexOf(mbab);
                        BbsDynamicBean bbsBean = mList.get(pos).getBbsBean();
                        // The count is copied from the event, not incremented, so repeated events
                        // don't add up.
                        bbsBean.setLikeNum(bbsDynPraiseEvent.getLikeNum());
                        bbsBean.setLikeFlag("1");
                        mList.get(pos).setBbsBean(bbsBean);
                        mAdapter.notifyItemChanged(pos + mAdapter.getHeaderLayoutCount());
                    });
        }
    }

    //登录状态事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeLoginStatus(LoginStatusEvent loginStatusEvent) {
        //清空数据
        if (mListRank != null) {
            // The ranking is cleared but the adapter is kept, so displayRank later only refills
            // it.
            mListRank.clear();
            mRaAdapter.notifyDataSetChanged();
        }

        // Reset so the next recommendation result is appended as a new row.
        mPosRt = -1;
        mList.clear();
        // The feed is emptied for both login and logout; only login reloads it below.
        mAdapter.notifyDataSetChanged();

        // Back to the feed view, removing the child if it is shown.
        submitBloggerUI(true);
        //延迟执行加载操作
        if (loginStatusEvent.isLogin()) {
            // RxJava timers emit on the computation scheduler, so results go back to the main
            // thread before touching views; addDisposable hands the timer to the base class.
            addDisposable(Flowable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l->{
                        queryMineAttent();
                        loadData(true);
                    }));
        }
    }

    //更新动态bbs中博主信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeUpdateBloggerInfo(BbsBloggerBean bloggerBean) {
        // A matching ranking entry is replaced by the event's bean as a whole.
        if (mListRank != null && !mListRank.isEmpty()) {
            if (mListRank.contains(bloggerBean)) {
                int position = mListRank.indexOf(bloggerBean);
                mListRank.set(position,bloggerBean);
                mRaAdapter.notifyItemChanged(position);
            }
        }

        // Non-empty only after displayMineAttent, which also creates mAtlAdapter, so the notify
        // call below has an adapter.
        if (mListAttent != null && !mListAttent.isEmpty()) {
            if (mListAttent.contains(bloggerBean)) {
                int position = mListAttent.indexOf(bloggerBean);
                mListAttent.set(position,bloggerBean);
                mAtlAdapter.notifyItemChanged(position);
            }
        }

        // Nothing more to update when the feed is empty.
        if (!(mList != null && !mList.isEmpty())) {
            return;
        }

        // Posts match by member id, and only nickname, head image and gender are copied onto them.
        Flowable.fromIterable(mList)
                .filter(mbab->mbab.getItemType()==1)    //过滤出动态数据
                .filter(mbab->TextUtils.equals(mbab.getBbsBean().getMemberId(),bloggerBean.getMemberId()))    //过滤出相同的数据
                .subscribe(mbab->{
                    int pos = mList.indexOf(mbab);
                    BbsDynamicBean bbsBean = mList.get(pos).getBbsBean();
                    bbsBean.setNickName(bloggerBean.getNickName());
                    bbsBean.setHeadImg(bloggerBean.getHeadImg());
                    bbsBean.setGender(bloggerBean.getGender());
                    mList.get(pos).setBbsBean(bbsBean);
                    mAdapter.notifyItemChanged(pos + mAdapter.getHeaderLayoutCount());
                });
    }

    @Override
    public void accept(List<BbsBloggerBean> listBean) {
        // Order: show the feed, reload it, then rebuild the followed strip from the child's list.
        submitBloggerUI(true);      //马上跳转到达人推荐页面
        loadData(true);             //刷新动态数据
        displayMineAttent(listBean);//显示新的我关注的达人数据
    }

    public void setNearby(int position) {
        // Not logged in: prompt, open login, and show no popup.
        if (!isLoginPermission()) {
            return;
        }

        // Shift by the header count, then open the block/feedback popup for that post.
        int postion = position - mAdapter.getHeaderLayoutCount();
        submitUpdateReleaseUI(mList.get(postion).getBbsBean());
    }
    /**显示排行榜*/
    @Override
    public void displayRank(List<BbsBloggerBean> listBean) {
        // The first call builds the list, adapter, horizontal layout and spacing; later calls only
        // refill the data, so the decoration is added once and spacing does not stack up.
        if (mRaAdapter == null) {
            mListRank = new ArrayList<>();
            mListRank.addAll(listBean);
            mRaAdapter = new RankAttentionAdapter(R.layout.item_rank_attention,mListRank,this::attentBlogger,this::jumpRaBlogger);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // getDimension returns pixels as a float; at density 2.75, 4dp is 11.0, and intValue
            // truncates to 11.
            Float size = getResources().getDimension(R.dimen.dp_4);
            SpacesHorizontalDecoration spaceItemDecoration = new SpacesHorizontalDecoration(size.intValue(), -1);
            mHeadViewHolder.rvAttenRank.setLayoutManager(manager);
            mHeadViewHolder.rvAttenRank.addItemDecoration(spaceItemDecoration);
            mHeadViewHolder.rvAttenRank.setAdapter(mRaAdapter);
        } else {
            mListRank.clear();
            mListRank.addAll(listBean);
            mRaAdapter.notifyDataSetChanged();
        }
    }
    /**关注达人*/
    private void attentBlogger(int pos) {
        // The index lookup and request run only after the login check.
        PermissionManger.Companion.isLogined(()->{
            BbsBloggerBean bloggerBean = mListRank.get(pos);
            mPresenter.attentBlogger(bloggerBean.getMemberId(),pos);
        });
    }

    /*查看博主*/
    public void jumpRaBlogger(int pos) {
        // pos indexes mListRank directly.
        BbsBloggerBean bloggerBean = mListRank.get(pos);
        Intent intent = new Intent(getActivity(), MineDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT",bloggerBean);
        bundle.putBoolean("KEY_IS_RESULT",false);
        // The member id is also passed alone, next to the whole bean.
        bundle.putString("MEMBER_ID", bloggerBean.getMemberId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public boolean isLoginPermission() {
        // Reads the static login flag; on false it shows the prompt and opens the login screen.
        if (!MemberConstant.sIsLogin) {
            showMessage(getString(R.string.prompt_login));
            launchActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

    /**开始摇一摇*/
    public void startSnake() {
        // Starts only when the page is visible, so a hidden fragment never listens.
        if (mShakeDetector != null && getUserVisibleHint()) {
            mShakeDetector.start();
        }
    }
    /**结束摇一摇*/
    public void stopSnake() {
        // Safe to call before initData; it only checks for null.
        if (mShakeDetector != null) {
            mShakeDetector.stop();
        }
    }

    private void submitUpdateReleaseUI(BbsDynamicBean bbsDynamic) {
        // Inflated with no parent; the PopupWindow below sets its width and height.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_complaint, null, false);
        TextView tvNotMessage = inflate.findViewById(R.id.tvNotMessage);
        TextView tvNotPos = inflate.findViewById(R.id.tvNotPos);
        TextView tvComplaint = inflate.findViewById(R.id.tvComplaint);

        // Each option is bound to this post's bean; feedback opens a screen, the other two send a
        // block request.
        tvComplaint.setOnClickListener(v -> setComplaintListener(bbsDynamic));
        // Type "1" blocks this post, "2" all of this member's posts.
        tvNotMessage.setOnClickListener(v -> settvNotMessageListener(bbsDynamic.getIdByString(), "1", bbsDynamic.getMemberId()));
        tvNotPos.setOnClickListener(v -> settvNotMessageListener(bbsDynamic.getIdByString(), "2", bbsDynamic.getMemberId()));

        // 创建一个PopuWidow对象
        mPopFilter = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is what lets the outside-touch setting below dismiss the popup.
        mPopFilter.setBackgroundDrawable(new PaintDrawable(getResources().getColor(android.R.color.transparent)));
        // Touchable so the three options get clicks; without focus, the key events stay with the
        // activity.
        mPopFilter.setTouchable(true);
        //设置点击外部可消失
        mPopFilter.setFocusable(false);
        // A tap outside closes the popup.
        mPopFilter.setOutsideTouchable(true);
        //设置动画
        mPopFilter.setAnimationStyle(R.style.popup_bottom_anim);

        //设置Popup显示的位置
        mPopFilter.showAtLocation((View) getView().findViewById(R.id.LinearLayoutID), Gravity.BOTTOM, 0, 0);
    }


    /**
     * 帖子
     *
     * @param dellPostEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeComplaint(DellPostEvent dellPostEvent) {
        //需要删除的数据集
        List<MultipleBbsAttentionBean> news = new ArrayList<>();
        // equals is called on the event's type, so a null type throws; any type other than "1" is
        // treated as a member block.
        if (dellPostEvent.getType().equals("1")) {
            //删除单个帖子
            for (int i = 0; i < listMbab.size(); i++) {
                // Searches only listMbab, the latest page; each match goes to upDataData at once
                // as a one-item list.
                if (listMbab.get(i).getBbsBean().getIdByString().equals(dellPostEvent.getMSGID())) {
                    news.add(listMbab.get(i));
                    //更新数据
                    upDataData(news);
                    // Cleared so the next match is sent alone.
                    news.clear();
                }
            }
        } else {
            //屏蔽博主所有帖子
            for (MultipleBbsAttentionBean bbsAttentionBean : listMbab) {
                //需要删除的用户ID==要删除的数据里面的用户ID
                if (TextUtils.equals(bbsAttentionBean.getBbsBean().getMemberId(), dellPostEvent.getHideMemberId())) {
                    // Collects every post from that member, then removes them in one call.
                    news.add(bbsAttentionBean);
                }
            }
            //更新数据
            if (!news.isEmpty()) {
                // Sent only when something matched.
                upDataData(news);
                news.clear();
            }
        }
    }


    /**
     * 更多-反馈
     **/
    private void setComplaintListener(BbsDynamicBean bbsDynamic) {
        // Closes the popup before leaving for the feedback screen.
        mPopFilter.dismiss();
        Intent intent = new Intent(getActivity(), ComplaintActivity.class);
        Bundle bundle = new Bundle();
        // Extras: a KEY_MORE flag plus the post.
        bundle.putString("KEY_MORE", "YES");
        bundle.putParcelable("KEY_CONTENT", bbsDynamic);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 屏蔽用户与屏蔽帖子
     *
     * @param dynamicId
     * @param type      屏蔽类型： 1-屏蔽帖子  2-屏蔽用户
     * @param memberId
     */
    private void settvNotMessageListener(String dynamicId, String type, String memberId) {
        // Closes the popup, then sends the block request for the post or member.
        mPopFilter.dismiss();
        mPresenter.dellpost(dynamicId, type, memberId);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


    /**
     * Holds the header's views, found once in the constructor for reuse by the display methods.
     */
    static class HeadViewHolder {
        RecyclerView rvAtl;

        LinearLayout llRankMine;
        IconFontTextView iftvAttenRank;
        RecyclerView rvAttenRank;

        View view1;
        HeadViewHolder(View view) {
            // The followed-blogger strip that displayMineAttent fills.
            rvAtl = view.findViewById(R.id.rvAttention);

            llRankMine = view.findViewById(R.id.llRankMine);
            iftvAttenRank = view.findViewById(R.id.iftvAttenRank);
            // The horizontal ranking list that displayRank fills.
            rvAttenRank = view.findViewById(R.id.rvAttenRank);

            view1 = view.findViewById(R.id.view1);
        }
    }
}
