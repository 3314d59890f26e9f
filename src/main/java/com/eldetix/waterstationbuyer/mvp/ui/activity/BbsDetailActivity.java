/*
 * Shows one forum post with its author header, praise, follow, share and "more" controls, above a
 * paged list of its comments. The post comes either as a parcelable extra in the launching intent
 * or later through displayDynamic; comment pages are requested by mDynamicId through queryData.
 * The presenter's success callbacks patch mBdBean, the local counters and the views in place, and
 * post EventBus events carrying the new state for other subscribers. The header view is created in
 * addHeadView, and submitBbsDetailUI and setListener both write into mViewHolder, so they rely on
 * it existing first.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.lansatec.libproject.dialog.DialogManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsEvaluateBean;
import com.eldetix.waterstationbuyer.bean.BbsImageBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerBbsDetailComponent;
import com.eldetix.waterstationbuyer.di.module.BbsDetailModule;
import com.eldetix.waterstationbuyer.dialog.DeleteDialog;
import com.eldetix.waterstationbuyer.event.AttentBloggerEvent;
import com.eldetix.waterstationbuyer.event.BbsDynPraiseEvent;
import com.eldetix.waterstationbuyer.event.BbsReplyNumEvent;
import com.eldetix.waterstationbuyer.event.DellPostEvent;
import com.eldetix.waterstationbuyer.mvp.contract.BbsDetailContract;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsDetailPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.BbsEvaluateAdapter;
import com.eldetix.waterstationbuyer.util.AnimationUtils;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.eldetix.waterstationbuyer.view.NineGridLayoutImpl;

import common.AppComponent;
import common.RefreshAndMoreActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BbsDetailActivity extends RefreshAndMoreActivity<BbsEvaluateBean, BbsEvaluateAdapter, BbsDetailPresenter> implements BbsDetailContract.View {

    /**
     * The post shown in the header. It is set from the intent in initData or replaced by
     * displayDynamic, and changed in place after praise or follow succeeds.
     */
    BbsDynamicBean mBdBean;
    /**
     * Post id sent with every comment page query.
     */
    String mDynamicId;
    IconFontTextView itfvShare;
    TextView tvPraiseNum;
    IconFontTextView iftvPraise;
    EditText editEvaluate;
    LinearLayout llOperate;
    LinearLayout llPraise;
    TextView tvEvaluate;
    ImageView imgMore;
    /**
     * Comment count shown in the header. It is parsed from the bean's reply-number string, then
     * moved by +1 or -1 on publish or delete without refetching.
     */
    int mReplyNum;
    /**
     * Set once a comment is published or deleted, so that finishBefore broadcasts the new count.
     */
    boolean isUpdateReply;
    /**
     * Kept as a field so the menu actions can dismiss the popup they were opened from.
     */
    PopupWindow mPopFilter;

    TextView tvBack;
    TextView tvTitle;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Starts a fresh first load of comments once creation has finished.
        loadData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with data from the reply screen opened by jumpReply are handled; a return
        // without data is ignored.
        if (data != null) {
            if (REQUEST_CODE == requestCode) {
                handleReply(data);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_detail;
    }

    @Override
    protected boolean hasTitle() {
        // The layout brings its own back and title views, which are bound in setView.
        return false;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view; injection then
        // fills the presenter through the members injector.
        DaggerBbsDetailComponent
                .builder()
                .appComponent(appComponent)
                .bbsDetailModule(new BbsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        itfvShare = findViewById(R.id.itfvShare);
        tvPraiseNum = findViewById(R.id.tvPraiseNum);
        iftvPraise = findViewById(R.id.iftvPraise);
        editEvaluate = findViewById(R.id.editEvaluate);
        llOperate = findViewById(R.id.llOperate);
        llPraise = findViewById(R.id.llPraise);
        tvEvaluate = findViewById(R.id.tvEvaluate);
        imgMore = findViewById(R.id.imgMore);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    protected void initData() {
        super.initData();
        // The extras may carry the full post, just its id, or both.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBdBean = bundle.getParcelable("KEY_CONTENT");
            mDynamicId = bundle.getString("KEY_DYNAMIC_ID");
            // The more button is shown only when a post with a reply count was passed. The count
            // must be a decimal integer string, or parseInt throws NumberFormatException.
            if (mBdBean != null && !TextUtils.isEmpty(mBdBean.getReplyNum())) {
                bundle.getString("KEY_MORE");
                imgMore.setVisibility(View.VISIBLE);
                mReplyNum = Integer.parseInt(mBdBean.getReplyNum());
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("动态详情");
        // The header must exist before submitBbsDetailUI writes into mViewHolder.
        addHeadView();
        // Without a parcelled post the header stays empty until displayDynamic fills it.
        if (mBdBean != null) {
            submitBbsDetailUI();
        }
    }

    @Override
    protected void setListener() {
        super.setListener();

        singleClick(tvBack, o -> finish());

        // The more menu needs a login; otherwise isLoginPermission redirects to the login screen.
        imgMore.setOnClickListener(v -> {
            if (!isLoginPermission()) {
                return;
            }
            submitUpdateReleaseUI();
        });

        editEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the box holds text, the praise and share row is hidden and the send label
                // is shown in the active color. Clearing the box restores the row and the grey
                // color.
                boolean hasText = s.length() > 0;
                llOperate.setVisibility(hasText ? View.GONE : View.VISIBLE);
                tvEvaluate.setVisibility(hasText ? View.VISIBLE : View.GONE);

                int colorId = hasText ? R.color.color4D81CC : R.color.colorBD;
                tvEvaluate.setTextColor(getResources().getColor(colorId));
            }
        });

        // The adapter callbacks pass adapter positions that include header rows; each handler
        // subtracts getHeaderLayoutCount before indexing mList.
        mAdapter.setReplyCall(o -> jumpReply((Integer) o));

        mAdapter.setItemLongCall(o -> deleteEvaluate((Integer) o));

        mAdapter.setHeadCallback(o -> jumpMineDyn((Integer) o));

        // Tap and long press both publish. Each stream keeps only the first event in any
        // two-second window, so a double tap posts once.
        RxView.clicks(tvEvaluate)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> publishEvaluate());

        RxView.longClicks(tvEvaluate)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> publishEvaluate());

        // mViewHolder must already have been built by addHeadView, or this line throws
        // NullPointerException.
        RxView.clicks(mViewHolder.tvAttent)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> attentBlogger());

        RxView.clicks(llPraise)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> praiseDynamic());

        RxView.clicks(itfvShare)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> shareDynamic());
    }

    public boolean isLoginPermission() {
        // Reads the static login flag; when logged out it shows the prompt, opens LoginActivity
        // and returns false.
        if (!MemberConstant.sIsLogin) {
            showMessage(getString(R.string.prompt_login));
            Intent intent = new Intent(this, LoginActivity.class);
            launchActivity(intent);
            return false;
        }
        return true;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before reaching the snackbar.
        Preconditions.checkNotNull(message);

        UiUtils.snackbarText(message);
    }

    @Override
    protected BbsEvaluateAdapter initAdapter() {
        return new BbsEvaluateAdapter(R.layout.item_bbs_detail_evaluate, mList);
    }

    @Override
    protected void queryData() {
        // Requests page mPageCurrent of comments for mDynamicId; displayEvaluateList is the view
        // method that accepts a page and its total.
        mPresenter.queryEvaluateList(mPageCurrent, mDynamicId, mCallback);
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
    public void finishBefore() {
        super.finishBefore();
        // Only when the count changed: posts the post id and mReplyNum as a string so subscribers
        // can update their copy.
        if (isUpdateReply) {
            String id = mBdBean.getIdByString();
            String num = String.valueOf(mReplyNum);
            BbsReplyNumEvent event = new BbsReplyNumEvent(id, num);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Binds the views of the header layout that shows the post itself.
     */
    static class ViewHolder {

        CircleImageView civHead;
        TextView tvName;
        IconFontTextView iftvSex;
        TextView tvTime;
        NineGridLayoutImpl layoutNineGrid;
        TextView tvContent;
        TextView tvEvaluate;
        TextView tvAttent;
        RecyclerView rvImages;

        ViewHolder(View view) {
            civHead = view.findViewById(R.id.civHead);
            tvName = view.findViewById(R.id.tvName);
            iftvSex = view.findViewById(R.id.iftvSex);
            tvTime = view.findViewById(R.id.tvTime);
            layoutNineGrid = view.findViewById(R.id.layout_nine_grid);
            tvContent = view.findViewById(R.id.tvContent);
            tvEvaluate = view.findViewById(R.id.tvEvaluate);
            tvAttent = view.findViewById(R.id.tvAttent);
        }
    }

    ViewHolder mViewHolder;

    private void addHeadView() {
        // Inflated with recyclerView as the parent for layout params but not attached to it. The
        // adapter shows it as a header row, which shifts every comment's adapter position by
        // getHeaderLayoutCount.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_head_bbs_detail, recyclerView, false);
        mViewHolder = new ViewHolder(headView);
        mAdapter.addHeaderView(headView);
    }

    private void submitBbsDetailUI() {
        // A likeFlag of "1" means already praised; the icon and count then take the primary color,
        // otherwise grey.
        boolean isPraise = TextUtils.equals(mBdBean.getLikeFlag(), "1");
        int color = isPraise ? R.color.colorPrimary : R.color.colorBD;

        iftvPraise.setTextColor(getResources().getColor(color));
        tvPraiseNum.setTextColor(getResources().getColor(color));

        tvPraiseNum.setText(mBdBean.getLikeNum());

        // Any gender other than "1", including null or empty, picks the woman avatar placeholder,
        // icon and color.
        boolean isWoman = !TextUtils.equals(mBdBean.getGender(), "1");

        RequestOptions headOptions = GlideUtils.INSTANCE.getHeadOptions(isWoman);
        // With no head image URL, the bundled man or woman drawable is loaded instead, using the
        // same request options.
        if (!TextUtils.isEmpty(mBdBean.getHeadImg())) {
            Glide.with(this)
                    .applyDefaultRequestOptions(headOptions)
                    .load(mBdBean.getHeadImg())
                    .into(mViewHolder.civHead);
        } else {
            Glide.with(this)
                    .applyDefaultRequestOptions(headOptions)
                    .load(isWoman ? R.drawable.ic_head_woman : R.drawable.ic_head_man)
                    .into(mViewHolder.civHead);
        }

        int manId = R.string.ic_man;
        int manColor = R.color.color4F94FD;
        int womanId = R.string.ic_woman;
        int womanColor = R.color.colorFF7CBD;

        int sexIconId = isWoman ? womanId : manId;
        int sexColor = isWoman ? womanColor : manColor;

        mViewHolder.tvContent.setVisibility(TextUtils.isEmpty(mBdBean.getContent()) ? View.GONE : View.VISIBLE);

        mViewHolder.iftvSex.setTextColor(getResources().getColor(sexColor));
        mViewHolder.tvName.setTextColor(getResources().getColor(sexColor));
        mViewHolder.iftvSex.setText(sexIconId);
        mViewHolder.tvName.setText(mBdBean.getNickName());

        // createdAt is formatted as year.month.day separated by dots.
        CharSequence time = DateFormat.format("yyyy.MM.dd", mBdBean.getCreatedAt());
        mViewHolder.tvTime.setText(time);

        mViewHolder.tvContent.setText(mBdBean.getContent());
        // The header count here comes from the bean's raw string; later updates write mReplyNum
        // instead.
        mViewHolder.tvEvaluate.setText(getString(R.string.num_evaluate_s, mBdBean.getReplyNum()));

        List<BbsImageBean> imagesList = mBdBean.getImagesList();
        // Flowable.fromIterable with no scheduler runs on this thread. Every URL is collected
        // first, then doFinally hands the list to the grid; an empty URL list leaves the grid
        // untouched.
        if (imagesList != null && !imagesList.isEmpty()) {
            if (mViewHolder.layoutNineGrid != null) {
                mViewHolder.layoutNineGrid.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<>();
                Flowable.fromIterable(imagesList)
                        .doFinally(() -> {
                            if (!list.isEmpty()) {
                                mViewHolder.layoutNineGrid.setUrlList(list);
                            }
                        })
                        .subscribe(bean -> list.add(bean.getImgUrl()));
            }
        }

        // Tapping the avatar opens the author's dynamic page, at most once per three seconds.
        RxView.clicks(mViewHolder.civHead)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (mBdBean != null) {
                        CommonUtils.jumpMineDynamic(this, mBdBean.getMemberId());
                    }
                });

        submitAttentUI();
    }

    /**
     * 处理关注 UI
     */
    private void submitAttentUI() {
        // The follow button is hidden on the user's own post.
        if (TextUtils.equals(MemberConstant.getMemberIdByString(), mBdBean.getMemberId())) {
            mViewHolder.tvAttent.setVisibility(View.GONE);
        } else {
            // An attentionFlag of "1" shows the already-following text on a grey outline; any
            // other value shows the primary-colored follow button.
            boolean hasAttent = TextUtils.equals("1", mBdBean.getAttentionFlag());
            int color = hasAttent ? R.color.colorBD : R.color.colorPrimary;
            int msgId = hasAttent ? R.string.attention_ta_has : R.string.attention;
            int bgId = hasAttent ? R.drawable.shape_2_bd : R.drawable.shape_2_rrs;
            mViewHolder.tvAttent.setTextColor(getResources().getColor(color));
            mViewHolder.tvAttent.setBackgroundResource(bgId);
            mViewHolder.tvAttent.setText(msgId);
        }
    }

    @Override
    public void displayDynamic(BbsDynamicBean bean) {
        // Replaces the current post with the fetched one and resyncs mReplyNum before redrawing
        // the header.
        mBdBean = bean;
        if (!TextUtils.isEmpty(bean.getReplyNum())) {
            mReplyNum = Integer.parseInt(bean.getReplyNum());
        }
        submitBbsDetailUI();
    }

    @Override
    public void displayEvaluateList(List<BbsEvaluateBean> list, int total) {
        // Stores the server total before handing the page to the base list.
        mTotal = total;
        insertData(list);
    }

    @Override
    public void publishEvaSuc(BbsEvaluateBean bean) {
        // Marks the count as changed and bumps it. For example, 4 becomes 5 and the header shows
        // 5.
        isUpdateReply = true;
        ++mReplyNum;
        mViewHolder.tvEvaluate.setText(getString(R.string.num_evaluate_s, String.valueOf(mReplyNum)));
        // Clearing the box fires afterTextChanged, which brings back the praise and share row.
        editEvaluate.setText(null);
        // With no comments yet, the list is reloaded from scratch. Otherwise the new comment is
        // put at mList index 0 and mTotal grows by one.
        if (mTotal == 0) {
            loadData(true);
        } else {
            ++mTotal;
            mList.add(0, bean);
            mAdapter.notifyItemInserted(0);
            queryFinally(false);
        }
    }

    @Override
    public void deleteEvaluateSuc(int pos) {
        // pos is the adapter position that was handed to deleteEvalute; it is turned back into an
        // mList index. For example, with one header, pos 3 becomes mList[2].
        int subPos = pos - mAdapter.getHeaderLayoutCount();
        mList.remove(subPos);
        mAdapter.notifyDataSetChanged();

        isUpdateReply = true;

        --mReplyNum;
        --mTotal;
        mViewHolder.tvEvaluate.setText(getString(R.string.num_evaluate_s, String.valueOf(mReplyNum)));
    }

    @Override
    public void attenBloggerSuc() {
        // Marks the author as followed locally so submitAttentUI redraws; the event carries "1"
        // and the author id.
        mBdBean.setAttentionFlag("1");
        submitAttentUI();

        AttentBloggerEvent event = new AttentBloggerEvent("1", mBdBean.getMemberId());
        EventBus.getDefault().post(event);
    }

    @Override
    public void praiseDynamicSuc() {
        // likeNum must parse as an int. For example, "7" becomes "8", and setting the flag to "1"
        // makes praiseDynamic ignore further taps.
        int likeNum = Integer.parseInt(mBdBean.getLikeNum());
        int num = ++likeNum;
        String numStr = String.valueOf(num);

        mBdBean.setLikeNum(numStr);
        mBdBean.setLikeFlag("1");
        iftvPraise.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvPraiseNum.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvPraiseNum.setText(numStr);

        BbsDynPraiseEvent event = new BbsDynPraiseEvent(mBdBean.getId(), String.valueOf(num));
        EventBus.getDefault().post(event);
    }

    @Override
    public void dellSuccess(String recommendMemberId, String forumId, String targetMemberId) {
        // After a block succeeds, the ids are broadcast and the screen closes.
        showMessage("屏蔽成功！");
        EventBus.getDefault().post(new DellPostEvent(recommendMemberId, forumId, targetMemberId));
        finish();
    }

    @Override
    public void dellErss() {
        showMessage("帖子屏蔽失败,请稍后再试");
    }

    /**
     * 发表评价
     */
    private void publishEvaluate() {
        // The action runs inside PermissionManger's login gate.
        PermissionManger.Companion.isLogined(() -> {
            String content = editEvaluate.getText().toString();
            // TextUtils.isEmpty checks length only, so whitespace-only text is still sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.hint_input_comment);
            } else {
                mPresenter.publishEvaluate(mBdBean.getIdByString(), content);
            }
        });

    }

    /**
     * 关注 Ta
     */
    private void attentBlogger() {
        PermissionManger.Companion.isLogined(() -> {
            // The follow request is sent only when attentionFlag is "2"; "1" or any other value
            // does nothing.
            boolean isAttent = TextUtils.equals(mBdBean.getAttentionFlag(), "2");
            if (isAttent) {
                mPresenter.attentBlogger(mBdBean.getMemberId());
            }
        });
    }

    private void praiseDynamic() {
        // The animation plays on every tap, even when already praised or logged out.
        AnimationUtils.scaleView(iftvPraise);
        PermissionManger.Companion.isLogined(() -> {
            boolean canPraise = !TextUtils.equals(mBdBean.getLikeFlag(), "1");
            if (canPraise) {
                mPresenter.praiseDynamic(mBdBean.getIdByString());
            }
        });
    }

    /**
     * 分享 Bbs 动态
     */
    private void shareDynamic() {
        if (mBdBean != null) {
            CommonUtils.shareBbsDynamic(this, mBdBean);
        }
    }

    /**
     * 跳转回复评价 Activity
     *
     * @param pos 评价位置
     */
    private void jumpReply(int pos) {
        // Passes the comment and its mList index to BbsReplyActivity; handleReply reads the same
        // KEY_POSITION back.
        int subPos = pos - mAdapter.getHeaderLayoutCount();
        BbsEvaluateBean bean = mAdapter.getData().get(subPos);
        Intent intent = new Intent(this, BbsReplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", bean);
        bundle.putInt("KEY_POSITION", subPos);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 删除评价
     */
    private void deleteEvaluate(int pos) {
        int subPos = pos - mAdapter.getHeaderLayoutCount();
        BbsEvaluateBean bean = mList.get(subPos);
        // Only the user's own comments open the delete dialog; a long press on others' comments
        // does nothing.
        if (TextUtils.equals(bean.getMemberId(), MemberConstant.getMemberIdByString())) {
            DeleteDialog dialog = new DeleteDialog();
            dialog.setListener(new DeleteDialog.OnDeleteClickListener() {
                @Override
                public void doPositive() {
                    DialogManager.dismissDialog(getSupportFragmentManager());
                    // Forwards the raw adapter position, so deleteEvaluateSuc subtracts the header
                    // count itself.
                    delEvaluate(pos, bean);
                }

                @Override
                public void doNegative() {
                    DialogManager.dismissDialog(getSupportFragmentManager());
                }
            });
            DialogManager.displayDialog(dialog, getSupportFragmentManager());
        }
    }

    /**
     * 跳转对方动态详情页
     *
     * @param pos 位置
     */
    private void jumpMineDyn(int pos) {
        // Opens the commenter's dynamic page.
        BbsEvaluateBean bean = mList.get(pos - mAdapter.getHeaderLayoutCount());
        CommonUtils.jumpMineDynamic(this, bean.getMemberId());
    }

    private void delEvaluate(int pos, BbsEvaluateBean bean) {
        mPresenter.deleteEvalute(pos, bean.getId());
    }

    /**
     * Request code shared by startActivityForResult in jumpReply and the check in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 0X36;

    /**
     * 处理回复返回值
     *
     * @param data Intent
     */
    private void handleReply(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            // KEY_POSITION is already an mList index; the header count is added only for the
            // adapter notification. For example, index 2 with one header notifies item 3.
            int num = bundle.getInt("KEY_NUMBER");
            int pos = bundle.getInt("KEY_POSITION");

            BbsEvaluateBean bean = mList.get(pos);
            bean.setReplyNum(String.valueOf(num));
            mAdapter.notifyItemChanged(pos + mAdapter.getHeaderLayoutCount());
        }
    }

    private void submitUpdateReleaseUI() {

        // Inflated without a parent, so the popup's width and height are set explicitly below.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_complaint, null, false);

        TextView tvComplaint = popView.findViewById(R.id.tvComplaint);
        TextView tvNotMessage = popView.findViewById(R.id.tvNotMessage);
        TextView tvNotPos = popView.findViewById(R.id.tvNotPos);

        tvComplaint.setOnClickListener(v -> setComplaintListener());
        // Both block options call dellpost with type "1" or "2" plus the post and author ids; the
        // outcome comes back through dellSuccess or dellErss.
        tvNotMessage.setOnClickListener(v -> settvNotMessageListener(mBdBean.getIdByString(), "1", mBdBean.getMemberId()));
        tvNotPos.setOnClickListener(v -> settvNotMessageListener(mBdBean.getIdByString(), "2", mBdBean.getMemberId()));

        mPopFilter = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touchable lets a tap outside the popup
        // dismiss it.
        mPopFilter.setBackgroundDrawable(new PaintDrawable(getResources().getColor(android.R.color.transparent)));
        mPopFilter.setTouchable(true);
        mPopFilter.setFocusable(false);
        mPopFilter.setOutsideTouchable(true);
        mPopFilter.setAnimationStyle(R.style.popup_bottom_anim); //设置动画
        // Shown at the bottom edge of the root layout.
        mPopFilter.showAtLocation((View) findViewById(R.id.ConstraintLayoutID), Gravity.BOTTOM, 0, 0);
    }

    private void setComplaintListener() {
        mPopFilter.dismiss();
        Intent intent = new Intent(this, ComplaintActivity.class);
        Bundle bundle = new Bundle();

        // ComplaintActivity receives the flag "YES" under KEY_MORE and the current post.
        bundle.putString("KEY_MORE", "YES");
        bundle.putParcelable("KEY_CONTENT", mBdBean);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    private void settvNotMessageListener(String forumId, String type, String targetMemberId) {
        mPopFilter.dismiss();
        mPresenter.dellpost(forumId, type, targetMemberId);

    }
}
