/*
 * Shows the stored member's profile as eight read-only rows. setView finds each row's container
 * and then, inside it, a label view tv_name and a value view iftv_value, since every row reuses
 * the same two ids. initView fills the labels with fixed text and the values from MemberConstant
 * and CommonUtils, with the identity card number masked. Nothing is loaded, injected or clickable
 * here.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.AppComponent;
import common.RRSBackActivity;

public class PersonalInfoActivity extends RRSBackActivity {
    /**
     * Row containers; the label and value views of each row are looked up inside these, so the ids
     * only need to be unique within a row.
     */
    private View mNameView;
    private View mGenderView;
    private View mMobileView;
    private View mIdNumberView;
    private View mAddressView;
    private View mProfessionView;
    private View mTypeView;
    private View mOperatorView;
    private TextView mTvName;
    private TextView mTvGender;
    private TextView mTvMobile;
    private TextView mTvIDNumber;
    private TextView mTvAddress;
    private TextView mTvProfession;
    private TextView mTvType;
    private TextView mTvOperator;
    private IconFontTextView mIftvName;
    private IconFontTextView mIftvGender;
    private IconFontTextView mIftvMobile;
    private IconFontTextView mIftvIDNumber;
    private IconFontTextView mIftvAddress;
    private IconFontTextView mIftvProfession;
    private IconFontTextView mIftvType;
    private IconFontTextView mIftvOperator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void setView() {
        super.setView();
        mNameView = findViewById(R.id.name);
        mGenderView = findViewById(R.id.gender);
        mMobileView = findViewById(R.id.mobile);
        mIdNumberView = findViewById(R.id.id_number);
        mAddressView = findViewById(R.id.address);
        mProfessionView = findViewById(R.id.profession);
        mTypeView = findViewById(R.id.type);
        mOperatorView = findViewById(R.id.operator);

        // Searching from the row rather than the activity picks the tv_name belonging to that row;
        // an activity-level lookup would return the same view for all eight rows.
        mTvName = mNameView.findViewById(R.id.tv_name);
        mTvGender = mGenderView.findViewById(R.id.tv_name);
        mTvMobile = mMobileView.findViewById(R.id.tv_name);
        mTvIDNumber = mIdNumberView.findViewById(R.id.tv_name);
        mTvAddress = mAddressView.findViewById(R.id.tv_name);
        mTvProfession = mProfessionView.findViewById(R.id.tv_name);
        mTvType = mTypeView.findViewById(R.id.tv_name);
        mTvOperator = mOperatorView.findViewById(R.id.tv_name);

        mIftvName = mNameView.findViewById(R.id.iftv_value);
        mIftvGender = mGenderView.findViewById(R.id.iftv_value);
        mIftvMobile = mMobileView.findViewById(R.id.iftv_value);
        mIftvIDNumber = mIdNumberView.findViewById(R.id.iftv_value);
        mIftvAddress = mAddressView.findViewById(R.id.iftv_value);
        mIftvProfession = mProfessionView.findViewById(R.id.iftv_value);
        mIftvType = mTypeView.findViewById(R.id.iftv_value);
        mIftvOperator = mOperatorView.findViewById(R.id.iftv_value);

    }

    @Override
    protected void initView() {
        mTvName.setText("姓名");
        mTvGender.setText("性别");
        mTvMobile.setText("手机号");
        mTvIDNumber.setText("身份证号");
        mTvAddress.setText("联系地址");
        mTvProfession.setText("职业");
        mTvType.setText("门店类型");
        mTvOperator.setText("所属运营商");
        // The name row is filled from MemberConstant.getOperatorName.
        mIftvName.setText(MemberConstant.getOperatorName());
        // The gender row is always left blank.
        mIftvGender.setText("");
        mIftvMobile.setText(MemberConstant.getMobile());
        // Keeps the first 3 and last 4 characters with 11 asterisks between them: an 18-character
        // value ABCDEFGHIJKLMNOPQR shows as ABC***********OPQR. The value must be non-null and
        // have at least 4 characters, otherwise substring throws.
        mIftvIDNumber.setText(MemberConstant.getIdentityCard().substring(0, 3) + "***********" + MemberConstant.getIdentityCard().substring(MemberConstant.getIdentityCard().length()-4));
        mIftvAddress.setText(MemberConstant.getOperatorAddress());
        mIftvProfession.setText(MemberConstant.getsProfession());
        // The stored shop type is turned into display text by CommonUtils.getShopType using this
        // context.
        mIftvType.setText(CommonUtils.getShopType(this,MemberConstant.sShopType));
        mIftvOperator.setText(MemberConstant.sAgentName);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected String initTitle() {
        return "个人信息";
    }

    /**
     * Left empty: this screen takes nothing from the dependency graph.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
