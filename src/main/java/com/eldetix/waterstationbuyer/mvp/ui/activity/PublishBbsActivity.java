/*
 * Lets the user write a community post with text, up to four photos and an optional place, then
 * passes it to PublishBbsPresenter. Photos from the picker result go into two parallel lists.
 * mListPath feeds the grid adapter and ends with an add tile while there is room. mListImageScan
 * holds only the photo paths for the preview screen, so a photo has the same index in both. A
 * location fix at startup supplies coordinates and starts a reverse-geocode query. Its POIs feed
 * the street picker, and the picker's result sets the address sent with the post.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lansatec.libproject.dialog.DialogManager;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsLocationBean;
import com.eldetix.waterstationbuyer.bean.ImageScanBean;
import com.eldetix.waterstationbuyer.bean.MultipleImagesBean;
import com.eldetix.waterstationbuyer.di.component.DaggerPublishBbsComponent;
import com.eldetix.waterstationbuyer.di.module.PublishBbsModule;
import com.eldetix.waterstationbuyer.dialog.LoadingDialog;
import com.eldetix.waterstationbuyer.dialog.LocationSettingDialog;
import com.eldetix.waterstationbuyer.mvp.contract.PublishBbsContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.PublishBbsPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.MultipleAddImageAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PublishBbsActivity extends RRSBackActivity<PublishBbsPresenter> implements PublishBbsContract.View {

    /**
     * Injected together with mPresenter; location is started through it in onCreate and stopped in
     * onDestroy.
     */
    @Inject
    MapPresenter mMapPresenter;

    private LoadingDialog mLoadingDialog;
    /**
     * Set only when a location callback reports error code 0; until then the post is sent with
     * empty coordinate strings.
     */
    private boolean isLocation;//是否定位到
    private double mLatitude, mLongitude;//定位获取到的经纬度


    /**
     * Set to 4 in initData; it caps both the photo entries in the grid and the count requested
     * from the picker.
     */
    private int mMaxPhoto;//最多展示的图片

    /**
     * Photo entries (item type 2) come first, and an item of type 1, the add tile, sits last
     * whenever fewer than mMaxPhoto photos are held.
     */
    ArrayList<MultipleImagesBean> mListPath;//原始添加图片的 路径地址

    /**
     * Holds only the photo entries of mListPath, in the same order and without the add tile.
     */
    ArrayList<ImageScanBean> mListImageScan;//可执行图片展示的地址

    /**
     * Stays null until updatePois first runs, then is refilled in place.
     */
    ArrayList<BbsLocationBean> mListPois;//显示到街道选择界面的内容

    EditText editBbs;
    RecyclerView rvImage;
    LinearLayout llLocation;
    MultipleAddImageAdapter mAdapter;//适配器

    TextView tvLocation;

    LocationSettingDialog mSettingDialog;
    String mAddr;
    int mCurrentPosition;
    RxPermissions mRxPermissions;

    /**
     * 圈子发表的类型
     */
    private String type = "0";
    /**
     * Index of the POI returned by the street picker; the -1 set in initData goes with the default
     * address when nothing was picked.
     */
    int mPosSel;//回显POI的地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_bbs;
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerPublishBbsComponent
                .builder()
                .appComponent(appComponent)
                .publishBbsModule(new PublishBbsModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location starts as soon as the screen is created, so coordinates and nearby POIs may
        // already be there when the user opens the street picker.
        startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so the callback in startLocation no longer fires after the screen
        // is gone.
        mMapPresenter.stopLocation();
    }

    @Override
    protected void initData() {
        mMaxPhoto = 4;
        mListPath = new ArrayList<>();
        mListImageScan = new ArrayList<>();
        mLongitude = -1;
        mLatitude = -1;
        // The list starts with only the add tile, so a size of one later means no photo was added.
        mListPath.add(new MultipleImagesBean(1));
        mAdapter = new MultipleAddImageAdapter(mListPath);
        // A -1 index and the default address label are what get sent when the user never picks a
        // place.
        mPosSel = -1;
        mAddr = "不显示位置";
    }

    @Override
    protected void initView() {
        // Four columns match mMaxPhoto, so a full set of photos fills exactly one row.
        int spanCount = 4;
        int spacing = 2;
        boolean includeEdge = false;
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
        rvImage.setLayoutManager(manager);
        rvImage.addItemDecoration(decoration);
        rvImage.setAdapter(mAdapter);
    }

    @Override
    protected void initFunc() {
        super.initFunc();
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText("发表");
    }

    @Override
    protected void doFunc() {
        super.doFunc();
        publishBbs();
    }

    @Override
    protected void setListener() {
        // The add tile asks for photos; tapping a photo opens the preview with mListImageScan,
        // whose indexes match the grid's photo positions.
        mAdapter.setAddCallback(integer -> selectImages());
        mAdapter.setImgCallback(positon -> {
            mPresenter.jumpImageScan(this, positon, mListImageScan);
        });
        // Deleting removes the same index from both lists, and if the grid was full with no add
        // tile, one is appended again. Example: four photos give size 4; deleting one leaves three
        // photos with a photo last, so the add tile returns and the size is 4 again.
        mAdapter.setDelCallback(positon -> {
            mListImageScan.remove(positon.intValue());
            mListPath.remove(positon.intValue());
            MultipleImagesBean bean = mListPath.get(mListPath.size() - 1);
            if (mListPath.size() <= mMaxPhoto && bean.getItemType() != 1) {
                mListPath.add(new MultipleImagesBean(1));
            }
            mAdapter.notifyDataSetChanged();
        });

        editBbs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The warning shows on every edit while the text is 140 characters or longer, not
                // only once at the limit.
                if (s.length()>=140){
                    showMessage(R.string.prompt_max_140);
                }
            }
        });

        singleClick(llLocation,o->{//选择地址
            jumpGdRegeo();
        });
    }

    private void selectImages() {
        if (mRxPermissions == null)
            mRxPermissions = new RxPermissions(this);
        // Asks only for the free slots; with one photo held, the picker is asked for 4 - 1 = 3.
        mPresenter.selectPhoto(mRxPermissions, this, mMaxPhoto - mListImageScan.size());
    }

    @Override
    public void showLoading() {
        // A new dialog is built after each hideLoading, because hiding drops the reference.
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog();
        DialogManager.displayDialog(mLoadingDialog, getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            DialogManager.dismissDialog(getSupportFragmentManager());
            mLoadingDialog = null;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showMessage(int resId) {
        ToastUtils.showShort(resId);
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
    protected String initTitle() {
        return getString(R.string.dynamic_new);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from both the street picker and the photo picker are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ReqCodeConst.CODE_GD_REGEO://定位
                    handleSelectLocation(data);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // Each selected photo is inserted just before the add tile, at index
                        // mListImageScan.size(), and its path is added to the preview list;
                        // displaySelectedPhoto runs once after all are added.
                        Flowable
                                .fromIterable(selectList)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(this::displaySelectedPhoto)
                                .subscribe(t -> {
                                    mListPath.add(mListImageScan.size(),
                                            new MultipleImagesBean(2, t.getPath()));
                                    mListImageScan.add(new ImageScanBean(t.getPath()));
                                });
                    }
                    break;
            }
        }
    }

    /**
     * 显示选中的图片，图片数超过上限时移除末尾的添加按钮
     */
    public void displaySelectedPhoto() {
        // Example: two photos plus the add tile is size 3; adding two more makes size 5, which
        // exceeds 4, so the last entry (the add tile) is dropped and four photos remain.
        if (mListPath.size() > mMaxPhoto) {
            mListPath.remove(mListPath.size() - 1);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void publishSuc() {
        ToastUtils.showShort("已发表");
        mPresenter.earnIntegral();
    }

    @Override
    public void updatePois(List<BbsLocationBean> pois) {
        // The list object is created once and reused, so a later POI result replaces the earlier
        // one instead of adding to it.
        if (mListPois == null)
            mListPois = new ArrayList<>();
        mListPois.clear();
        mListPois.addAll(pois);
    }

    /**
     * 点击发布
     */
    private void publishBbs() {
        String bbsContent = editBbs.getText().toString();
        // Text shorter than six characters stops the post before anything is sent.
        if (bbsContent.length() < 6) {
            showMessage(getString(R.string.prompt_select_number));
            return;
        }

        if (type.equals("1") && bbsContent.isEmpty()) {
            showMessage(getString(R.string.prompt_select_describe));
            return;
        }

        // Coordinates stay empty strings unless a fix was obtained, so the initial -1 values are
        // never sent.
        String longitude = "", latitude = "";
        if (isLocation) {
            longitude = String.valueOf(mLongitude);
            latitude = String.valueOf(mLatitude);
        }
        // A list holding only the add tile means no photos, so the text-only request is used;
        // otherwise the whole mListPath is handed to the presenter, including the add tile when
        // present.
        if (mListPath.size() == 1) {
            mPresenter.publishBbsOnlyText(bbsContent, longitude, latitude, mAddr, mPosSel, type);
        } else {
            mPresenter.publishBbs(mListPath, bbsContent, longitude, latitude, mAddr, mPosSel, type);
        }
    }

    /**
     * 启动定位
     */
    private void startLocation() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        /**
         * 定位服务
         */
        mMapPresenter.doLocation(mRxPermissions, location -> {
            // A null location or a non-zero error code leaves isLocation false and skips the
            // geocode query.
            if (location != null && location.getErrorCode() == 0) {
                isLocation = true;
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                /**
                 * 地理编码
                 */
                mPresenter.queryGdRegeo(mLongitude, mLatitude);
            }
        });
    }

    /**
     * 跳转街道选择
     */
    private void jumpGdRegeo() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        // Both coarse and fine location must already be granted. This only checks and does not
        // request; if either is missing, the settings dialog is shown instead.
        boolean result = mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                mRxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (result) {
            Intent intent = new Intent(this, GdRegeoActivity.class);
            Bundle bundle = new Bundle();
            // mListPois may still be null here if no POI result has arrived yet.
            bundle.putParcelableArrayList("KEY_CONTENT", mListPois);
            intent.putExtras(bundle);
            startActivityForResult(intent, ReqCodeConst.CODE_GD_REGEO);
        } else {
            displaySettingDialog();
        }

    }

    /**
     * Reads the picker's chosen index and address label; these replace the defaults and are what
     * publishBbs sends.
     */
    private void handleSelectLocation(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            mPosSel = bundle.getInt("KEY_POSITION");
            mAddr = bundle.getString("KEY_CONTENT");
            tvLocation.setText(mAddr);

        }
    }

    private void displaySettingDialog() {
        // The dialog is built once and reused until either button clears it, after which the next
        // call builds a new one.
        if (mSettingDialog == null) {
            mSettingDialog = LocationSettingDialog.NEWINSTANCE(getString(R.string.promt_loaction_select));
            mSettingDialog.setCancelCallback(() -> {
                DialogManager.dismissDialog(getSupportFragmentManager());
                mSettingDialog = null;
            });
            mSettingDialog.setOkCallback(() -> {
                DialogManager.dismissDialog(getSupportFragmentManager());
                mSettingDialog = null;
                Intent intent = new Intent();
                // Opens this app's details page in system settings, where the user can grant the
                // location permission.
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            });
        }
        DialogManager.displayDialog(mSettingDialog, getSupportFragmentManager());
    }

    @Override
    protected void setView() {
        super.setView();
        editBbs = findViewById(R.id.editBbs);
        rvImage = findViewById(R.id.rvImage);
        llLocation = findViewById(R.id.llLocation);
        tvLocation = findViewById(R.id.tvLocation);
    }

    /**
     * Sets a hint whose whole text is drawn at Size, in dp because the span's second argument is
     * true.
     */
    private static void setEditTextHintSize(EditText et, String string, int Size) {

        SpannableString ss = new SpannableString(string);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Size, true);
        ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et.setHint(new SpannedString(ss));

    }

}
