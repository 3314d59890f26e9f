/*
 * Runs one screen in two modes, issuing a new water card or recharging an existing one, chosen by
 * the "isMakeCard" extra. The presenter fills the amount grid and reports back through the View
 * callbacks: pay amount, wallet balance, card permission and station list. The activity collects
 * the card number, name and phone, keeps the chosen payment in mPayMode, and validates the form
 * before handing off to doMakeCard or doRecharge. onCreate also reads remote config to toggle a
 * banner and two promo labels. It then uses a stored flag or an account lookup to decide which pay
 * rows are visible. A scanned code returns through onActivityResult into the card field.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ConfigBean;
import com.eldetix.waterstationbuyer.bean.LocalStationBean;
import com.eldetix.waterstationbuyer.bean.RechargeMoneyBean;
import com.eldetix.waterstationbuyer.di.component.DaggerMakeCardAndRechargeComponent;
import com.eldetix.waterstationbuyer.di.module.MakeCardAndRechargeModule;
import com.eldetix.waterstationbuyer.features.ccb.CcbAccountTransitActivity;
import com.eldetix.waterstationbuyer.features.ccb.CcbConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationbuyer.mvp.presenter.ConfigPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MakeCardAndRechargePresenter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.MyGridView;
import com.eldetix.waterstationbuyer.view.PhoneLinearLayout;
import com.eldetix.waterstationbuyer.view.WaterCardLinearLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.abslistview.CommonAdapter;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 办理 & 充值
 */

public class MakeCardAndRechargeActivity extends RRSBackActivity<MakeCardAndRechargePresenter> implements MakeCardAndRechargeContract.View {

    /**
     * Extra key that onActivityResult uses to read the scanned text out of the result Intent.
     */
    private static final String SCAN_RESULT_KEY = "SCAN_RESULT_KEY";
    /**
     * Request code passed to CommonUtils.jumpZxing in launchZxing; onActivityResult only accepts
     * results carrying this same value.
     */
    private static final int REQUEST_CODE_SCAN = 100;
    LinearLayout llScan;
    EditText etUsername;
    LinearLayout llForMakeCard;
    IconFontTextView itvWxPay;
    LinearLayout llWxPay;
    LinearLayout llCcbWalletPay;
    IconFontTextView itvAliPay;
    LinearLayout llAliPay;
    LinearLayout llWalletPay;
    LinearLayout llCcbPay;
    IconFontTextView itvCcbPay;
    IconFontTextView itvCcbWalletPay;
    TextView tvMoneyPlaceholder;
    TextView tvMoney;
    IconFontTextView itvWalletPay;
    Button btnPay;
    MyGridView gvMoney;
    TextView tvWalletBalance;
    WaterCardLinearLayout llCardNumber;
    PhoneLinearLayout llPhoneNumber;
    LinearLayout llLocationStation;
    TextView tvLocalStation;
    private RxPermissions mRxPermissions;

    //支付方式  1：微信支付 2：支付宝支付 3：钱包支付 4：龙支付  5：钱包龙支付
    private int mPayMode = 1;

    /**
     * Card number, user name and phone are snapshots taken in doSubmit and returned by the
     * getters. They keep their last values between submits, and are null before the first one.
     */
    private String mCardNumber;
    private String mUsername;
    private String mPhoneNumber;
    /**
     * Read once in initData; decides validation rules, analytics event names, business type and
     * whether card type lookups run.
     */
    private boolean isMakeCard;
    /**
     * Set only through updateCardPermission; it starts false, so a make-card submit is refused
     * until the presenter reports true.
     */
    private boolean isCardPer;
    private ConfigPresenter mConfigPresenter;

    /**
     * Either 1 (make card) or 2 (recharge), derived from isMakeCard and passed unchanged to
     * doMakeCard or doRecharge.
     */
    private int mBusinessType;
    /**
     * Null until the first updateStationList call; the station picker both displays it and indexes
     * into it.
     */
    private List<LocalStationBean> mListStation;
    private ImageView ivMidAutumn;
    /**
     * Collected across onNext calls and applied to the banner only in onComplete.
     */
    private boolean mIsShow;
    private View lineAlipay;
    private View lineWx;
    private TextView tvCcbWalletActivities;
    private TextView tvMargin;
    private TextView tvCcbActivities;
    /**
     * Chosen in the station picker; it must be non-null for a make-card submit whenever
     * isShowDispenser is true.
     */
    LocalStationBean mSelectStation;
    /**
     * Turns true on the first updateStationList call and is never reset here; it gates both the
     * picker and the station check in doSubmit.
     */
    boolean isShowDispenser;


    /**
     * Launches this screen; true opens make-card mode and false opens recharge mode.
     */
    public static void actionStart(Context context, boolean isMakeCard) {
        Intent intent = new Intent(context, MakeCardAndRechargeActivity.class);
        intent.putExtra("isMakeCard", isMakeCard);
        context.startActivity(intent);
    }

    /**
     * Binds every view field. The listeners, the visibility toggles and the config callbacks
     * dereference these fields, so they stay null until this runs.
     */
    @Override
    protected void setView() {
        super.setView();
        llScan = this.findViewById(R.id.ll_scan);
        etUsername = this.findViewById(R.id.et_username);
        llForMakeCard = this.findViewById(R.id.ll_for_make_card);
        itvWxPay = this.findViewById(R.id.itv_wx_pay);
        itvCcbPay = this.findViewById(R.id.iftv_ccbPay);
        itvCcbWalletPay = this.findViewById(R.id.iftv_ccbWalletPay);
        llWxPay = this.findViewById(R.id.ll_wx_pay);
        llCcbPay = this.findViewById(R.id.ll_ccbPay);
        llCcbWalletPay = this.findViewById(R.id.ll_ccbWalletPay);
        itvAliPay = this.findViewById(R.id.itv_ali_pay);
        llAliPay = this.findViewById(R.id.ll_ali_pay);
        itvWalletPay = this.findViewById(R.id.itv_wallet_pay);
        llWalletPay = this.findViewById(R.id.ll_wallet_pay);
        tvMoneyPlaceholder = this.findViewById(R.id.tv_money_placeholder);
        tvMoney = this.findViewById(R.id.tv_money);
        btnPay = this.findViewById(R.id.btn_pay);
        gvMoney = this.findViewById(R.id.gv_money);
        tvWalletBalance = this.findViewById(R.id.tv_wallet_balance);
        llCardNumber = this.findViewById(R.id.ll_card_number);
        llPhoneNumber = this.findViewById(R.id.ll_phone_number);
        llLocationStation = this.findViewById(R.id.llLocalStation);
        tvLocalStation = this.findViewById(R.id.tvLocalStation);
        ivMidAutumn = this.findViewById(R.id.iv_mid_autumn);
        tvMargin = this.findViewById(R.id.tv_margin);
        tvCcbActivities = this.findViewById(R.id.tv_ccb_activities);
        tvCcbWalletActivities = this.findViewById(R.id.tv_ccb_wallet_activities);
        lineAlipay = this.findViewById(R.id.line_alipay);
        lineWx = this.findViewById(R.id.line_wx);

    }

    @Override
    protected void initView() {
        // Chains keyboard "next" focus from the card field to the name field, and from there to
        // the phone field.
        llCardNumber.setNextFocusForwardId(R.id.et_username);
        etUsername.setNextFocusForwardId(R.id.et_phone);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMakeCardAndRechargeComponent
                .builder()
                .appComponent(appComponent)
                .makeCardAndRechargeModule(new MakeCardAndRechargeModule(this))
                .build()
                .inject(this);

        // Created after injection; the same instance goes to hasAccount, doMakeCard, doRecharge
        // and getRxPermissions.
        mRxPermissions = new RxPermissions(this);
    }

    @Override
    protected void initData() {
        // A missing extra defaults to make-card mode.
        isMakeCard = getIntent().getBooleanExtra("isMakeCard", true);
        mBusinessType = isMakeCard ? 1 : 2;
        mTvTitle.setText(isMakeCard ? "办理水卡" : "水卡充值");
        llForMakeCard.setVisibility(isMakeCard ? View.VISIBLE : View.GONE);
        // The adapter returns through setAdapter before the amount list is requested, so the
        // fetched list has a grid to land in.
        mPresenter.initAdapter(this, isMakeCard);
        mPresenter.getRechargeMoneyList(isMakeCard);
    }

    /**
     * Lazily creates the ConfigPresenter and reuses it. Only three config names are acted on; any
     * other entry is ignored. For example, a "charge_activity_banner" entry with show 1 and an
     * empty image loads the bundled drawable instead.
     */
    private void queryCommonConfigParams() {
        if (mConfigPresenter == null) {
            mConfigPresenter = new ConfigPresenter(this);
        }
        mConfigPresenter.queryConfigParams(new DisposableSubscriber<ConfigBean>() {
            @Override
            public void onNext(ConfigBean configBean) {
                if (configBean.isSuccess()) {
                    for (ConfigBean.DataBean data : configBean.getData()) {
                        if (TextUtils.equals(data.getName(), "charge_activity_banner")) {
                            if (data.getShow() == 1) {
                                mIsShow = true;

                                // An empty image URL falls back to R.drawable.mid_autumn;
                                // otherwise Glide loads the URL into the banner.
                                Glide.with(MakeCardAndRechargeActivity.this).load(TextUtils.isEmpty(data.getImage()) ? R.drawable.mid_autumn : data.getImage()).into(ivMidAutumn);
                            } else {
                                mIsShow = false;
                            }
                        } else if (TextUtils.equals(data.getName(), "lenong_pay")) {
                            //longzhifu
                            if (data.getShow() == 1) {
                                tvCcbWalletActivities.setVisibility(View.VISIBLE);
                                // The entry's reserve field supplies the label text.
                                tvCcbWalletActivities.setText(data.getReserve());

                            } else {
                                tvCcbWalletActivities.setVisibility(View.GONE);

                            }
                        } else if (TextUtils.equals(data.getName(), "ccb_long_pay")) {
                            //longzhifu
                            if (data.getShow() == 1) {
                                tvCcbActivities.setVisibility(View.VISIBLE);
                                tvCcbActivities.setText(data.getReserve());
                            } else {
                                tvCcbActivities.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // An unsuccessful response hides the banner once onComplete applies the flag.
                    mIsShow = false;
                }

            }

            @Override
            public void onError(Throwable t) {
                // Under the Reactive Streams contract onComplete does not follow onError, so the
                // banner is hidden here directly.
                midAutumnToggle(false);
            }

            @Override
            public void onComplete() {
                // Applies the flag gathered in onNext; without a banner entry mIsShow keeps its
                // earlier value, which is false at first.
                midAutumnToggle(mIsShow);
            }
        });
    }

    /**
     * Shows either the banner or the tvMargin spacer, never both at once.
     */
    private void midAutumnToggle(boolean isShow) {
        ivMidAutumn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvMargin.setVisibility(isShow ? View.GONE : View.VISIBLE);

    }

    @Override
    protected String initTitle() {
        // Returns an empty title; initData later sets the real title on mTvTitle according to the
        // mode.
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_card_and_recharge;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void setListener() {
        llScan.setOnClickListener(this::onClick);
        tvLocalStation.setOnClickListener(this::onClick);
        llWxPay.setOnClickListener(this::onClick);
        llAliPay.setOnClickListener(this::onClick);
        llWalletPay.setOnClickListener(this::onClick);
        llCcbPay.setOnClickListener(this::onClick);
        llCcbWalletPay.setOnClickListener(this::onClick);
        btnPay.setOnClickListener(this::onClick);
        // Passes the tapped grid position unchanged to the presenter's chooseRechargeMoney.
        gvMoney.setOnItemClickListener((parent, view, position, id) -> mPresenter.chooseRechargeMoney(position));
        llCardNumber.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only in recharge mode. The card type lookup fires whenever the value is
                // exactly 10 characters long: typing the tenth character triggers it, an eleventh
                // does not, and deleting one and retyping it triggers it again.
                if (!isMakeCard && !TextUtils.isEmpty(llCardNumber.getCardValue())) {
                    if (llCardNumber.getCardValue().length() == 10) {
                        mPresenter.getCardType(llCardNumber.getCardValue());
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryCommonConfigParams();
        // A stored true skips the account lookup and shows every pay row. The default false sends
        // the screen through hasAccount.
        Boolean isAccount = (Boolean) SPUtils.Companion.get(this, "FILE_MEMBER", "white_list_ccb_account", false);
        if (isAccount) {
            showPayment(true);
        } else {
            hasAccount();
        }


    }

    /**
     * The Wx row is always shown; the Ali row and both divider lines follow isAccount. The Ccb and
     * wallet rows are left as they are.
     */
    private void showPayment(boolean isAccount) {
        llWxPay.setVisibility(View.VISIBLE);
        llAliPay.setVisibility(isAccount ? View.VISIBLE : View.GONE);
        lineAlipay.setVisibility(isAccount ? View.VISIBLE : View.GONE);
        lineWx.setVisibility(isAccount ? View.VISIBLE : View.GONE);

    }

    private void hasAccount() {
        // CREATED and EXCEPTION both show all rows, NONE hides the Ali row, and any other status
        // leaves the rows unchanged.
        CcbConstant.Companion.hasAccount(mRxPermissions, (accountStatus, sjsw01Response, errMsg) -> {

            switch (accountStatus) {
                case CREATED:
                    showPayment(true);

                    break;
                case NONE:
                    showPayment(false);

                    break;
                case EXCEPTION:

                    showPayment(true);

                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Each pay row sets mPayMode to its code from the legend above and redraws the check icons.
     * Only the Wx, Ali and wallet rows also log a MobclickAgent event, named according to the
     * mode.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLocalStation:
                selectLocalStation();
                break;
            case R.id.btn_pay:
                doSubmit();
                break;
            case R.id.ll_ali_pay:
                MobclickAgent.onEvent(this, isMakeCard ? "make_card_ali" : "recharge_ali");
                mPayMode = 2;
                switchPayMode(false, true, false, false, false);
                break;
            case R.id.ll_ccbPay:
                mPayMode = 4;
                switchPayMode(false, false, false, true, false);
                break;
            case R.id.ll_ccbWalletPay:
                mPayMode = 5;
                switchPayMode(false, false, false, false, true);
                break;
            case R.id.ll_scan:
                mPresenter.launchZxing();
                break;
            case R.id.ll_wallet_pay:
                MobclickAgent.onEvent(this, isMakeCard ? "make_card_wallet" : "recharge_wallet");
                mPayMode = 3;
                switchPayMode(false, false, true, false, false);
                break;
            case R.id.ll_wx_pay:
                MobclickAgent.onEvent(this, isMakeCard ? "make_card_wx" : "recharge_wx");
                mPayMode = 1;
                switchPayMode(true, false, false, false, false);
                break;
            default:
                break;
        }
    }


    private void selectLocalStation() {
        // Clicks are ignored until a station list has arrived.
        if (isShowDispenser) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // options1 indexes mListStation directly, because setPicker below shows that same
                // list.
                mSelectStation = mListStation.get(options1);
                tvLocalStation.setText(mSelectStation.getAlias());
            })
                    .setSubmitText(getString(R.string.confirm))//确定按钮文字
                    .setCancelText(getString(R.string.cancel))//取消按钮文字
                    .setTitleText(getString(R.string.hint_select_station))//标题
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setTitleSize(12)//标题文字大小
                    .setSubmitColor(getResources().getColor(R.color.colorMenuBlue))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.colorMenuBlue))
                    .setSelectOptions(0, 0, 0)  //设置默认选中项

                    .setOutSideCancelable(false)//点击外部dismiss default true
                    .setCyclic(false, false, false)//循环与否
                    .build();

            pvOptions.setPicker(mListStation);
            pvOptions.show();
        }
    }

    /**
     * 提交
     */
    private void doSubmit() {
        // The card number is read in both modes, and before any checks, so getCardNumber reflects
        // this attempt.
        mCardNumber = llCardNumber.getCardValue();
        MobclickAgent.onEvent(MakeCardAndRechargeActivity.this, isMakeCard ? "make_card_pay" : "recharge_pay");
        if (isMakeCard) {
            mUsername = etUsername.getText().toString();
            mPhoneNumber = llPhoneNumber.getPhoneValue();
            // Checks run in this order: permission, card, name, phone, amount, then station. The
            // first failure shows one message and stops the submit. The permission failure uses a
            // toast; the others use showMessage.
            if (!isCardPer) {
                ToastUtils.showShort(R.string.hint_card_permissions_false);
            } else if (TextUtils.isEmpty(mCardNumber)) {
                showMessage("请输入水卡号");
            } else if (TextUtils.isEmpty(mUsername)) {
                showMessage("请输入用户名");
            } else if (TextUtils.isEmpty(mPhoneNumber)) {
                showMessage("请输入手机号");
            } else if (mPresenter.getCheckedMoneyBean() == null) {
                showMessage("请选择充值金额");
            }else if (isShowDispenser && mSelectStation == null) {
                showMessage(getString(R.string.hint_select_station));
            } else {
                // When no station list arrived, an empty station id is sent.
                String stationId = isShowDispenser ? mSelectStation.getId() : "";
                mPresenter.doMakeCard(mRxPermissions, mPayMode, mBusinessType, stationId);
            }

        } else {
            // Recharge mode checks only the card number and the chosen amount.
            if (TextUtils.isEmpty(mCardNumber)) {
                showMessage("请输入水卡号");
            } else if (mPresenter.getCheckedMoneyBean() == null) {
                showMessage("请选择充值金额");
            } else {
                mPresenter.doRecharge(mRxPermissions, mPayMode, mBusinessType);
            }
        }
    }


    /**
     * 选择支付方式
     */
    private void switchPayMode(boolean isWx, boolean isAlipay, boolean isWallet, boolean isCcbPay, boolean isCcbWalletPay) {
        // Every caller in this class passes exactly one true flag. That row gets the checked glyph
        // in colorMain, and the other rows get the unchecked glyph in colorBD.
        itvCcbPay.setText(isCcbPay ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvCcbPay.setTextColor(isCcbPay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));

        itvCcbWalletPay.setText(isCcbWalletPay ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvCcbWalletPay.setTextColor(isCcbWalletPay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));

        itvWxPay.setText(isWx ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvWxPay.setTextColor(isWx ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));

        itvAliPay.setText(isAlipay ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvAliPay.setTextColor(isAlipay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));

        itvWalletPay.setText(isWallet ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvWalletPay.setTextColor(isWallet ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE_SCAN) {
            // A cancelled scan or null data leaves the card field unchanged.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra(SCAN_RESULT_KEY);
                    llCardNumber.setCardValue(content);
                }
            }
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void launchZxing() {
        // Starts the scanner with REQUEST_CODE_SCAN so that onActivityResult can recognise the
        // result.
        CommonUtils.jumpZxing(this, REQUEST_CODE_SCAN, "扫一扫", 1);
    }

    @Override
    public void setAdapter(CommonAdapter<RechargeMoneyBean.ActivityListBean> adapter) {
        gvMoney.setAdapter(adapter);
    }

    @Override
    public void setPayAmount(double payAmount) {
        // Concatenates the raw double, so 50.0 is shown as "¥50.0".
        tvMoney.setText("¥" + payAmount);
    }

    @Override
    public void updateCardPermission(boolean isCardPer) {
        this.isCardPer = isCardPer;
    }

    @Override
    public void updateStationList(List<LocalStationBean> listStation) {
        // Any call, even with an empty list, shows the station row and turns on the picker. The
        // entries are copied into this activity's own list, which is reused and cleared on later
        // calls.
        this.isShowDispenser = true;
        llLocationStation.setVisibility(View.VISIBLE);
        if(mListStation==null){
            mListStation = new ArrayList<>();
        }else{
            mListStation.clear();
        }
        mListStation.addAll(listStation);
    }

    @Override
    public void setWalletBalance(double walletBalance) {
        tvWalletBalance.setText("¥" + walletBalance);
    }

    @Override
    public void judgeIsWalletPay(double payAmount, double walletAmount) {
        // The wallet row is enabled only when the balance covers the amount. A balance of 30.0
        // against 50.0 disables it and dims it to half alpha, while equal values enable it.
        if (walletAmount >= payAmount) {
            llWalletPay.setEnabled(true);
            llWalletPay.setAlpha(1);
        } else {
            llWalletPay.setEnabled(false);
            llWalletPay.setAlpha(.5f);
        }
        // Whatever the wallet result, the selection is reset to mode 5, and only the Ccb wallet
        // icon is checked.
        mPayMode = 5;
        switchPayMode(false, false, false, false, true);
    }

    @Override
    public String getCardNumber() {
        // Returns the value captured by the last doSubmit, not the live field.
        return mCardNumber;
    }

    @Override
    public String getUsername() {
        return mUsername;
    }

    @Override
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    public boolean isMakeCard() {
        return isMakeCard;
    }

    @Override
    public void addIntegral(boolean isMakeCard) {
        // Hands the call straight back to the presenter with the same flag.
        mPresenter.addIntegral(isMakeCard);
    }

    @Override
    public void startCcbAccountActivity() {
        // Opens CcbAccountTransitActivity using the context returned by UiUtils.getContext rather
        // than this activity.
        startActivity(new Intent(UiUtils.getContext(), CcbAccountTransitActivity.class));

    }
}
