/*
 * Dialog-styled screen announcing a certification level and its award, both read as strings from
 * the intent. initData reads the extras, initView formats the two messages and colours the
 * inserted values, and setListener closes the screen from the cancel icon.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.R;

import common.AppComponent;
import common.WEActivity;

/**
 * 星级认证弹窗
 */
public class StarAuthDialogActivity extends WEActivity {

    private TextView tvUpgrade;
    private TextView tvAuth;
    private TextView tvAward;
    private ImageView ivCancel;
    private Intent intent;
    private String star;
    private String award;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_star_auth;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        star = intent.getStringExtra("star");
        award = intent.getStringExtra("award");
    }

    @Override
    protected void initView() {
        tvUpgrade = findViewById(R.id.tv_upgrade);
        tvAuth = findViewById(R.id.tv_auth);
        tvAward = findViewById(R.id.tv_award);
        ivCancel = findViewById(R.id.iv_cancel);

        tvUpgrade.setText(getResources().getString(R.string.auth_level));
        // star must be a numeric string; 6 and 7 map to named titles and any other number gets a
        // star suffix, e.g. "3" becomes "3星".
        switch (Integer.parseInt(star)){
            case 6:
                star = getString(R.string.town_partner);
                break;
            case 7:
                star = getString(R.string.xs_lecturer);
                break;
            default:
                star = star + "星";
                break;
        }
        String authText = getString(R.string.star_auth,star);
        String awardText = getString(R.string.star_award,award);

        SpannableString authSpan = new SpannableString(authText);
        SpannableString awardSpan = new SpannableString(awardText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorFE6A5B));
        // Highlighting uses fixed offsets: the formatted star_auth text must place the level at
        // index 4 and star_award the award at index 2, e.g. "3星" colours characters 4 up to 6. The
        // same span object is attached to two separate spannables.
        authSpan.setSpan(foregroundColorSpan, 4, 4 + star.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        awardSpan.setSpan(foregroundColorSpan, 2, 2 + award.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAuth.setText(authSpan);
        tvAward.setText(awardSpan);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void setListener() {
        ivCancel.setOnClickListener(v -> finish());
    }


}
