/*
 * Shows one membership card's details and offers the actions on it: editing the contact name or
 * mobile, renewing, remaking the card, and opening its water-fetch and recharge records. initData
 * reads the card number and list position from the launching intent and calls queryVipInfo, which
 * shows a progress dialog and asks the presenter for the card after 500 ms. updateData receives a
 * card bean, caches it in mCardBean, fills each field and decides which controls are visible.
 * Child screens are started for a result, and onActivityResult either patches the cached bean in
 * place or queries again. Edits, invalidation and a remade card set mIsUpdate, and leaving through
 * the back key or the back icon then returns the list position and the current bean to the caller.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.VipCardBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerVipInfoComponent;
import com.eldetix.waterstationbuyer.di.module.VipInfoModule;
import com.eldetix.waterstationbuyer.mvp.contract.VipInfoContract;
import com.eldetix.waterstationbuyer.mvp.presenter.VipInfoPresenter;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class VipInfoActivity extends WEActivity<VipInfoPresenter>
        implements VipInfoContract.View{

    IconFontTextView tvBack;
    TextView tvTitle;
    TextView tvRemakeCard;
    TextView tvName;
    TextView tvStatus;
    TextView tvCardNum;
    TextView tvBalance;
    TextView tvCardType;
    ConstraintLayout constraintTitle;
    TextView tvContactName;
    ConstraintLayout constraintContactName;
    IconFontTextView iftvMobile;
    TextView tvMoble;
    ConstraintLayout constraintMobile;
    TextView tvDate;
    ConstraintLayout constraintCreated;
    TextView tvFtech;
    ConstraintLayout constraintFetch;
    ConstraintLayout clRechargeRecord;
    TextView tvExpire;
    ConstraintLayout constraintExpire;
    Button btnRenewal;
    /**
     * Card number used for every query and sent to the renewal screen. It starts from the "CardNo"
     * extra and is replaced by the new number after a remade card comes back.
     */
    private String mCardNo;
    /**
     * Null until updateData first runs, so click handlers that need it check for null and do
     * nothing before the card has loaded.
     */
    private VipCardBean mCardBean;
    /**
     * Stays 1 until updateData supplies the mode, and is only forwarded to the remake screen.
     */
    private int mOperateMode = 1;
    /**
     * Set after a name or mobile edit, an invalidation or a remade card, but not after a renewal.
     * doFinish returns a result only when it is true.
     */
    private boolean mIsUpdate;
    /**
     * -1 when the launcher passed no "KEY_POSITION"; in that case setUpdateResult sets no result
     * even after changes.
     */
    private int mPosition;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null) return;
        if(requestCode == ReqCodeConst.UPDATE_CARD_INFO) {
            updateCardInfo(data);
        } else if(requestCode == ReqCodeConst.RENEWAL) {
            subscribeRenewal(data);
        } else if(requestCode == ReqCodeConst.REMAKE_CARD) {
            handleRemakeCard(data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through doFinish so the update result is set before finishing. Other keys
        // fall through to default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            doFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_info;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerVipInfoComponent
                .builder()
                .appComponent(appComponent)
                .vipInfoModule(new VipInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("会员信息");
        mCardNo = getIntent().getStringExtra("CardNo");
        mPosition = getIntent().getIntExtra("KEY_POSITION",-1);
        queryVipInfo();
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this,"查询中，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }


    @Override
    public void showMessage(String message) {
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
    protected void initView() {
        // The watcher reformats the mobile number whenever text is set, both when the card loads
        // and after an edited number comes back.
        tvMoble.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    @Override
    protected void setListener() {
        // Every listener goes to onClick, which branches on the view id.
        tvBack.setOnClickListener(this::onClick);
        constraintFetch.setOnClickListener(this::onClick);
        clRechargeRecord.setOnClickListener(this::onClick);
        constraintContactName.setOnClickListener(this::onClick);
        constraintMobile.setOnClickListener(this::onClick);
        btnRenewal.setOnClickListener(this::onClick);
        tvRemakeCard.setOnClickListener(this::onClick);
    }

    @Override
    public void updateData(VipCardBean cardBean, int operateMode) {
        mOperateMode = operateMode;
        mCardBean = cardBean;
        tvName.setText(mCardBean.getAlias());
        tvCardNum.setText(getString(R.string.no_card, mCardBean.standardCardNum()));
        tvBalance.setText(getString(R.string.pay_amount_value,String.valueOf(mCardBean.getBalance())));
        tvContactName.setText(mCardBean.getAlias());
        tvMoble.setText(mCardBean.getMobile());
        tvDate.setText(mCardBean.getCreatedAt());
        // notYearCard is 1 when getIsYearCard() is 0 and 0 otherwise, so notYearCard != 0 marks a
        // non-year card, for which the expiry row is hidden.
        int notYearCard = mCardBean.getIsYearCard() == 0 ? 1 : 0;
        // Non-year cards offer remaking only in status 1, while year cards also offer it in status
        // 2. For example, a year card in status 2 shows the link, but a non-year card in status 2
        // hides it.
        boolean isShowRemake = (notYearCard != 0 && mCardBean.getStatus() == 1)
                || (notYearCard == 0
                    && (mCardBean.getStatus() == 1 || mCardBean.getStatus() == 2));
        tvRemakeCard.setVisibility(isShowRemake ? View.VISIBLE : View.GONE);
        constraintExpire.setVisibility(notYearCard != 0 ? View.GONE : View.VISIBLE);
        // Non-year cards always hide renewal. For year cards the button is only ever made visible
        // here; it is hidden again only by subscribeInvalid or subscribeRenewal.
        if(notYearCard != 0) {
            btnRenewal.setVisibility(View.GONE);
        } else {
            tvExpire.setText(mCardBean.getExpiredTime());
            // about to expire or already expired
            if(mCardBean.getStatus() == 2
                    || mCardBean.getStatus() == 3) {
                btnRenewal.setVisibility(View.VISIBLE);
            }
        }
        // The bean writes its own card-type text into tvCardType.
        mCardBean.displayCardType(tvCardType);
        displayCardStatus();
    }

    /**查询会员卡的详细内容*/
    private void queryVipInfo() {
        // The progress dialog opens immediately. The 500 ms Flowable.timer emits on RxJava's
        // computation scheduler, so getVipInfo is invoked off the main thread. The subscription is
        // registered through addDisposable.
        showLoading();
        addDisposable(Flowable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> mPresenter.getVipInfo(mCardNo)));
    }

    /**
     * Maps status codes to text: 0 initialization, 1 normal, -1 invalid, 2 about to expire, 3
     * expired. Any other code shows the same initialization text as 0.
     */
    private void displayCardStatus() {
        int resId;
        switch (mCardBean.getStatus()) {
            case 0:
                resId = R.string.card_status_initialization;
                break;
            case 1:
                resId = R.string.card_status_normal;
                break;
            case -1:
                resId = R.string.card_status_invalid;
                break;
            case 2:
                resId = R.string.card_status_being_expired;
                break;
            case 3:
                resId = R.string.card_status_expired;
                break;
            default:
                resId = R.string.card_status_initialization;
                break;
        }
        tvStatus.setBackgroundResource(R.drawable.shape_9_rrs_white);
        tvStatus.setText(resId);
    }


    @Override
    protected void setView() {
        // Binds every view field by id after the base setup. Until this runs the fields are null,
        // so initView and setListener rely on it having run first.
        super.setView();
        this.tvBack = findViewById(R.id.tv_back);

        this.tvTitle = findViewById(R.id.tv_title);

        this.tvRemakeCard = findViewById(R.id.tvRemakeCard);

        this.tvName = findViewById(R.id.tvName);

        this.tvStatus = findViewById(R.id.tvStatus);

        this.tvCardNum = findViewById(R.id.tvCardNum);

        this.tvBalance = findViewById(R.id.tvBalance);

        this.tvCardType = findViewById(R.id.tvCardType);

        this.constraintTitle = findViewById(R.id.constraintTitle);

        this.tvContactName = findViewById(R.id.tvContactName);

        this.constraintContactName =
                findViewById(R.id.constraintContactName);

        this.iftvMobile = findViewById(R.id.iftvMobile);

        this.tvMoble = findViewById(R.id.tvMoble);

        this.constraintMobile =
                findViewById(R.id.constraintMobile);

        this.tvDate = findViewById(R.id.tvDate);

        this.constraintCreated =
                findViewById(R.id.constraintCreated);

        this.tvFtech = findViewById(R.id.tvFtech);

        this.constraintFetch =
                findViewById(R.id.constraintFetch);

        this.clRechargeRecord =
                findViewById(R.id.clRechargeRecord);


        this.tvExpire = findViewById(R.id.tvExpire);

        this.constraintExpire =
                findViewById(R.id.constraintExpire);


        this.btnRenewal = findViewById(R.id.btnRenewal);
    }

    /**
     * Dispatches clicks by view id. The record, edit and renewal branches require the loaded card,
     * and unknown ids do nothing.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_back:
                doFinish();
                break;
            case R.id.tvRemakeCard:
                // 挂失与重新制卡
                jumpRemakeCard();
                break;
            case R.id.btnRenewal:
                jumpRenewal();
                break;
            case R.id.constraintFetch:
                // 耗水记录
                if(mCardBean != null) {
                    intent = new Intent(this,FetchWaterRecordActivity.class);
                    intent.putExtra("source",1);
                    intent.putExtra("cardNo",mCardBean.getCardNo());
                    startActivity(intent);
                }
                break;
            case R.id.clRechargeRecord:
                // 充值记录
                if(mCardBean == null) break;
                intent = new Intent(this,CardRechargeRecordActivity.class);
                // Like the fetch-record branch, this does nothing until mCardBean is loaded.
                intent.putExtra("cardNo",mCardBean.getCardNo());
                launchActivity(intent);
                break;
            case R.id.constraintContactName:
                // 修改联系人
                if(mCardBean == null) break;
                // Type 1 marks a contact-name edit, and updateCardInfo reads the same type back.
                jumpUpdateCardInfo(1,mCardBean.getAlias());
                break;
            case R.id.constraintMobile:
                // 修改手机号
                if(mCardBean == null) break;
                // Type 2 marks a mobile edit; updateCardInfo treats any type other than 1 this
                // way.
                jumpUpdateCardInfo(2,mCardBean.getMobile());
                break;
                default:break;
        }
    }

    /**
     * The result is set before killMyself finishes the activity, because Android only delivers a
     * result that was set before finishing.
     */
    private void doFinish() {
        if(mIsUpdate) {
            setUpdateResult();
        }
        killMyself();
    }

    private void setUpdateResult() {
        // Only a launch that carried a list position gets RESULT_OK with that position and the
        // current bean; otherwise the caller sees the default result.
        if(mPosition != -1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_POSITION",mPosition);
            bundle.putParcelable("KEY_CONTENT",mCardBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
        }
    }

    /** 续费*/
    private void jumpRenewal() {
        // Sends mCardNo rather than the bean's own card number, plus the contact alias. The
        // outcome comes back to subscribeRenewal.
        if(mCardBean != null) {
            Intent intent = new Intent(this,RenewalActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("KEY_CARD_NO",mCardNo);
            bundle.putString("KEY_CARD_CONTACT",mCardBean.getAlias());
            intent.putExtras(bundle);
            startActivityForResult(intent,ReqCodeConst.RENEWAL);
        }
    }

    /**修改会员卡持有人的姓名或手机号*/
    private void jumpUpdateCardInfo(int typeJump, String curContent) {
        // typeJump is 1 for the contact name and 2 for the mobile. The card's numeric id, not its
        // card number, goes under "KEY_CARD_NO", and mCardBean must be non-null, which the onClick
        // branches check first.
        Intent intent = new Intent(this,UpdateCardInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE_JUMP",typeJump);
        bundle.putString("KEY_CARD_NO",String.valueOf(mCardBean.getId()));
        bundle.putString("KEY_CARD_INFO",curContent);
        intent.putExtras(bundle);
        startActivityForResult(intent,ReqCodeConst.UPDATE_CARD_INFO);
    }

    private void doInvalid() {
        // Confirming runs executeInvalid. Cancelling just closes the dialog and leaves the card
        // unchanged.
        new AlertDialog.Builder(this)
                .setTitle("友情提示")
                .setMessage("水卡作废后，将无法在水站打水”,点击【确认】后状态改为作废;点击【取消】后状态不变。")
                .setPositiveButton(R.string.confirm,((dialog, which) -> executeInvalid()))
                .setNegativeButton(R.string.cancel,((dialog, which) -> dialog.dismiss()))
                .create()
                .show();
    }

    private void executeInvalid() {
        // The progress dialog opens first and the request follows after 500 ms, using the card id.
        // doFinally closes the dialog, and only doSuccess marks the card invalid through
        // subscribeInvalid.
        DialogUtils.Companion.showProgressDialog(this,"申请作废中，请稍后...");
        addDisposable(Flowable.timer(500L,TimeUnit.MILLISECONDS)
                .subscribe(aLong -> mPresenter.invalidWaterCard(
                        String.valueOf(mCardBean.getId()), new RequestSimpleCallback<BaseResultBean>() {
                            @Override
                            public void doSuccess(BaseResultBean extra) {
                                super.doSuccess(extra);
                                showMessage("作废成功!");
                                subscribeInvalid();
                            }

                            @Override
                            public void doFinally() {
                                super.doFinally();
                                DialogUtils.Companion.dismissProgressDialog();
                            }
                        })));
    }

    private void jumpRemakeCard() {
        // Returns silently when the user is not logged in, before the card is loaded, or when the
        // status is neither 1 nor 2. The remake screen receives the bean and mOperateMode.
        if(!MemberConstant.isLogin()) {
            return;
        }
        if(mCardBean == null) {
            return;
        }
        if(mCardBean.getStatus() == 1
                || mCardBean.getStatus() == 2) {
            Intent intent = new Intent(this,RemakeCardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_CONTENT",mCardBean);
            bundle.putInt("operateMode",mOperateMode);
            intent.putExtras(bundle);
            startActivityForResult(intent,ReqCodeConst.REMAKE_CARD);
        }
    }

    /**卡已作废*/
    final void subscribeInvalid() {
        // Only the local copy changes to -1 before the badge is refreshed. Renewal is hidden and
        // mIsUpdate is set, so the caller receives the invalidated bean on exit.
        mCardBean.setStatus(-1);
        displayCardStatus();
        btnRenewal.setVisibility(View.GONE);
        mIsUpdate = true;
    }


    private void updateCardInfo(Intent data) {
        // A KEY_TYPE_JUMP of 1 updates the alias in both name views, and any other value is stored
        // as the mobile. The bean is edited in place, so setUpdateResult later returns these
        // values.
        Bundle bundle = data.getExtras();
        String newContent = bundle.getString("KEY_CONTENT");
        int updateName = bundle.getInt("KEY_TYPE_JUMP");
        if(updateName == 1) {
            mCardBean.setAlias(newContent);
            tvName.setText(newContent);
            tvContactName.setText(newContent);
        } else {
            mCardBean.setMobile(newContent);
            tvMoble.setText(newContent);
        }
        mIsUpdate = true;
    }

    private void subscribeRenewal(Intent data) {
        // Only a true "KEY_IS_RENEWAL" triggers a fresh query. The button is hidden at once, and
        // updateData shows it again only if the reloaded year card is in status 2 or 3.
        Bundle bundle = data.getExtras();
        if(bundle.getBoolean("KEY_IS_RENEWAL")) {
            queryVipInfo();
            btnRenewal.setVisibility(View.GONE);
        }
    }

    /**处理补办新卡*/
    private void handleRemakeCard(Intent data) {
        // A missing bundle or an empty "KEY_CONTENT" leaves the current card in place. Otherwise
        // the new card number replaces mCardNo and the whole card is queried again, and the update
        // flag makes the caller receive the new bean.
        Bundle bundle = data.getExtras();
        if(bundle == null) return;
        String newCardNo = bundle.getString("KEY_CONTENT");
        if(TextUtils.isEmpty(newCardNo)) return;
        mCardNo = newCardNo;
        mIsUpdate = true;
        queryVipInfo();
    }
}
