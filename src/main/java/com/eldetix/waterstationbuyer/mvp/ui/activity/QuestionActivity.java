/*
 * Shows a questionnaire. The presenter loads the questions, and updateData appends them to the
 * adapter's list. Each row draws its question with one radio button per answer. Choices are kept
 * in questionAnswerMap keyed by question number and restored when a row is rebound, so scrolling
 * does not lose them. The submit button turns every loaded question into an AnswerBean for the
 * current member and sends the list to the presenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.AnswerBean;
import com.eldetix.waterstationbuyer.bean.QuestionBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerQuestionComponent;
import com.eldetix.waterstationbuyer.di.module.QuestionModule;
import com.eldetix.waterstationbuyer.mvp.contract.QuestionContract;
import com.eldetix.waterstationbuyer.mvp.presenter.QuestionPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionActivity extends RRSBackActivity<QuestionPresenter> implements QuestionContract.View{
    RecyclerView rvQuestion;
    Button btnSubmit;

    private List<QuestionBean> questionList;

    private BaseQuickAdapter<QuestionBean,BaseViewHolder> adapter;

    /**
     * Maps a question number to the chosen answer number as a string; a question never answered
     * has no entry.
     */
    private Map<String,String> questionAnswerMap=new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerQuestionComponent
                .builder()
                .appComponent(appComponent)
                .questionModule(new QuestionModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initData() {

        questionList=new ArrayList<>();
        mPresenter.getQuestionList();
        adapter=new BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.recycler_question, questionList) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionBean item) {
                QuestionBean.WaterQuestion question = item.getWaterQuestion();
                // Rows are numbered from their position, so the first question shows as 1.
                helper.setText(R.id.tv_title,(helper.getLayoutPosition()+1)+"."+question.getQuestion());
                RadioGroup rgQuestion= helper.getView(R.id.rg_question);
                // A recycled row still holds the previous question's buttons and checked state.
                rgQuestion.setOnCheckedChangeListener(null);
                rgQuestion.clearCheck();
                rgQuestion.removeAllViews();
                String savedAnswerSn = questionAnswerMap.get(question.getQuestionSn());
                List<QuestionBean.WaterAnswer> waterAnswerList = item.getWaterAnswerList();
                for (QuestionBean.WaterAnswer waterAnswer : waterAnswerList) {
                    RadioButton radioButton = new RadioButton(QuestionActivity.this);
                    radioButton.setText(waterAnswer.getAnswer());
                    radioButton.setTextColor(getResources().getColor(R.color.color66));
                    radioButton.setTextSize(13);
                    // The button id is the answer's sort value and the tag is its answer number;
                    // the listener finds the button by id and stores the tag.
                    radioButton.setId(waterAnswer.getSort());//id
                    radioButton.setTag(waterAnswer.getAnswerSn());//非ui属性
                    // Restores a saved choice while the listener is still detached, so rebuilding
                    // the row does not write to the map.
                    radioButton.setChecked(savedAnswerSn != null && savedAnswerSn.equals(String.valueOf(waterAnswer.getAnswerSn())));
                    rgQuestion.addView(radioButton);

                }
                // Attached only after all buttons exist, so only later taps update the map.
                rgQuestion.setOnCheckedChangeListener((group, checkId) -> {

                    if (checkId == group.getCheckedRadioButtonId()) { //只记录当前选中的按钮

                        RadioButton clickButton = group.findViewById(checkId);
                        questionAnswerMap.put(question.getQuestionSn(),clickButton.getTag().toString());

                    }


                });



            }
        };
        rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        rvQuestion.setAdapter(adapter);


    }

    @Override
    protected void setListener() {

    }

    @Override
    protected String initTitle() {
        return "小顺商学院";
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

    @Override
    protected void setView() {
        super.setView();
        rvQuestion = findViewById(R.id.rv_question);
        btnSubmit = findViewById(R.id.btn_submit);
        // Submit is wired here, since setListener is empty.
        btnSubmit.setOnClickListener(QuestionActivity.this::onViewClicked);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {

            mPresenter.submitAnswer(getAnswer());

        }
    }


    /**
     * Builds one AnswerBean per loaded question in display order. A question with no saved choice
     * gets a null answer number, because HashMap.get returns null for an absent key.
     */
    private List<AnswerBean> getAnswer(){
        List<AnswerBean> answerBeans = new ArrayList<>();
        List<QuestionBean> data = adapter.getData();
        for (QuestionBean datum : data) {
            AnswerBean answerBean=new AnswerBean();
            answerBean.setMemberId(MemberConstant.getMemberId());
            QuestionBean.WaterQuestion question = datum.getWaterQuestion();
            answerBean.setUserType(question.getUserType());
            answerBean.setQuestionSn(question.getQuestionSn());
            answerBean.setUserAnswerSn(questionAnswerMap.get(question.getQuestionSn()));
            answerBeans.add(answerBean);
        }
        return answerBeans;
    }

    @Override
    public void updateData(List<QuestionBean> data) {
        // Appends to the list the adapter was built with, then redraws; repeated calls add rows
        // rather than replace them.
        questionList.addAll(data);
        adapter.notifyDataSetChanged();
    }

}
