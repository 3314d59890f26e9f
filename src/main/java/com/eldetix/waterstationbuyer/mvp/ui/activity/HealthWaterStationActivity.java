/*
 * A titled entry screen with two images: one opens the water station map, the other the card list
 * with the "is_rrw_water" flag set to true. Each tap goes through singleClick and starts the
 * target only from the callback given to PermissionManger.Companion.isLogined.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.util.PermissionManger;

import common.AppComponent;
import common.RRSBackActivity;

public class HealthWaterStationActivity extends RRSBackActivity {
    private ImageView ivFetchWater, ivMineCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_water_station;
    }

    @Override
    protected String initTitle() {
        return "健康水站";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        // The views are bound here, and setListener uses them.
        ivFetchWater = findViewById(R.id.iv_fetch_water);
        ivMineCard = findViewById(R.id.iv_mine_card);
    }

    @Override
    protected void setListener() {
        singleClick(ivFetchWater, o -> jumpFetchWater());
        singleClick(ivMineCard, o -> jumpMineCard());
    }

    private void jumpMineCard() {
        // The intent is built and started only inside the callback, so nothing opens unless
        // isLogined invokes it.
        PermissionManger.Companion.isLogined(() -> startActivity(
                new Intent(HealthWaterStationActivity.this, MyCardActivity.class)
                        .putExtra("is_rrw_water", true)));
    }

    private void jumpFetchWater() {
        PermissionManger.Companion
                .isLogined(() -> startActivity(
                        new Intent(HealthWaterStationActivity.this, WaterStationMapActivity.class)));
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


}
