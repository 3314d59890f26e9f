/*
 * Builds the about screen: it shows the stored device identifier, the app's version label and
 * three underlined policy links, and opens each link's page in WebViewCommonActivity when tapped.
 * initView binds every view and sets all the text. setListener relies on the three policy
 * TextViews that initView has already looked up.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;

import common.AppComponent;
import common.RRSBackActivity;

public class AboutUsActivity extends RRSBackActivity {

    TextView mTvCall;
    TextView mTvVersion;
    TextView mTvUUID;

    private TextView tvPrivacyPolicy;
    private TextView tvPrivacyRegistAgreement;
    private TextView tvPrivacyPolicyMall;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String initTitle() {
        return "关于我们";
    }

    @Override
    protected void initView() {
        setTitle(R.string.about_us);
        mTvCall = findViewById(R.id.tv_call);
        mTvVersion = findViewById(R.id.tv_version);
        mTvUUID = findViewById(R.id.tv_uuid);

        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        tvPrivacyRegistAgreement = findViewById(R.id.tv_privacy_regist_agreement);
        tvPrivacyPolicyMall = findViewById(R.id.tv_privacy_policy_mall);

        // Reads the identifier saved under "xsgj_uuid". When nothing is stored the default is an
        // empty string, and the check below then leaves the layout's own text in place.
        String uniqueId = (String) SPUtils.Companion.get(this, "xsgj_uuid", "");
        if (!TextUtils.isEmpty(uniqueId)) {

            mTvUUID.setText(uniqueId);
        }
        // The label is the fixed prefix followed by the version name that the installed package
        // reports.
        mTvVersion.setText("绿田助手v" + AppUtils.getAppVersionName());

        String policy = getResources().getString(R.string.privacy_policy);
        String registAgreement = getResources().getString(R.string.privacy_regist_agreement_ln);
        String policyMall = getResources().getString(R.string.privacy_policy_mall);

        SpannableString msp = new SpannableString(policy);
        // Underlines from index 1 up to length minus 1 (exclusive), so the first and last
        // characters stay plain. For a five-character string only characters 1 to 3 are
        // underlined. The two spans below use the same bounds.
        msp.setSpan(new UnderlineSpan(), 1, policy.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置下划线
        tvPrivacyPolicy.setText(msp);

        SpannableString policyAgreement = new SpannableString(registAgreement);
        policyAgreement.setSpan(new UnderlineSpan(), 1, registAgreement.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置下划线
        tvPrivacyRegistAgreement.setText(policyAgreement);

        SpannableString policyMallSpan = new SpannableString(policyMall);
        policyMallSpan.setSpan(new UnderlineSpan(), 1, policyMall.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置下划线
        tvPrivacyPolicyMall.setText(policyMallSpan);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void setListener() {
        // Each handler passes the page address as KEY_URL. It also passes the same string resource
        // as KEY_TITLE with any 《 and 》 brackets stripped, so the web screen's title is the bare
        // name.
        singleClick(tvPrivacyPolicy, view -> {
            Intent intent = new Intent(this, WebViewCommonActivity.class);
            intent.putExtra("KEY_URL", "http://member.farmapp.example/privacypolicy.html");
            intent.putExtra("KEY_TITLE",getString(R.string.privacy_policy).replace("《","").replace("》",""));
            startActivity(intent);
        });
        singleClick(tvPrivacyRegistAgreement, view -> {
            Intent intent = new Intent(this, WebViewCommonActivity.class);
            intent.putExtra("KEY_URL", "http://m.farmapp.example/mobile/member/registAgreement.html");
            intent.putExtra("KEY_TITLE",getString(R.string.privacy_regist_agreement_ln).replace("《","").replace("》",""));
            startActivity(intent);
        });
        singleClick(tvPrivacyPolicyMall, view -> {
            Intent intent = new Intent(this, WebViewCommonActivity.class);
            intent.putExtra("KEY_URL", "http://m.farmapp.example/mobile/member/microShopRegistAgreement.html");
            intent.putExtra("KEY_TITLE",getString(R.string.privacy_policy_mall).replace("《","").replace("》",""));
            startActivity(intent);
        });
    }

}
