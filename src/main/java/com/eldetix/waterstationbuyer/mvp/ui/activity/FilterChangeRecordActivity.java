/*
 * Shows a dispenser's six filter levels as coloured bars in a list header, above a paged list of
 * records, each with a date, photos and comments, and lets the member add a comment to one record.
 * initData reads the dispenser number from the intent and asks the presenter for the filter levels
 * and the first page of ten records. The presenter answers through getFilterListSuccess,
 * getFilterCommentListSuccess, finishRefresh and submitCommentSuccess. Tapping an item's comment
 * button saves that record's id and the item's comment container, then shows the input bar and
 * keyboard. A successful submit puts a new comment view at the top of the saved container.
 * Pull-to-refresh and load-more share pageNo, which the list response checks against the total
 * page count.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.FilterBean;
import com.eldetix.waterstationbuyer.bean.FilterCommentBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerFilterChangeRecordComponent;
import com.eldetix.waterstationbuyer.di.module.FilterChangeRecordModule;
import com.eldetix.waterstationbuyer.features.ccb.utils.DateUtils;
import com.eldetix.waterstationbuyer.mvp.contract.FilterChangeRecordContract;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterChangeRecordPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import common.AppComponent;
import common.RRSBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterChangeRecordActivity extends RRSBackActivity<FilterChangeRecordPresenter>
        implements FilterChangeRecordContract.View {
    LinearLayout llComment;
    TextView tvSubmit;
    EditText etContent;
    RecyclerView rvFilter;
    SwipeRefreshLayout srlFilter;

    private LayoutInflater mInflater;
    /**
     * Backing list handed to the adapter at construction, so refresh clears it in place and
     * addData appends to it; the child-click handler also reads record ids from it by position.
     */
    private List<FilterCommentBean.DataBean> mList;
    private BaseQuickAdapter<FilterCommentBean.DataBean, BaseViewHolder> mAdapter;
    private FilterCommentBean mFilterCommentBean;
    /**
     * Text of the last submitted comment, kept so submitCommentSuccess can show it without
     * rereading the input field.
     */
    private String mContent;
    /**
     * 1-based page index for the record list: load-more increments it and refresh resets it to 1.
     */
    private int pageNo = 1;
    private String mMemberId;
    private String mMemberName;
    private String mDispenserNo;
    /**
     * Full bar height in pixels for 100% remaining, set from the header layout before any filter
     * data arrives.
     */
    private float mBaseHeight;
    LinearLayout rootLayout;
    private View headerView;
    /**
     * Six bar views; index i is drawn from record i of the filter response.
     */
    private List<TextView> tvFilterList;
    /**
     * Six bar-top views paired by index with tvFilterList; they stay as laid out until filter data
     * arrives.
     */
    private List<TextView> tvHeadList;
    /**
     * Id of the record the comment input is for, set when an item's comment button is tapped and
     * sent with the submit.
     */
    private String mApplyId;
    /**
     * Comment container of the tapped item; it stays null until the first tap, so a submit success
     * before that adds nothing.
     */
    private LinearLayout llCommentList;
    /**
     * One third of the screen height; a root layout that grows by more than this is taken as the
     * keyboard closing.
     */
    private int keyHeight;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this view in the module and injects mPresenter, which initData
        // and the listeners below call.
        DaggerFilterChangeRecordComponent
                .builder()
                .appComponent(appComponent)
                .filterChangeRecordModule(new FilterChangeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_change_record;
    }

    @Override
    protected void initData() {
        mMemberId = MemberConstant.getMemberIdByString();
        mMemberName = MemberConstant.getMemberName();
        mDispenserNo = getIntent().getStringExtra("dispenserNo");
        mInflater = LayoutInflater.from(this);
        mPresenter.getFilterList(mDispenserNo);
        // 10 is the page size; this request and the one above are independent and may answer in
        // either order.
        mPresenter.getFilterCommentList(mDispenserNo, 10, pageNo);
    }

    @Override
    protected void initView() {
        rvFilter = findViewById(R.id.rv_filter);
        srlFilter = findViewById(R.id.srl_filter);
        etContent = findViewById(R.id.et_content);
        tvSubmit = findViewById(R.id.tv_submit);
        llComment = findViewById(R.id.ll_comment);
        rootLayout = findViewById(R.id.activity_filter_change_record);
        keyHeight = ScreenUtils.getScreenHeight() / 3;
        initRecyclerView();
        // Turns off load-more while reloading, empties the shared list, restarts at page 1 and
        // tells the adapter before asking again, so old rows don't stay on screen.
        srlFilter.setOnRefreshListener(() -> {
            mAdapter.setEnableLoadMore(false);
            mList.clear();
            pageNo = 1;
            mAdapter.setNewData(mList);
            mPresenter.getFilterCommentList(mDispenserNo, 10, pageNo);
        });
        rootLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // The zero checks skip the first layout pass. Example: screen 1920 px gives keyHeight
            // 640, and a bottom moving from 1100 to 1800 (a gain of 700) hides the bar.
            if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                //键盘收起 隐藏评论栏
                llComment.setVisibility(View.GONE);
            }
        });
        tvSubmit.setOnClickListener(v -> {
            // Empty input is ignored; the text is saved in mContent for display after the server
            // accepts it.
            if (!TextUtils.isEmpty(etContent.getText().toString())) {
                mContent = etContent.getText().toString();
                showProgress("正在提交评价，请稍后...");
                mPresenter.submitComment(mContent, mMemberId, mMemberName, mApplyId);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected String initTitle() {
        return "滤芯更换记录";
    }

    private void initRecyclerView() {
        rvFilter.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated and its views collected before the adapter exists, so
        // getFilterListSuccess can size the bars whenever its response arrives.
        headerView = LayoutInflater.from(this).inflate(R.layout.recycler_view_header_change_filter_record,
                rvFilter, false);
        loadViewInHeaderView();
        // Must be created before initAdapter, which binds the adapter to this list.
        mList = new ArrayList<>();
        initAdapter();
        mAdapter.addHeaderView(headerView);
        // Moves the page forward before asking; getFilterCommentListSuccess ends loading once
        // pageNo passes the total page count.
        mAdapter.setOnLoadMoreListener(() -> {
            pageNo++;
            mPresenter.getFilterCommentList(mDispenserNo, 10, pageNo);
        });
        rvFilter.setAdapter(mAdapter);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<FilterCommentBean.DataBean, BaseViewHolder>(R.layout.recyclerview_item_filter_comment,
                mList) {

            @Override
            protected void convert(BaseViewHolder helper, FilterCommentBean.DataBean item) {
                // lastResetAt is a numeric timestamp kept as a string; an empty value clears the
                // date.
                if (!TextUtils.isEmpty(item.getLastResetAt())) {
                    helper.setText(R.id.tv_date, DateUtils.formateCommonDate(Long.parseLong(item.getLastResetAt())));
                } else {
                    helper.setText(R.id.tv_date, "");
                }
                // Registers the comment button for child clicks, which the item touch listener
                // below handles.
                helper.addOnClickListener(R.id.tv_comment);
                TagFlowLayout tfl = helper.getView(R.id.tfl_img);
                // A new tag adapter per bind makes one image view per photo of this record, loaded
                // by Glide from its address.
                tfl.setAdapter(new TagAdapter<FilterCommentBean.DataBean.ImageListBean>(item.getImageList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, FilterCommentBean.DataBean.ImageListBean imageBean) {
                        ImageView imageView = (ImageView) mInflater.inflate(R.layout.layout_filter_image,
                                parent, false);
                        Glide.with(mContext).load(imageBean.getImage()).into(imageView);
                        return imageView;
                    }
                });
                // Opens the image viewer at the tapped index with every photo address of this
                // record, and returns true to consume the tap.
                tfl.setOnTagClickListener((view, position, parent) -> {
                    Intent intent = new Intent(mContext, ImageActivity.class);
                    intent.putExtra("index", position);
                    List<String> imageStringList = new ArrayList<>();
                    for (FilterCommentBean.DataBean.ImageListBean imageBean:item.getImageList()) {
                        imageStringList.add(imageBean.getImage());
                    }
                    intent.putExtra("remotePathList", (Serializable) imageStringList);
                    startActivity(intent);
                    return true;
                });
                LinearLayout ll = helper.getView(R.id.ll_comment);
                // Item views are recycled, so the comments of the record bound before are removed
                // before this record's comments are added.
                ll.removeAllViews();
                for (FilterCommentBean.DataBean.ContentListBean contentBean:item.getContentList()) {
                    LinearLayout llComment = (LinearLayout) mInflater.inflate(R.layout.layout_filter_comment, ll,
                            false);
                    ((TextView)llComment.findViewById(R.id.tv_username)).setText(contentBean.getMemberName());
                    ((TextView)llComment.findViewById(R.id.tv_comment_content)).setText(contentBean.getContent());
                    ll.addView(llComment);
                }
            }
        };
        rvFilter.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Acts only while the input bar is hidden, so a second tap while it is open
                // changes nothing. The tapped view's grandparent is used as the item root to find
                // its comment container.
                if (llComment.getVisibility() == View.GONE) {
                    LinearLayout layout = (LinearLayout) view.getParent().getParent();
                    llCommentList = layout.findViewById(R.id.ll_comment);
                    mApplyId = mList.get(position).getId();
                    etContent.setText(null);
                    llComment.setVisibility(View.VISIBLE);
                    KeyboardUtils.showSoftInput(etContent);
                }
            }
        });
    }

    private void loadViewInHeaderView() {
        // Takes four fifths of the header frame's height. Example: a 250 px frame gives 200 px for
        // a full bar.
        mBaseHeight = ((FrameLayout)headerView.findViewById(R.id.fl_base)).getLayoutParams().height / 5f * 4;
        TextView tvFilter1 = headerView.findViewById(R.id.tv_filter1);
        TextView tvFilter2 = headerView.findViewById(R.id.tv_filter2);
        TextView tvFilter3 = headerView.findViewById(R.id.tv_filter3);
        TextView tvFilter4 = headerView.findViewById(R.id.tv_filter4);
        TextView tvFilter5 = headerView.findViewById(R.id.tv_filter5);
        TextView tvFilter6 = headerView.findViewById(R.id.tv_filter6);
        TextView tvHead1 = headerView.findViewById(R.id.tv_head1);
        TextView tvHead2 = headerView.findViewById(R.id.tv_head2);
        TextView tvHead3 = headerView.findViewById(R.id.tv_head3);
        TextView tvHead4 = headerView.findViewById(R.id.tv_head4);
        TextView tvHead5 = headerView.findViewById(R.id.tv_head5);
        TextView tvHead6 = headerView.findViewById(R.id.tv_head6);
        // Order matters: tv_filter1 to tv_filter6 map to records 0 to 5, and the same holds for
        // the heads.
        tvFilterList = new ArrayList<>();
        tvFilterList.add(tvFilter1);
        tvFilterList.add(tvFilter2);
        tvFilterList.add(tvFilter3);
        tvFilterList.add(tvFilter4);
        tvFilterList.add(tvFilter5);
        tvFilterList.add(tvFilter6);
        tvHeadList = new ArrayList<>();
        tvHeadList.add(tvHead1);
        tvHeadList.add(tvHead2);
        tvHeadList.add(tvHead3);
        tvHeadList.add(tvHead4);
        tvHeadList.add(tvHead5);
        tvHeadList.add(tvHead6);
    }

    @Override
    public void getFilterListSuccess(FilterBean filterBean) {
        List<FilterBean.RecordResultBean> recordResultBeans = filterBean.getRecordResult();
        // Only a response of exactly six records is drawn; any other count leaves the header as it
        // was.
        if (recordResultBeans != null && recordResultBeans.size() == 6) {
            for (int i = 0; i < 6; i++) {
                FilterBean.RecordResultBean recordResultBean = recordResultBeans.get(i);
                // Remaining capacity is threshold minus used volume, floored at 0. Example:
                // threshold 1000, start 200, end 500 leaves 700, or 70%, so a green bar 0.7 ×
                // mBaseHeight tall. With end 1400, 1200 is used, the value floors to 0, and the
                // bar is red with height 0.
                double remaining = recordResultBean.getThreshold() -
                        (recordResultBean.getEnd_volume() - recordResultBean.getStartVolume());
                if (remaining < 0) {
                    remaining = 0;
                }
                double valuePercentage = remaining / recordResultBean.getThreshold() * 100;
                double per = remaining / recordResultBean.getThreshold();
                double avilHeight = mBaseHeight * per;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvFilterList.get(i).getLayoutParams();
                params.height = (int)avilHeight;
                tvFilterList.get(i).setLayoutParams(params);
                // Colour bands: above 60% green, above 40% up to 60% yellow, 40% or less red.
                if (valuePercentage > 60) {
                    tvFilterList.get(i).setBackgroundColor(getResources().getColor(R.color.color_filter_green));
                    tvHeadList.get(i).setBackground(getResources().getDrawable(
                            R.drawable.drawable_filter_head_green));
                } else if (valuePercentage > 40 && valuePercentage <= 60) {
                    tvFilterList.get(i).setBackgroundColor(getResources().getColor(R.color.color_filter_yellow));
                    tvHeadList.get(i).setBackground(getResources().getDrawable(
                            R.drawable.drawable_filter_head_yellow));
                } else if (valuePercentage <= 40) {
                    tvFilterList.get(i).setBackgroundColor(getResources().getColor(R.color.color_filter_red));
                    tvHeadList.get(i).setBackground(getResources().getDrawable(
                            R.drawable.drawable_filter_head_red));
                }
                tvHeadList.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getFilterCommentListSuccess(FilterCommentBean filterCommentBean) {
        mFilterCommentBean = filterCommentBean;
        // A total of 0 pages does nothing. Example with 3 pages: pages 1 to 3 are appended,
        // provided each brings data, and the load-more request for page 4 ends loading with
        // loadMoreEnd.
        if (mFilterCommentBean.getTotalPage() > 0) {
            if (pageNo <= mFilterCommentBean.getTotalPage()) {
                if (mFilterCommentBean.getData() != null && mFilterCommentBean.getData().size() > 0) {
                    mAdapter.addData(mFilterCommentBean.getData());
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void finishRefresh() {
        // Guarded so that answers to the first load or to load-more don't touch the refresh
        // indicator.
        if (srlFilter.isRefreshing()) {
            srlFilter.setRefreshing(false);
        }
    }

    @Override
    public void submitCommentSuccess() {
        if (llCommentList != null) {
            // Builds the comment view locally from the member name and the saved text, at index 0
            // so it shows first. Hiding the keyboard lets the root layout grow, and the layout
            // listener then hides the input bar.
            LinearLayout llComment = (LinearLayout) mInflater.inflate(R.layout.layout_filter_comment,
                    llCommentList, false);
            ((TextView)llComment.findViewById(R.id.tv_username)).setText(mMemberName);
            ((TextView)llComment.findViewById(R.id.tv_comment_content)).setText(mContent);
            llCommentList.addView(llComment, 0);
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showProgress(String message) {
        // Progress dialog shown during a submit; hideLoading dismisses it.
        DialogUtils.Companion.showProgressDialog(this, message);
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
