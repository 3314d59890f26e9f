/*
 * Shows one article's detail screen: after a 500 ms delay it asks the presenter for the article,
 * renders its HTML body in a WebView, and fills the comment and recommended-article sections from
 * the view callbacks updateData, updateStickArticle and updateComment. Comment positions are used
 * as indexes into both mCommentList and the child rows of llComment, so every add, delete and
 * update touches both at the same index. Like and load changes are posted as sticky ArticleEvents
 * when the screen was opened with a list position. The same subscriber refreshes a
 * recommended-article row when a detail screen opened from that row posts its event. Results from
 * the reply and comment-list screens come back through onActivityResult.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogManager;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.TopicBean;
import com.eldetix.waterstationbuyer.bean.TopicDetailBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerSchoolDetailComponent;
import com.eldetix.waterstationbuyer.di.module.SchoolDetailModule;
import com.eldetix.waterstationbuyer.dialog.DeleteDialog;
import com.eldetix.waterstationbuyer.dialog.DialogShareCustom;
import com.eldetix.waterstationbuyer.dialog.LoadingDialog;
import com.eldetix.waterstationbuyer.event.ArticleEvent;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolDetailPresenter;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.eldetix.waterstationbuyer.view.ObservableScrollView;

import common.AppComponent;
import common.RRSBackActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SchoolDetailActivity extends RRSBackActivity<SchoolDetailPresenter> implements SchoolDetailContract.View {

    EditText editComment;
    FrameLayout flArticle;
    IconFontTextView iftvPraise;
    LinearLayout layoutArticle;
    LinearLayout llArticleComment;
    LinearLayout llComment;
    LinearLayout llCommentFunc;
    LinearLayout llMoreComment;
    LinearLayout llPraise;
    ObservableScrollView osvContainer;

    TextView tvBrowse;
    /**
     * Despite its name, this is the WebView that renders the article's HTML body in displayTopic.
     */
    WebView tvContent;
    TextView tvHotComment;
    TextView tvMoreComment;
    TextView tvPraise;
    TextView tvRecommendArticle;
    TextView tvSubmitComment;
    TextView tvArticleTitle;

    TextView tvTime;
    TextView tvAuthor;

    /**
     * Read from the "ArticleId" extra, -1 when absent; used for loading, commenting, praising and
     * the share URL.
     */
    private int mArticleId;
    /**
     * Stays null until updateData runs, which is why doShare checks it first.
     */
    private TopicBean mTopicBean;
    /**
     * Starts as the server's total, then is adjusted locally on each add and delete, so it can be
     * larger than the number of rows shown.
     */
    int mCommentTotal;
    /**
     * Article like state; doPraise refuses to send another praise request while it is true.
     */
    private boolean isLiked = false;
    /**
     * Comments currently displayed; their indexes are used directly as child indexes of llComment.
     */
    List<ArticleCommentBean> mCommentList;
    /**
     * Recommended articles in the same order as the rows added to llArticleComment, so indexOf
     * here gives the matching child.
     */
    List<TopicBean> mStickList;
    /**
     * The "position" extra, -1 when the screen was opened without one; ArticleEvents are posted
     * only when it is not -1.
     */
    private int mPosition;
    /**
     * Set to 1 by doPraise before the praise request; updateLikeData acts only on that value.
     */
    private int mType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_detail;
    }

    @Override
    protected String initTitle() {
        return "小顺商学院";
    }

    /**
     * Registers for EventBus here and again in initData, each behind isRegistered, because
     * greenrobot EventBus throws if the same subscriber registers twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void setView() {
        super.setView();
        tvArticleTitle = findViewById(R.id.tv_article_title);
        tvTime = findViewById(R.id.tv_time);
        tvAuthor = findViewById(R.id.tv_author);
        tvBrowse = findViewById(R.id.tv_browse);
        tvContent = findViewById(R.id.tv_content);
        tvPraise = findViewById(R.id.tv_praise);
        tvHotComment = findViewById(R.id.tvHotComment);
        llComment = findViewById(R.id.llComment);
        tvMoreComment = findViewById(R.id.tvMoreComment);
        llMoreComment = findViewById(R.id.llMoreComment);
        tvRecommendArticle = findViewById(R.id.tvRecommendArticle);
        llArticleComment = findViewById(R.id.llArticleComment);
        layoutArticle = findViewById(R.id.layoutArticle);
        editComment = findViewById(R.id.editComment);
        tvSubmitComment = findViewById(R.id.tvSubmitComment);
        iftvPraise = findViewById(R.id.iftvPraise);
        llPraise = findViewById(R.id.llPraise);
        llCommentFunc = findViewById(R.id.llCommentFunc);
        osvContainer = findViewById(R.id.osvContainer);
        flArticle = findViewById(R.id.flArticle);
        // Praise taps are throttled to the first one per two seconds, so rapid taps cannot send
        // several requests before isLiked flips.
        singleClick(llMoreComment, o -> jumpCommentList());
        RxView.clicks(llPraise).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> doPraise());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The loading dialog is shown first; the article request fires after 500 ms on
        // Flowable.timer's default computation scheduler, not on the main thread.
        showLoading();
        addDisposable(Flowable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> mPresenter.getArticleById(mArticleId)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handlers read extras from data, so cancelled results or results without an Intent
        // are ignored.
        if (null == data || RESULT_OK != resultCode) return;
        switch (requestCode) {
            case ReqCodeConst.ARTICLE_COMMENT_REPLY:
                updateReplyNum(data);
                break;
            case ReqCodeConst.ARTICLE_COMMENT_LIST:
                updateArticleCommentList(data);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSchoolDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .schoolDetailModule(new SchoolDetailModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initData() {
        // Missing extras default to -1, which the rest of the class treats as "no article id" and
        // "not opened from a list".
        mArticleId = getIntent().getIntExtra("ArticleId", -1);
        mPosition = getIntent().getIntExtra("position", -1);
        mCommentList = new ArrayList<>();
        mStickList = new ArrayList<>();
        // Runs after both lists exist, so a sticky ArticleEvent delivered during registration
        // finds an empty mStickList and changes nothing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initFunc() {
        super.initFunc();
        // The function button in the title bar shows the share icon-font glyph; tapping it reaches
        // doFunc and then doShare.
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText(R.string.ic_share);
    }

    @Override
    protected void doFunc() {
        doShare();
    }

    @Override
    protected void setListener() {
        // The comment bar shows only while scrolling up (y smaller than oldY); scrolling down, or
        // an event with an unchanged y, hides it.
        osvContainer.setScrollChangedListener((y, oldY) -> {
            boolean shouldShow = y < oldY;
            llCommentFunc.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void showLoading() {
        DialogManager.INSTANCE.displayDialog(new LoadingDialog(), getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        DialogManager.INSTANCE.dismissDialog(getSupportFragmentManager());
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails this check before any activity is started.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering does not clear sticky events already posted; EventBus keeps the last one
        // per event type.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateData(TopicDetailBean data) {
        flArticle.setVisibility(View.VISIBLE);
        // The returned bean's id is overwritten with the requested id, so later events and shares
        // carry the id this screen was opened with.
        mTopicBean = data.getData();
        mTopicBean.setId(mArticleId);
        Log.e("123", "updateData - " + "pos:" + mPosition);
        // Posting the loaded bean under mPosition lets whoever opened this screen from a list
        // update that entry, including a parent SchoolDetailActivity via updateArticleDetail.
        if (-1 != mPosition) {
            Log.e("123", "postSticky");
            EventBus.getDefault().postSticky(new ArticleEvent(mPosition, mTopicBean));
        }
        displayTopic();
        configIsLiked(data.getIsLike());
    }

    @Override
    public void updateLikeData() {
        // Other operateArticle outcomes leave mType unset, so only a praise started by doPraise is
        // treated as an article like.
        if (1 == mType) {
            handlePraiseArticleSuccess();
        }
    }

    @Override
    public void updateStickArticle(int total, List<TopicBean> list) {
        layoutArticle.setVisibility(View.VISIBLE);
        tvRecommendArticle.setText(getString(R.string.recommend_article, total));
        // Appends to both mStickList and the container without clearing either; the header shows
        // the server total, which can differ from list.size().
        mStickList.addAll(list);
        Flowable.fromIterable(list).forEach(articleBean -> llArticleComment.addView(getArticleView(articleBean)));
    }

    @Override
    public void updateComment(int total, List<ArticleCommentBean> list) {
        mCommentTotal = total;
        // The "more comments" row appears only from ten comments up: a total of 12 shows it, 9
        // hides it.
        boolean showComment = total >= 10;
        llMoreComment.setVisibility(showComment ? View.VISIBLE : View.GONE);
        displayCommentNum();
        // An empty or missing page, or a non-positive total, shows the placeholder and returns
        // before mCommentList is changed.
        if (total <= 0 || null == list || list.isEmpty()) {
            addEmptyComment();
            return;
        }

        llComment.removeAllViews();
        mCommentList.clear();
        mCommentList.addAll(list);

        // Only the first ten comments get rows, matching the ten-row cap that the single-comment
        // updateComment keeps.
        Flowable.fromIterable(mCommentList).take(10)
                .forEach(articleComment -> llComment.addView(getCommentView(articleComment)));
    }

    /**
     * Sticky, main-thread delivery; this screen also receives its own posts, but only beans found
     * in mStickList by TopicBean equality update a recommended row.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateArticleDetail(ArticleEvent event) {
        Log.e("123", "updateStickArticle");
        TopicBean bean = event.getTopicBean();
        Log.e("123", "articleId：" + bean.getId());

        if (mStickList.contains(bean)) {
            int pos = mStickList.indexOf(bean);
            // The row is found by the bean's index in mStickList, not by the event's position, and
            // is refilled in place by displayStickArticle.
            displayStickArticle(bean, llArticleComment.getChildAt(pos));
            Log.e("123", "pos：" + pos);
            Log.e("123", "updateStickArticle --->>>");
        }
    }

    private void displayCommentNum() {
        tvHotComment.setText(getString(R.string.hot_comment, mCommentTotal));
        // The "more" label is refreshed only while its row is visible; updateComment sets that
        // visibility before calling here.
        if (llMoreComment.getVisibility() == View.VISIBLE) {
            tvMoreComment.setText(getString(R.string.more_comment, mCommentTotal));
        }
    }

    @Override
    public void updateComment(ArticleCommentBean commentBean) {
        showMessage(getString(R.string.suc_comment));
        editComment.setText(null);
        // The total is bumped before display so the header includes the comment just posted.
        mCommentTotal++;
        displayCommentNum();
        if (mCommentList.size() < 10) {
            // An empty list means the placeholder from addEmptyComment is the only child, so it is
            // removed before the first real row is inserted.
            if (mCommentList.isEmpty()) {
                llComment.removeAllViews();
            }
            addComment(commentBean);
            // Example: nine shown plus this one gives ten, so the "more" row appears.
            if (mCommentList.size() >= 10) {
                llMoreComment.setVisibility(View.VISIBLE);
            }
        } else {
            // With ten rows already shown, the last one (index 9) is dropped from both list and
            // container before the new one is prepended, keeping ten rows.
            mCommentList.remove(9);
            llComment.removeViewAt(9);
            addComment(commentBean);
        }
    }

    @Override
    public void updatePraise(BaseResultBean result, int pos) {
        // pos is the index looked up when the row's praise button was tapped; the like count is
        // increased locally by one rather than read from result.
        ArticleCommentBean commentBean = mCommentList.get(pos);
        int likeNum = commentBean.getLikeNum() + 1;
        commentBean.setIsLike("1");
        commentBean.setLikeNum(likeNum);

        mCommentList.set(pos, commentBean);
        boolean isLiked = TextUtils.equals("1", commentBean.getIsLike());
        //直接刷新这个点赞的item
        View itemView = llComment.getChildAt(pos);
        IconFontTextView iftvPraise = itemView.findViewById(R.id.iftvPraise);
        TextView tvPraise = itemView.findViewById(R.id.tvPraise);
        tvPraise.setText(String.valueOf(commentBean.getLikeNum()));
        displayPraiseUI(iftvPraise, tvPraise, isLiked);
        praiseSucAnimation(iftvPraise);
    }

    @Override
    public void updateDeleteComment(int pos) {
        // The total drops by one and the same index is removed from list and container, so both
        // stay in step.
        mCommentTotal--;
        displayCommentNum();
        mCommentList.remove(pos);
        llComment.removeViewAt(pos);
    }

    /**
     * 点赞成功动画提示
     *
     * @param view
     */
    private void praiseSucAnimation(IconFontTextView view) {
        // The four-argument ScaleAnimation grows the icon from 1.0 to 1.2 about its top-left
        // corner over one second; with fillAfter false it snaps back to normal size afterwards.
        ScaleAnimation downAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f);
        downAnimation.setDuration(1000);
        downAnimation.setFillAfter(false);
        view.startAnimation(downAnimation);
    }

    private void addComment(ArticleCommentBean commentBean) {
        /** 实时更新 Start */
        mCommentList.add(0, commentBean);
        /** 实时更新 End */
        llComment.addView(getCommentView(commentBean), 0);
    }

    /**
     * Increments operatorLikeNum locally (e.g. 7 becomes 8), marks the article liked and asks the
     * presenter to award points for this article id.
     */
    private void handlePraiseArticleSuccess() {
        int likeNum = mTopicBean.getOperatorLikeNum() + 1;
        isLiked = true;

        showMessage("点赞成功");
        mPresenter.earnIntegral(mTopicBean.getId());

        mTopicBean.setOperatorLikeNum(likeNum);
        tvPraise.setText(String.valueOf(likeNum));
        displayPraiseUI(iftvPraise, tvPraise, true);
        // The updated bean is re-posted only when the screen came from a list position and the
        // article type is non-zero.
        if (-1 != mPosition
                && 0 != mTopicBean.getType()
        ) {
            EventBus.getDefault().postSticky(new ArticleEvent(mPosition, mTopicBean));
        }
        praiseSucAnimation(iftvPraise);
    }

    private void configIsLiked(int isLike) {
        // Only 1 counts as liked; any other value shows the unliked colours.
        isLiked = isLike == 1;
        displayPraiseUI(iftvPraise, tvPraise, isLiked);
    }

    private void displayTopic() {
        // SimpleDateFormat formats in the device's default time zone, so the shown date can differ
        // by zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");

        tvArticleTitle.setText(mTopicBean.getTitle());
        tvTime.setText(sdf.format(new Date(mTopicBean.getCreatedAt())));
        tvPraise.setText(String.valueOf(mTopicBean.getOperatorLikeNum()));
        tvBrowse.setText(String.valueOf(mTopicBean.getOperatorReadNum()));
        tvAuthor.setText(mTopicBean.getAuthor());

        // With empty content nothing is loaded, and the WebView keeps whatever it showed before.
        if (!TextUtils.isEmpty(mTopicBean.getContent())) {
            String htmlText = "<html>\n" +
                    "\t<head>\n" +
                    "\t\t<meta charset=\"UTF-8\">\n" +
                    "\t</head>\n" +
                    "\t\n" +
                    "\t<body>" + mTopicBean.getContent() + "</body>\n" +
                    "</html>";
            // A null base URL makes the WebView use about:blank, so relative links or image paths
            // in the content do not resolve against any server.
            tvContent.loadDataWithBaseURL(null, getNewContent(htmlText), "text/html", "utf-8", null);
        }
    }

    /**
     * Parses the HTML with jsoup and gives every img width="100%" and height="auto" so images fit
     * the WebView width; e.g. <img src="a.png"> becomes <img src="a.png" width="100%"
     * height="auto">. Any parse failure returns the input unchanged.
     */
    public static String getNewContent(String htmlText) {
        try {
            Document doc = Jsoup.parse(htmlText);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmlText;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Comment submission is the only click this handler acts on; other ids fall through.
            case R.id.tvSubmitComment://提交评论
                submitComment();
                break;
            default:
                break;
        }
    }

    private void doPraise() {
        // The praise logic runs inside the callback handed to
        // PermissionManger.Companion.isLogined.
        PermissionManger.Companion.isLogined(() -> {
            // mType is set before the request so updateLikeData recognises the response as an
            // article praise.
            mType = 1;
            if (isLiked) {
                String hint = getString(R.string.prompt_praise_repeat);
                showMessage(hint);
            } else {
                mPresenter.operateArticle(mArticleId, 1);
            }
        });
    }

    private void submitComment() {
        String content = editComment.getText().toString();
        // TextUtils.isEmpty only rejects zero-length text, so whitespace-only comments are still
        // submitted.
        if (TextUtils.isEmpty(content)) {
            showMessage(getString(R.string.hint_input_comment));
            return;
        }
        mPresenter.submitArticleComment(String.valueOf(mArticleId), content);
    }

    private void jumpCommentList() {
        Intent i = new Intent(this, CommentListActivity.class);
        Bundle b = new Bundle();
        b.putInt("KEY_ARTICLE_ID", mArticleId);
        i.putExtras(b);
        // Deletions made on the comment-list screen come back under ARTICLE_COMMENT_LIST and are
        // applied in updateArticleCommentList.
        startActivityForResult(i, ReqCodeConst.ARTICLE_COMMENT_LIST);
    }

    private void doShare() {
        // Does nothing until updateData has stored the article, since title, image and tips come
        // from mTopicBean.
        if (null != mTopicBean) {
            // The share link is the article URL prefix with the numeric id appended.
            String shareUrl = UrlConstant.URL_ARTICLE_SHARE + mArticleId;
            Intent i = new Intent(this, DialogShareCustom.class);
            Bundle b = new Bundle();
            b.putString("KEY_SHARE_IMAGE", mTopicBean.getImageUrl());
            b.putString("KEY_SHARE_TITLE", mTopicBean.getTitle());
            b.putString("KEY_SHARE_CONTENT", mTopicBean.getTips());
            b.putString("KEY_SHARE_URL", shareUrl);
            b.putInt("KEY_SHARE_TYPE", 2);
            b.putInt("KEY_SHARE_MODE", 1);
            i.putExtras(b);
            startActivity(i);
        }
    }

    /**
     * 获取文章评论条目
     *
     * @param bean
     * @return
     */
    private View getCommentView(final ArticleCommentBean bean) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_article_comment, llComment, false);
        CircleImageView civHead = v.findViewById(R.id.civHead);
        TextView tvName = v.findViewById(R.id.tvName);
        TextView tvComment = v.findViewById(R.id.tvComment);
        LinearLayout llPraise = v.findViewById(R.id.llPraise);
        IconFontTextView iftvPraise = v.findViewById(R.id.iftvPraise);
        TextView tvPraise = v.findViewById(R.id.tvPraise);
        LinearLayout llReply = v.findViewById(R.id.llReply);
        TextView tvReply = v.findViewById(R.id.tvReply);
        TextView tvTime = v.findViewById(R.id.tvTime);

        // Every listener below captures bean and looks up its index in mCommentList at click time,
        // because rows shift as comments are added or removed.
        boolean isLiked = TextUtils.equals("1", bean.getIsLike());
        displayPraiseUI(iftvPraise, tvPraise, isLiked);

        Glide.with(this)
                .applyDefaultRequestOptions(GlideUtils.INSTANCE.getHeadOptions())
                .load(bean.getImgUrl())
                .into(civHead);
        // Shows the operator name, falling back to the member name when the operator name is
        // empty.
        tvName.setText(TextUtils.isEmpty(bean.getOperatorName()) ? bean.getMemberName() : bean.getOperatorName());
        tvComment.setText(bean.getContent());
        tvPraise.setText(String.valueOf(bean.getLikeNum()));
        tvReply.setText(String.valueOf(bean.getReplyNum()));
        tvTime.setText(bean.getTimeShowStr());

        // Each row builds its own DeleteDialog whose confirm action deletes this row's comment at
        // its current index.
        DeleteDialog deleteDialog = new DeleteDialog();
        deleteDialog.setListener(new DeleteDialog.OnDeleteClickListener() {
            @Override
            public void doPositive() {
                int pos = mCommentList.indexOf(bean);
                mPresenter.deleteArticleComment(String.valueOf(bean.getId()), pos);
                DialogManager.INSTANCE.dismissDialog(getSupportFragmentManager());
            }

            @Override
            public void doNegative() {
                DialogManager.INSTANCE.dismissDialog(getSupportFragmentManager());
            }
        });
        v.setOnLongClickListener(v1 -> {
            // Only the comment's own author, matched against MemberConstant.sMemberId, gets the
            // delete dialog; returning false leaves the long click unconsumed.
            if (bean.getMemberId() == MemberConstant.sMemberId) {
                DialogManager.INSTANCE.displayDialog(deleteDialog, getSupportFragmentManager());
            }
            return false;
        });

        RxView.clicks(llPraise).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // A comment already marked liked shows the repeat-praise hint instead of sending
            // another request.
            if (TextUtils.equals("1", bean.getIsLike())) {
                showMessage(getString(R.string.prompt_praise_repeat));
            } else {
                int pos = mCommentList.indexOf(bean);
                mPresenter.praiseArticleComment(String.valueOf(bean.getId()), pos);
            }
        });
        // Opens the reply screen with the current comment and its index; the updated comment and
        // index come back through updateReplyNum.
        RxView.clicks(llReply).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            int pos = mCommentList.indexOf(bean);
            Intent i = new Intent(this, ArticleReplyActivity.class);
            Bundle b = new Bundle();
            b.putParcelable("KEY_CONTENT", mCommentList.get(pos));
            b.putInt("KEY_POSITION", pos);
            i.putExtras(b);
            startActivityForResult(i, ReqCodeConst.ARTICLE_COMMENT_REPLY);
        });

        return v;
    }

    private void displayPraiseUI(IconFontTextView view, TextView tv, boolean isLiked) {
        // Liked items use the primary colour for both icon and count; unliked items use colorBD.
        int color = getResources().getColor(isLiked ?
                R.color.colorPrimary : R.color.colorBD);
        view.setTextColor(color);
        tv.setTextColor(color);
    }

    private View getArticleView(final TopicBean articleBean) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_article, llArticleComment, false);

        displayStickArticle(articleBean, v);

        // Opens another instance of this screen for the recommended article, passing its index in
        // mStickList as "position", so that instance posts ArticleEvents this screen can match in
        // updateArticleDetail.
        RxView.clicks(v).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            int pos = mStickList.indexOf(articleBean);
            Intent intent = new Intent(this, SchoolDetailActivity.class);
            intent.putExtra("ArticleId", articleBean.getId());
            intent.putExtra("position", pos);
            launchActivity(intent);
        });
        return v;
    }

    private void displayStickArticle(TopicBean articleBean, View v) {
        ImageView ivIcon = v.findViewById(R.id.iv_icon);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvTip = v.findViewById(R.id.tv_tip);
        TextView tvDate = v.findViewById(R.id.tv_date);
        TextView tvAccountRead = v.findViewById(R.id.tv_accountRead);
        TextView tvAccountPraise = v.findViewById(R.id.tv_accountPraise);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(articleBean.getCreatedAt());

        tvTitle.setText(articleBean.getTitle());
        tvTip.setText(articleBean.getTips());
        tvDate.setText(sdf.format(date));
        // Read and praise counts shown are sums of the operator and dispenser counts, e.g. 30
        // reads plus 12 gives 42.
        tvAccountRead.setText(String.valueOf(articleBean.getOperatorReadNum() + articleBean.getDispenserReadNum()));
        tvAccountPraise.setText(String.valueOf(articleBean.getOperatorLikeNum() + articleBean.getDispenserLikeNum()));

        // Uses the article placeholder drawable and Glide's automatic disk caching for the cover
        // image.
        RequestOptions options = GlideUtils.INSTANCE.getOptions(R.drawable.ic_article_place)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this)
                .applyDefaultRequestOptions(options)
                .load(articleBean.getImageUrl())
                .into(ivIcon);
    }

    /**
     * Clears every row and shows a centred placeholder text; mCommentList is not touched here.
     */
    private void addEmptyComment() {
        llComment.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        TextView tvEmpty = new TextView(this);
        tvEmpty.setText("暂无评论");
        tvEmpty.setTextSize(14);
        tvEmpty.setLayoutParams(params);
        tvEmpty.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the vertical spacing varies with screen density, while
        // setTextSize(14) is in sp.
        tvEmpty.setPadding(0, 42, 0, 42);

        llComment.addView(tvEmpty);
    }

    private void updateReplyNum(Intent data) {
        Bundle b = data.getExtras();
        // getInt returns 0 when the key is missing, so the first row would be updated in that
        // case.
        int position = b.getInt("KEY_POSITION");
        ArticleCommentBean articleCommentBean = b.getParcelable("KEY_CONTENT");
        // The returned comment replaces the stored one at the same index, and only that row's
        // reply count text is refreshed.
        mCommentList.set(position, articleCommentBean);
        View v = llComment.getChildAt(position);
        TextView tvReply = v.findViewById(R.id.tvReply);
        tvReply.setText(String.valueOf(articleCommentBean.getReplyNum()));
    }

    private void updateArticleCommentList(Intent data) {
        Bundle b = data.getExtras();

        boolean isDelete = b.getBoolean("KEY_IS_DELETE");
        ArrayList<ArticleCommentBean> list = b.getParcelableArrayList("KEY_CONTENT");

        // Only deletions are handled; any other result leaves the list unchanged.
        if (isDelete && null != list && !list.isEmpty()) {
            // The total drops by every deleted comment, shown or not: a total of 15 with 3
            // deleted, 2 of them on screen, becomes 12 while two rows are removed.
            mCommentTotal -= list.size();
            displayCommentNum();
            // Only deleted comments still present in mCommentList (by equality) are removed, each
            // at its current index in both list and container; removal is delivered on the main
            // thread after this method returns.
            Flowable.fromIterable(list)
                    .filter(bean -> mCommentList.contains(bean))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        // When no comments remain, the placeholder replaces the empty container.
                        if (mCommentList.isEmpty()) {
                            llComment.removeAllViews();
                            addEmptyComment();
                        }
                    })
                    .subscribe(bean -> {
                        int pos = mCommentList.indexOf(bean);
                        mCommentList.remove(pos);
                        llComment.removeViewAt(pos);
                    });
        }
    }
}
