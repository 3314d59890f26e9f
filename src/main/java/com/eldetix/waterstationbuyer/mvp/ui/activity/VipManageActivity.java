/*
 * Shows three membership-card lists (cards issued today, all cards, and cards needing recharge) as
 * tabs over one container. initFragment adds all three fragments once and shows only today's. Each
 * tab click recolors the headers through switchTab, then shows its fragment and hides the other
 * two, so none is recreated. The search action opens a condition-inquiry screen seeded from the
 * all-cards fragment, and the returned condition zeroes the counts and is handed to all three
 * fragments. The count text in the tab headers is set through setVipCount or updateVipCount.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.VipConditionBean;
import com.eldetix.waterstationbuyer.bean.VipCountBean;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.VipBaseFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.VipListFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.VipNoPayFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.VipTodayFragment;

import common.AppComponent;
import common.RRSBackActivity;

public class VipManageActivity extends RRSBackActivity {

    TextView tvCardToday;
    LinearLayout llCardToday;
    TextView tvCardList;
    LinearLayout llCardList;
    TextView tvCardNoPay;
    LinearLayout llCardNoPay;
    FrameLayout flContainer;
    TextView tvHintToday;
    TextView tvHintList;
    TextView tvHintNoPay;

    /**
     * Created in initFragment. doFunc and executeQueryByCondition use them, so those must not run
     * before initData.
     */
    private VipBaseFragment mTodayFragment, mListFragment, mNoPayFragment;

    private FragmentManager fm;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;

        if (requestCode == ReqCodeConst.CARD_CONDITION) {
            executeQueryByCondition(data);
        }
    }

    @Override
    protected void initFunc() {
        // Makes the base class's function view visible and shows the search icon text in it.
        super.initFunc();
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText(R.string.ic_search);
    }

    @Override
    protected void doFunc() {
        Intent intent = new Intent(this, CardConditionInquiryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CONDITION_NO", mListFragment.getSearchString());
        bundle.putParcelable("KEY_CONDITION", mListFragment.getConditionBean());
        intent.putExtras(bundle);
        startActivityForResult(intent, ReqCodeConst.CARD_CONDITION);
    }

    @Override
    protected void initData() {
        initFragment();
    }

    /**
     * All three fragments are added to fl_container in a single transaction. Later tab switches
     * only show and hide them, so they keep their state.
     */
    private void initFragment() {
        mTodayFragment = VipTodayFragment.newInstance();
        mListFragment = VipListFragment.newInstance();
        mNoPayFragment = VipNoPayFragment.newInstance();
        fm = getSupportFragmentManager();
        // 默认展示当日发卡的，故此处只显示todayFragment，隐藏listFragment和nopayFragment
        fm.beginTransaction().
                add(R.id.fl_container, mTodayFragment).
                add(R.id.fl_container, mListFragment).
                add(R.id.fl_container, mNoPayFragment).
                show(mTodayFragment).
                hide(mListFragment).
                hide(mNoPayFragment).
                commit();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setView() {
        super.setView();
        this.tvCardToday = findViewById(R.id.tv_card_today);

        this.llCardToday = findViewById(R.id.ll_card_today);

        this.tvCardList = findViewById(R.id.tv_card_list);

        this.llCardList = findViewById(R.id.ll_card_list);

        this.tvCardNoPay = findViewById(R.id.tv_card_no_pay);

        this.llCardNoPay = findViewById(R.id.ll_card_no_pay);

        this.flContainer = findViewById(R.id.fl_container);

        this.tvHintToday = findViewById(R.id.tv_hint_today);

        this.tvHintList = findViewById(R.id.tv_hint_list);

        this.tvHintNoPay = findViewById(R.id.tv_hint_no_pay);
        this.llCardToday.setOnClickListener(this::onClick);
        this.llCardList.setOnClickListener(this::onClick);
        this.llCardNoPay.setOnClickListener(this::onClick);
    }

    /**
     * Each tab recolors the headers first, then commits one transaction that shows its fragment
     * and hides the other two. Unknown ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_card_today:// 今日列表
                switchTab(true, false, false);
                // 隐藏其他两个fragment
                fm.beginTransaction().
                        show(mTodayFragment).
                        hide(mListFragment).
                        hide(mNoPayFragment).
                        commit();
                break;
            case R.id.ll_card_list:// 全部列表
                switchTab(false, true, false);
                // 隐藏其他两个fragment
                fm.beginTransaction().
                        show(mListFragment).
                        hide(mTodayFragment).
                        hide(mNoPayFragment).
                        commit();
                break;
            case R.id.ll_card_no_pay:// 欠费列表
                switchTab(false, false, true);
                // 隐藏其他两个fragment
                fm.beginTransaction().
                        show(mNoPayFragment).
                        hide(mTodayFragment).
                        hide(mListFragment).
                        commit();
                break;
            default:
                break;
        }
    }

    /**
     * The selected tab gets a white background and main-colored count and hint text; the others
     * get the EE background and B9 text. Every call here passes exactly one true flag.
     */
    private void switchTab(boolean todaySelected, boolean listSelected, boolean noPaySelected) {
        llCardToday.setBackgroundColor(
                todaySelected ? getResources().getColor(R.color.colorWhite)
                        : getResources().getColor(R.color.colorEE));
        tvCardToday.setTextColor(todaySelected ? getResources().getColor(R.color.colorMain)
                : getResources().getColor(R.color.colorB9));
        tvHintToday.setTextColor(todaySelected ? getResources().getColor(R.color.colorMain)
                : getResources().getColor(R.color.colorB9));

        llCardList.setBackgroundColor(
                listSelected ? getResources().getColor(R.color.colorWhite)
                        : getResources().getColor(R.color.colorEE));
        tvCardList.setTextColor(listSelected ? getResources().getColor(R.color.colorMain)
                : getResources().getColor(R.color.colorB9));
        tvHintList.setTextColor(listSelected ? getResources().getColor(R.color.colorMain)
                : getResources().getColor(R.color.colorB9));

        llCardNoPay.setBackgroundColor(
                noPaySelected ? getResources().getColor(R.color.colorWhite)
                        : getResources().getColor(R.color.colorEE));
        tvCardNoPay.setTextColor(noPaySelected ? getResources().getColor(R.color.colorMain)
                : getResources().getColor(R.color.colorB9));
        tvHintNoPay.setTextColor(noPaySelected ? getResources().getColor(R.color.colorMain)
                : getResources().getColor(R.color.colorB9));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_manage;
    }

    @Override
    protected String initTitle() {
        return "会员管理";
    }

    /**
     * tabType 1 targets today's count, 3 the all-cards count and 2 the recharge count, and any
     * other value changes nothing. For example, updateVipCount(3, 12) sets the all-cards label to
     * "12".
     */
    public void updateVipCount(int tabType, int vipCount) {
        TextView tabView = null;
        switch (tabType) {
            case 1:
                tabView = tvCardToday;
                break;
            case 3:
                tabView = tvCardList;
                break;
            case 2:
                tabView = tvCardNoPay;
                break;
        }

        if (tabView != null) {
            tabView.setText(String.valueOf(vipCount));
        }
    }

    private void executeQueryByCondition(Intent data) {
        // A null bundle leaves everything unchanged. Counts are reset to "0" before the new
        // condition is sent, the card number defaults to "" when absent, and the same number and
        // condition go to all three fragments.
        Bundle bundle = data.getExtras();
        if(bundle == null)
            return;
        // 先重置卡片总数
        setVipCount(new VipCountBean.CardNumBean("0","0","0"));
        String cardNo = bundle.getString("KEY_CARD_NO","");
        VipConditionBean conditionBean =
                bundle.getParcelable("KEY_CONDITION");
        mTodayFragment.setCondition(cardNo,conditionBean);
        mListFragment.setCondition(cardNo,conditionBean);
        mNoPayFragment.setCondition(cardNo,conditionBean);
    }

    /**
     * Writes the three count strings straight into the tab labels, with no formatting.
     */
    public void setVipCount(VipCountBean.CardNumBean cardNumBean) {
        tvCardToday.setText(cardNumBean.getTodayNum());
        tvCardList.setText(cardNumBean.getTotalNum());
        tvCardNoPay.setText(cardNumBean.getNeedRechargeNum());
    }
}
