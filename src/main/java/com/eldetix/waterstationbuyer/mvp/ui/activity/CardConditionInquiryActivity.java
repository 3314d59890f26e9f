/*
 * Filter screen for member cards. It opens with a VipConditionBean and a card-number search
 * string, copies the bean's four integer lists into working lists, and shows them as checkbox
 * states. Each checkbox listener adds or removes its fixed code in the matching list, and toggling
 * the year-card type shows or hides the year-status row and clears its choices. Reset unchecks
 * every box and empties the lists and the search text. OK puts the card number and a new bean
 * built from the working lists into the result intent, then finishes with RESULT_OK.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.VipConditionBean;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;

public class CardConditionInquiryActivity extends RRSBackActivity {
    Guideline glLeft10;
    Guideline glRight10;
    IconFontTextView iftvInquiry;
    EditText editCardNo;
    ConstraintLayout constraintCardNo;
    Guideline glLeftCondition10;
    Guideline glRightCondition10;
    TextView tvType;
    CheckBox cbTypeNormal;
    CheckBox cbTypeYear;
    TextView tvBalance;
    CheckBox cbBalanceLess10;
    CheckBox cbBalanceGoe10;
    CheckBox cbBalanceGoe100;
    TextView tvYearStatus;
    CheckBox cbFetchFilled;
    CheckBox cbStatusExpiring;
    CheckBox cbStatusExpired;
    CheckBox cbFetchUnfired;
    Button btnReset;
    Button btnOk;

    /**
     * Incoming filter from "KEY_CONDITION". initView reads its lists to set the checkboxes, while
     * user edits go only to the four working lists below.
     */
    VipConditionBean mConditionBean;
    /**
     * Holds type codes: 0 is added by cbTypeNormal and 1 by cbTypeYear.
     */
    ArrayList<Integer> mListType;
    /**
     * Holds balance codes 1, 2 and 3, added by cbBalanceLess10, cbBalanceGoe10 and
     * cbBalanceGoe100.
     */
    ArrayList<Integer> mListBalance;
    /**
     * Holds code 1 from cbFetchFilled and code 2 from cbFetchUnfired.
     */
    ArrayList<Integer> mListFetch;
    /**
     * Holds code 1 from cbStatusExpiring and code 2 from cbStatusExpired.
     */
    ArrayList<Integer> mListYear;
    String mSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_condition_inquiry;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void setView() {
        super.setView();
        glLeft10 = findViewById(R.id.glLeft_10);
        glRight10 = findViewById(R.id.glRight_10);
        iftvInquiry = findViewById(R.id.iftvInquiry);
        editCardNo = findViewById(R.id.editCardNo);
        constraintCardNo = findViewById(R.id.constraintCardNo);
        glLeftCondition10 = findViewById(R.id.glLeftCondition_10);
        glRightCondition10 = findViewById(R.id.glRightCondition_10);
        tvType = findViewById(R.id.tvType);
        cbTypeNormal = findViewById(R.id.cbTypeNormal);
        cbTypeYear = findViewById(R.id.cbTypeYear);
        tvBalance = findViewById(R.id.tvBalance);
        cbBalanceLess10 = findViewById(R.id.cbBalanceLess10);
        cbBalanceGoe10 = findViewById(R.id.cbBalanceGoe10);
        cbBalanceGoe100 = findViewById(R.id.cbBalanceGoe100);
        tvYearStatus = findViewById(R.id.tvYearStatus);
        cbFetchFilled = findViewById(R.id.cbFetchFilled);
        cbStatusExpiring = findViewById(R.id.cbStatusExpiring);
        cbStatusExpired = findViewById(R.id.cbStatusExpired);
        cbFetchUnfired = findViewById(R.id.cbFetchUnfired);
        btnReset = findViewById(R.id.btnReset);
        btnOk = findViewById(R.id.btnOk);
        btnReset.setOnClickListener(this::onViewClicked);
        btnOk.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView() {
        // Relies on initData having already filled mSearch, mConditionBean and the lists.
        editCardNo.setText(mSearch);
        if (null != mListType) {
            cbTypeNormal.setChecked(mConditionBean.getIsYearCard().contains(0));
            cbTypeYear.setChecked(mConditionBean.getIsYearCard().contains(1));
        }
        if (null != mListBalance) {
            cbBalanceLess10.setChecked(mConditionBean.getBalanceType().contains(1));
            cbBalanceGoe10.setChecked(mConditionBean.getBalanceType().contains(2));
            cbBalanceGoe100.setChecked(mConditionBean.getBalanceType().contains(3));
        }
        if (null != mListFetch) {
            cbFetchFilled.setChecked(mConditionBean.getDayFetch().contains(1));
            cbFetchUnfired.setChecked(mConditionBean.getDayFetch().contains(2));
        }
        // The year-status row is made visible here only when the type list holds 1 or 2. Otherwise
        // this method leaves it as the layout sets it.
        if (null != mListType && (mListType.contains(1) || mListType.contains(2))) {
            tvYearStatus.setVisibility(View.VISIBLE);
            cbStatusExpiring.setVisibility(View.VISIBLE);
            cbStatusExpired.setVisibility(View.VISIBLE);
            if (null != mListYear && !mListYear.isEmpty()) {
                cbStatusExpiring.setChecked(mConditionBean.getYearCardStatus().contains(1));
                cbStatusExpired.setChecked(mConditionBean.getYearCardStatus().contains(2));
            }
        }
    }

    @Override
    protected void initData() {
        // The lists are created empty and then filled by the addAll copies below. Copying the
        // elements keeps later edits out of the incoming bean's own lists.
        mListType = new ArrayList<>();
        mListBalance = new ArrayList<>();
        mListFetch = new ArrayList<>();
        mListYear = new ArrayList<>();

        // The bundle must carry "KEY_CONDITION", because the bean and its getters are dereferenced
        // without checks.
        Bundle bundle = getIntent().getExtras();
        mConditionBean = bundle.getParcelable("KEY_CONDITION");
        mSearch = bundle.getString("KEY_CONDITION_NO");
        mListType.addAll(mConditionBean.getIsYearCard());
        mListBalance.addAll(mConditionBean.getBalanceType());
        mListFetch.addAll(mConditionBean.getDayFetch());
        mListYear.addAll(mConditionBean.getYearCardStatus());
    }

    @Override
    protected String initTitle() {
        return getString(R.string.card_condition_inquiry);
    }

    @Override
    protected void setListener() {
        super.setListener();
        cbTypeNormal.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                mListType.add(0);
            } else {
                // The (Integer) cast selects List.remove(Object), which removes the value 0.
                // Without the cast, remove(0) would delete whatever element sits at index 0.
                mListType.remove((Integer) 0);
            }
        });
        cbTypeYear.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                mListType.add(1);
            } else {
                mListType.remove((Integer) 1);
            }
            // Runs after the type list is updated, so expiredStatus sees the new state.
            expiredStatus();
        });
        cbBalanceLess10.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                mListBalance.add(1);
            } else {
                mListBalance.remove((Integer) 1);
            }
        });
        cbBalanceGoe10.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                mListBalance.add(2);
            } else {
                mListBalance.remove((Integer) 2);
            }
        });
        cbBalanceGoe100.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                mListBalance.add(3);
            } else {
                mListBalance.remove((Integer) 3);
            }
        });
        cbFetchFilled.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                mListFetch.add(1);
            } else {
                mListFetch.remove((Integer) 1);
            }
        });
        cbFetchUnfired.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                mListFetch.add(2);
            } else {
                mListFetch.remove((Integer) 2);
            }
        });
        cbStatusExpiring.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                mListYear.add(1);
            } else {
                mListYear.remove((Integer) 1);
            }
        });
        cbStatusExpired.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                mListYear.add(2);
            } else {
                mListYear.remove((Integer) 2);
            }
        });
    }

    private void expiredStatus() {
        // Visibility follows the type list, not the checkbox. A 2 restored from the incoming bean
        // keeps the row shown even when cbTypeYear is unchecked.
        boolean expired = mListType.contains(1) || mListType.contains(2);
        if (!expired) {
            // When the row is hidden, the year-status codes are dropped, so OK does not send them.
            mListYear.clear();
        }
        tvYearStatus.setVisibility(expired ? View.VISIBLE : View.GONE);
        cbStatusExpired.setVisibility(expired ? View.VISIBLE : View.GONE);
        cbStatusExpiring.setVisibility(expired ? View.VISIBLE : View.GONE);
        // Both status boxes are unchecked on every type toggle. If either box was checked, its
        // listener fires and removes its code from mListYear.
        cbStatusExpired.setChecked(false);
        cbStatusExpiring.setChecked(false);
    }

    public void onViewClicked(View view) {
        // Only the two button ids are handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.btnReset:
                resetCondition();
                break;
            case R.id.btnOk:
                determineCondition();
                break;
        }
    }

    private void resetCondition() {
        // Unchecking a box fires its listener, which removes its code. If cbTypeYear was checked,
        // unchecking it also hides the year-status row through expiredStatus. The clears below
        // still empty each list, which covers codes from the bean that have no checked box, such
        // as type 2.
        cbTypeNormal.setChecked(false);
        cbTypeYear.setChecked(false);
        cbBalanceLess10.setChecked(false);
        cbBalanceGoe10.setChecked(false);
        cbBalanceGoe100.setChecked(false);
        cbFetchFilled.setChecked(false);
        cbStatusExpiring.setChecked(false);
        cbStatusExpired.setChecked(false);
        cbFetchUnfired.setChecked(false);

        mListType.clear();
        mListBalance.clear();
        mListFetch.clear();
        mListYear.clear();
        editCardNo.setText(null);
    }

    private void determineCondition() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        String no = editCardNo.getText().toString();
        // Empty input is stored as "", so "KEY_CARD_NO" is always present in the result.
        if (TextUtils.isEmpty(no)) {
            bundle.putString("KEY_CARD_NO", "");
        } else {
            bundle.putString("KEY_CARD_NO", no);
        }

        // The bean is built from the working lists, whose codes are in the order they were
        // checked. For example, starting empty and checking year and then normal gives type [1,
        // 0].
        VipConditionBean bean = new VipConditionBean(mListType, mListBalance, mListFetch, mListYear);
        bundle.putParcelable("KEY_CONDITION", bean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
