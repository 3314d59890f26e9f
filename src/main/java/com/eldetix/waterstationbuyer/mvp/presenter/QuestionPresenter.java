/*
 * Runs the quiz screen: it loads the question list for the view, submits the user's answers and
 * reacts to the result. An all-correct result leads to a points request that shows the points
 * earned and then closes the screen. A token failure logs the user out, and any other failure
 * shows the wrong questions with their answers in a dialog whose confirm button closes the screen.
 * Both requests run on an io thread, deliver on the main thread and are bound to the view's
 * lifecycle.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.AnswerBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.ErrorQuestionBean;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.bean.QuestionBean;
import com.eldetix.waterstationbuyer.mvp.contract.QuestionContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

/**
 * 答题
 **/
@ActivityScope
public class QuestionPresenter extends BasePresenter<QuestionContract.Model, QuestionContract.View> {
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Takes no error handler, so failures in submitAnswer go to handleException instead.
     */
    @Inject
    public QuestionPresenter(QuestionContract.Model model, QuestionContract.View rootView
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void submitAnswer(List<AnswerBean> list) {
        // Answers are sent as one JSON string with the common and token parameters (see
        // getParams). A progress dialog opens on the current activity when the request starts and
        // is dismissed after it ends, on success or error.
        mModel.submitAnswer(getParams(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在提交答案，请稍后..."))
                .doAfterTerminate(() -> DialogUtils.Companion.dismissProgressDialog())
                .subscribe(resultBean -> {
                    if (resultBean.isSuccess()) {  //全对没有错题
                        earnIntegral();
                    } else {
                        // A match with TOKEN_FAIL logs the user out without showing the wrong
                        // questions.
                        if (resultBean.getError() == TOKEN_FAIL) {
                            CommonUtils.logout();
                        } else {
                            // Each wrong item adds its question, a line break, its answer and a
                            // blank line, so two items give "Q1\nA1\n\nQ2\nA2\n\n". An empty list
                            // leaves the dialog text empty.
                            String str = "";
                            for (ErrorQuestionBean errorQuestionBean : resultBean.getList()) {
                                str = str + errorQuestionBean.getQuestion() + "\n" + errorQuestionBean.getAnswer() + "\n\n";
                            }
                            // The confirm action closes the screen; the second action does
                            // nothing, so the user stays on the quiz.
                            DialogUtils dialogUtils = new DialogUtils(() -> {  //确定
                                mRootView.killMyself();
                            }, () -> {

                            });
                            dialogUtils.show(mAppManager.getCurrentActivity(), "错题集", str, false, false, null);
                        }
                    }
                }, throwable -> {
                    // Request errors are logged and shown as the generic service error, and the
                    // progress dialog is still closed by doAfterTerminate.
                    handleException(throwable);
                });
    }

    /**
     * 获取 全对积分
     */
    private void earnIntegral() {
        // Unlike the posting flow, the message shows even when zero points come back, and
        // doFinally then closes the screen.
        addSubscribe(new CommonPresenter().earnIntegral("1-1-05", null, new RrsDisposableSubscriber<CustomResult<IntegralBean>>() {
            @Override
            protected void doSuccess(CustomResult<IntegralBean> t) {
                mRootView.showMessage("全对+" + t.getData().getEarnPoints() + "分");
            }

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.killMyself();
            }
        }));
    }


    /**
     * Serializes the whole answer list to JSON with the shared Gson instance under answerList,
     * after adding the common and token parameters.
     */
    private Map<String, String> getParams(List<AnswerBean> list) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, map);
        map.put("answerList", GsonSingleton.getInstance().toJson(list));
        return map;
    }

    private Map<String, String> getQuestionListParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        return params;
    }

    public void getQuestionList() {
        // Only the success path is handled here, and the list from the result goes to the view as
        // is.
        mModel.getQuestionList(getQuestionListParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new RrsDisposableSubscriber<CustomTotalResult<QuestionBean>>() {
                    @Override
                    protected void doSuccess(CustomTotalResult<QuestionBean> t) {
                        mRootView.updateData(t.getList());
                    }
                });
    }

    /**
     * Logs the full throwable but shows the user only the generic service error text.
     */
    private void handleException(Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
