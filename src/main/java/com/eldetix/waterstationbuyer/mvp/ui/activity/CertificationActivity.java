/*
 * Runs an identity check built on an ID card and a live face capture. The user photographs the
 * portrait side and the emblem side through `OcrCameraActivity`. The OCR text fills six editable
 * fields, and each image path becomes a thumbnail. Once both images and all six fields are
 * present, a liveness capture starts. Its best frame is checked by the face server, then compared
 * against the entered name and ID number, and a score of at least 0.8 sends everything to the
 * presenter. Failures go through `handleResult` to `CertificationResultActivity` (request 85),
 * whose reply restarts liveness or finishes this screen. Daily capture and liveness attempt
 * counters are kept in shared preferences.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lansatec.libproject.Bulider;
import cn.lansatec.libproject.LiveActivity;
import cn.lansatec.libproject.OcrCameraActivity;
import cn.lansatec.libproject.net.HttpManager;
import cn.lansatec.libproject.util.Base64Util;
import cn.lansatec.libproject.util.FileUtil;
import cn.lansatec.libproject.util.ImgUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.di.component.DaggerCertificationComponent;
import com.eldetix.waterstationbuyer.di.module.CertificationModule;
import com.eldetix.waterstationbuyer.features.hiface.HifaceUtils;
import com.eldetix.waterstationbuyer.mvp.contract.CertificationContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CertificationPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import timber.log.Timber;

public class CertificationActivity extends RRSBackActivity<CertificationPresenter> implements CertificationContract.View {

    /**
     * Request codes for the two card sides. They also select the view in `setImage` and the
     * `ocr_flag` in `GoToActivity`: `REQ_CAMERA1` is the portrait side, and `REQ_CAMERA2` is the
     * emblem side.
     */
    private static final int REQ_CAMERA1 = 1;
    private static final int REQ_CAMERA2 = 0;

    /**
     * Set only in `setImage` once a bitmap is shown. `next()` refuses to continue until both are
     * true.
     */
    boolean mFrontBitmapExist;
    boolean mBackBitmapExist;
    private ConstraintLayout mClFront;
    private ConstraintLayout mClBack;
    private ImageView mIvFront;
    private ImageView mIvBack;
    private ImageView mIvFrontAdd;
    private ImageView mIvBackAdd;
    private EditText mEtName;
    private EditText mEtGender;
    private EditText mEtNation;
    private EditText mEtBirthday;
    private EditText mEtIdcard;
    private EditText mEtAddress;
    private TextView mTvNext;
    private RxPermissions mRxPermissions;

    /**
     * Persisted attempt counters, both starting at 1. `count` is shared by front and back
     * captures, and `countLive` counts liveness starts.
     */
    private int count;
    private int countLive;

    /**
     * Image paths returned by the OCR screen. They are later handed to the presenter together with
     * the face image path.
     */
    private String frontPath;
    private String backPath;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_idcard_identify;
    }

    @Override
    protected String initTitle() {
        return "身份核验";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCertificationComponent
                .builder()
                .appComponent(appComponent)
                .certificationModule(new CertificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mClFront = findViewById(R.id.cl_front);
        mClBack = findViewById(R.id.cl_back);
        mIvFront = findViewById(R.id.iv_front);
        mIvBack = findViewById(R.id.iv_back);
        mIvFrontAdd = findViewById(R.id.iv_front_add);
        mIvBackAdd = findViewById(R.id.iv_back_add);
        mEtName = findViewById(R.id.et_name);
        mEtGender = findViewById(R.id.et_gender);
        mEtNation = findViewById(R.id.et_nation);
        mEtBirthday = findViewById(R.id.et_birthday);
        mEtIdcard = findViewById(R.id.et_idcard);
        mEtAddress = findViewById(R.id.et_address);
        mTvNext = findViewById(R.id.tv_next);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Used by `PermissionUtils.launchCamera` in `scanFront` and `scanBack` to request the
        // camera permission.
        mRxPermissions = new RxPermissions(this);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        count = (int)SPUtils.Companion.get(this,"COUNT_CERTIFICATION",1);
        countLive = (int)SPUtils.Companion.get(this,"COUNT_CERTIFICATION_LIVE",1);
        // The default of -1 never equals a real day of year, so on first use the counters are
        // written out as 1 along with today's day.
        int dayOfYear = (int)SPUtils.Companion.get(this,"DAY_OF_YEAR",-1);
        // Attempt counters are reset once per day
        if(dayOfYear != day){
            count = 1;
            countLive = 1;
            SPUtils.Companion.put(this,"COUNT_CERTIFICATION",count);
            SPUtils.Companion.put(this,"COUNT_CERTIFICATION_LIVE",countLive);
            SPUtils.Companion.put(this,"DAY_OF_YEAR",day);
        }

        // Chooses the first argument of `certification`: "1" when `joinIn` is true and "2"
        // otherwise.
        joinIn = getIntent().getBooleanExtra("joinIn",false);
    }

    @Override
    protected void setListener() {
        singleClick(mClFront, o -> scanFront());

        singleClick(mClBack, o -> scanBack());

        singleClick(mTvNext, o -> next());
    }

    /**
     * Checks the front image, then the back image, then all six fields. It shows one toast for the
     * first missing item and only starts liveness when everything is present.
     */
    private void next(){
        if(!mFrontBitmapExist) {
            ToastUtils.showShort("请上传身份证人像面");
            return;
        }

        if(!mBackBitmapExist) {
            ToastUtils.showShort("请上传身份证国徽面");
            return;
        }
        if(!TextUtils.isEmpty(mEtName.getText().toString())
            && !TextUtils.isEmpty(mEtGender.getText().toString())
            && !TextUtils.isEmpty(mEtNation.getText().toString())
            && !TextUtils.isEmpty(mEtBirthday.getText().toString())
            && !TextUtils.isEmpty(mEtIdcard.getText().toString())
            && !TextUtils.isEmpty(mEtAddress.getText().toString())){
            startLive();
        } else {
            ToastUtils.showShort("存在未填写内容");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the static library licence every time the screen comes back to the foreground,
        // for example after the OCR or liveness screens close.
        Bulider.licence = HifaceUtils.Companion.getLicence();
    }

    private void scanBack(){

        // With `count` starting at 1 and a limit of 4, captures at counts 1 through 4 are allowed.
        // That gives four front or back captures per day in total; the fifth attempt sees 5 > 4
        // and is refused.
        if(count > COUNT_LIMIT){
            ToastUtils.showShort(R.string.certification_limit);
            return;
        }

        // The counter is raised only in the granted callback, so a denied permission does not use
        // up an attempt.
        PermissionUtils.INSTANCE.launchCamera(()->{
            GoToActivity(REQ_CAMERA2);
            count = count + 1;
            SPUtils.Companion.put(this,"COUNT_CERTIFICATION",count);
        }, ()->{
            ToastUtils.showShort(R.string.prompt_config_camera_permission);
        },mRxPermissions);
    }

    private void scanFront() {

        if(count > COUNT_LIMIT){
            ToastUtils.showShort(R.string.certification_limit);
            return;
        }

        PermissionUtils.INSTANCE.launchCamera(()->{
            GoToActivity(REQ_CAMERA1);
            count = count + 1;
            SPUtils.Companion.put(this,"COUNT_CERTIFICATION",count);
        }, ()->{
            ToastUtils.showShort(R.string.prompt_config_camera_permission);
        },mRxPermissions);

    }

    public void GoToActivity(int id){
        Intent intent = new Intent(this, OcrCameraActivity.class);
        intent.putExtra("LICENCE",HifaceUtils.Companion.getLicence());

        // The OCR screen gets `ocr_flag` 0 for the emblem side and 1 for any other request code.
        if(id == REQ_CAMERA2) {
            intent.putExtra("ocr_flag", 0);
        }else {
            intent.putExtra("ocr_flag", 1);
        }

        // The same code comes back in `onActivityResult`, which uses it to decide which fields and
        // path to fill.
        startActivityForResult(intent,id);
    }

    /**
     * Called only with true, after the front image is shown. This makes the OCR-filled fields
     * editable.
     */
    private void enableIDCardInfo(boolean enable){
        mEtName.setEnabled(enable);
        mEtGender.setEnabled(enable);
        mEtNation.setEnabled(enable);
        mEtBirthday.setEnabled(enable);
        mEtIdcard.setEnabled(enable);
        mEtAddress.setEnabled(enable);
    }

    /**
     * requestCode here is the capture's request code, not an activity result code. It picks which
     * side's view and flag to update.
     */
    private void setImage(int requestCode,String result){

        try {
            // The bitmap is loaded from the captured path, and the side's flag is set only in
            // `onNext`. If no bitmap is emitted, the flag stays false and `next()` keeps blocking.
            addDisposable(Flowable.just(result)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(r -> ImgUtil.getBitmapByPath(result))
                    .subscribeWith(new DisposableSubscriber<Bitmap>() {

                        @Override
                        public void onNext(Bitmap bitmap) {
                            switch (requestCode){
                                case REQ_CAMERA1:
                                    mIvFront.setImageBitmap(bitmap);
                                    mIvFrontAdd.setVisibility(View.GONE);
                                    // The OCR text becomes editable only once the portrait side
                                    // has been captured.
                                    enableIDCardInfo(true);
                                    mFrontBitmapExist = true;
                                    break;
                                case REQ_CAMERA2:
                                    mIvBack.setImageBitmap(bitmap);
                                    mIvBackAdd.setVisibility(View.GONE);
                                    mBackBitmapExist = true;
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    })
            );

        }catch (OutOfMemoryError error){
            error.printStackTrace();
        }

    }

    private boolean joinIn;

    Bulider bulider;

    /**
     * Rebuilt on every `startLive` call and passed to `setLives`. It is reused across restarts.
     */
    private ArrayList<Integer> liveList;

    /**
     * Same arithmetic as the capture counter: starting from 1, liveness can be started four times
     * a day before 5 > 4 blocks it.
     */
    private final int COUNT_LIMIT = 4;
    private final int COUNT_LIMIT_LIVE = 4;

    private void startLive() {

        // The counter is raised as soon as liveness starts, before any result is known. Every
        // attempt counts, including restarts requested from the result screen.
        if(countLive > COUNT_LIMIT_LIVE){
            ToastUtils.showShort(R.string.certification_limit);
            return;
        }

        countLive = countLive + 1;
        SPUtils.Companion.put(this,"COUNT_CERTIFICATION_LIVE",countLive);

        // The list is cleared before refilling, so repeated starts pass the same four entries
        // rather than an ever-growing list.
        if (liveList == null)
            liveList = new ArrayList<Integer>();
        liveList.clear();
        liveList.add(1005);
        liveList.add(1000);
        liveList.add(1001);
        liveList.add(1004);
        if (bulider == null)
            bulider = new Bulider();
        // The callback runs when the capture ends. It receives the best and next frames with their
        // info strings, a clipped best face and a local liveness flag.
        bulider.setLicence(HifaceUtils.Companion.getLicence())
                .setFrontLiveFace((bestface, bestInfo, nextface, nextInfo, clipedBestface, isLive) -> {
                        // If either frame or either info string is missing, liveness is reported
                        // as failed locally, without contacting the server.
                        if (bestface == null || bestInfo == null || TextUtils.isEmpty(bestInfo) ||
                                nextface == null || nextInfo == null || TextUtils.isEmpty(nextInfo)) {
                            bulider.setFaceLiveResult(CertificationActivity.this, 9, 9);
                            handleResult(false,"活体检测失败");
                        } else {
                            String bestbase64 = Base64Util.encode(bestface);
                            Timber.d("isLive = "+isLive);
                            if (isLive) {
                                // Only when the local check says live is the base64 of the full
                                // best frame sent to the face server's liveness check.
                                HttpManager.cwFaceSerLivess(HifaceUtils.Companion.getFACE_SERVER(), "YOUR_APP_ID", "YOUR_APP_SECRET", bestbase64, new HttpManager.DataCallBack() {
                                    @Override
                                    public void requestFailure(String msg) {
                                        Timber.d("error:" + msg);
                                        bulider.setFaceLiveResult(CertificationActivity.this, 9, 9);
                                        handleResult(false,msg);
                                    }

                                    @Override
                                    public void requestSucess(JSONObject jsonObject) {
                                        Timber.d("requestSucess JSONObject = " + jsonObject.toString());
                                        // Only an `extInfo` of 1 moves on to the identity
                                        // comparison. Any other value, including 0 from `optInt`
                                        // when the key is absent, fails with the server's message.
                                        // The value is also reported back to the builder.
                                        int extInfo = jsonObject.optInt("extInfo");
                                        bulider.setFaceLiveResult(CertificationActivity.this, 10, extInfo);
                                        if (extInfo == 1) {
                                            createOtherInfo(bestface, bestInfo, nextface, nextInfo, clipedBestface);
                                        } else {
                                            handleResult(false,jsonObject.optString("msg"));
                                        }
                                    }
                                });
                            } else {
                                bulider.setFaceLiveResult(CertificationActivity.this, 9, 9);
                                handleResult(false,"活体检测失败");
                            }
                        }
                }).isServerLive(true).isFrontHack(false).isResultPage(false)
                .setPublicFilePath(publicFilePath)
                .setLives(liveList, 1, true, false, 2)
                .setLiveTime(8)
                .startActivity(CertificationActivity.this, LiveActivity.class);
    }

    /**
     * 保存路径
     */
    private String publicFilePath;

    /**
     * Names each saved face folder with the current time to the second, so captures made in
     * different seconds get separate folders.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");

  final void createOtherInfo(final byte[] bestface, final String bestInfo, final byte[] nextface, final String nextInfo, final byte[] clipedBestface) {
      // The dialog is closed by `handleResult` or by `requestFailure`. On success it stays up
      // while the presenter submits.
      DialogUtils.Companion.showProgressDialog(this,"身份验证中,请稍后...");
        // Compares the clipped best face against the entered name and ID number. Edits to those
        // fields after OCR therefore affect the match.
        HttpManager.cwCreateOtherInfo(HifaceUtils.Companion.getFACE_SERVER(), "YOUR_APP_ID", "YOUR_APP_SECRET", mEtName.getText().toString(),
                mEtIdcard.getText().toString(), Base64Util.encode(clipedBestface), new HttpManager.DataCallBack() {
                    @Override
                    public void requestFailure(String msg) {
                        Timber.d("createOtherInfo error:" + msg);
                        handleResult(false,msg);
                        DialogUtils.Companion.dismissProgressDialog();
                    }

                    @Override
                    public void requestSucess(JSONObject jsonObject) {
                        Timber.d("createOtherInfo success - " + jsonObject.toString());
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            // `data` is parsed as the similarity score. For example, 0.85 passes
                            // the 0.8 threshold, while 0.79 shows the low-similarity message.
                            double score = Double.valueOf(jsonObject.optString("data"));
                            if (score >= 0.8) {
                                // Must run before `certification`, because it sets
                                // `faceImagePath`, which is the last argument passed there.
                                getFaceInfo(bestface, bestInfo, nextface, nextInfo, clipedBestface);
                                mPresenter.certification(joinIn?"1":"2",mEtName.getText().toString(),
                                        mEtGender.getText().toString(),mEtNation.getText().toString()
                                        ,mEtBirthday.getText().toString(),mEtIdcard.getText().toString()
                                        ,mEtAddress.getText().toString(),frontPath,backPath,faceImagePath);

                            } else {
                                handleResult(false,"对比身份证照片相似度低，建议调整角度重试");
                            }
                        } else {
                            handleResult(false,jsonObject.optString("msg"));
                        }
                    }

                });

    }

    @Override
    public void handleResult(boolean result,String errorMsg) {
        DialogUtils.Companion.dismissProgressDialog();
        success = result;
        startActivityForResult(new Intent(this,CertificationResultActivity.class)
                .putExtra("success",result)
                .putExtra("errorMsg",errorMsg==null?"":errorMsg),85);
    }

    private String faceImagePath;
    /**
     * 保存图片
     */
    private void getFaceInfo(byte[] bestface, String bestfaceInfo,
                             byte[] nextface, String nextfaceInfo,
                             byte[] clipedBestface) {
        // 存放照片的文件夹
        publicFilePath = getFilesDir().getAbsolutePath() + File.separator + "lansatec" + File.separator + sdf.format(new Date()) + "_live";
        FileUtil.mkDir(publicFilePath);
        // The same folder is also written to the library's static path.
        Bulider.publicFilePath = publicFilePath;
        // `faceImagePath` is only assigned when the clipped face has bytes. Otherwise it keeps its
        // previous value, which is null on a first run.
        if (clipedBestface != null && clipedBestface.length > 0) {
            // The clipped face is written as `bestface.jpg`, and that is the path sent to the
            // presenter. The full best frame goes to `clipedbestface.jpg` below.
            faceImagePath = publicFilePath + File.separator + "bestface.jpg";
            FileUtil.writeByteArrayToFile(clipedBestface,faceImagePath);

            if (!TextUtils.isEmpty(bestfaceInfo)){
                FileUtil.writeByteArrayToFile(bestfaceInfo.getBytes(),publicFilePath + File.separator + "bestfaceInfo.txt");
            }
        }
        if (bestface != null && bestface.length > 0) {
            FileUtil.writeByteArrayToFile(bestface, publicFilePath + File.separator + "clipedbestface.jpg");
        }
    }
    
    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this,"正在提交数据...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();

    }

    @Override
    public void showMessage(String message) {
        // Fails on a null message before showing the snackbar.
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

    private boolean success;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Timber.d("requestCode = "+requestCode);

        // Reply from the result screen. `restartLive` true runs liveness again, still subject to
        // the daily limit. Otherwise this screen finishes with RESULT_OK and `result` 1 on success
        // or 0 on failure. A reply without data is ignored.
        if(requestCode == 85 && data != null){
            boolean restartLive = data.getBooleanExtra("restartLive",false);
            Timber.d("restartLive = "+restartLive);
            if(restartLive){
                startLive();
            } else {
                setResult(RESULT_OK,new Intent().putExtra("result",success?1:0));
                finish();
            }
        }

        // OCR results are used only when the camera screen returned RESULT_OK with data. A
        // cancelled capture leaves the fields, paths and flags untouched.
        if (RESULT_OK == resultCode && data != null) {
            if(requestCode == REQ_CAMERA1 || requestCode == REQ_CAMERA2){
                if(requestCode == REQ_CAMERA1){
                    // Only the portrait side carries text. The extras `name`, `sex`, `race`, `id`,
                    // `birth` and `address` overwrite the six fields.
                    mEtName.setText(data.getStringExtra("name"));
                    mEtGender.setText(data.getStringExtra("sex"));
                    mEtNation.setText(data.getStringExtra("race"));
                    mEtIdcard.setText(data.getStringExtra("id"));
                    mEtBirthday.setText(data.getStringExtra("birth"));
                    mEtAddress.setText(data.getStringExtra("address"));
                    frontPath = data.getStringExtra(OcrCameraActivity.FILEPATH_KEY);
                    setImage(requestCode,frontPath);
                } else {
                    backPath = data.getStringExtra(OcrCameraActivity.FILEPATH_KEY);
                    setImage(requestCode,backPath);
                }
                Timber.d("frontPath="+frontPath+", backPath="+backPath);
            }

        }
        // Always forwarded to the base class, whichever request code arrived.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the builder and action list so a destroyed screen keeps no references to them.
        if (liveList != null){
            liveList = null;
        }

        if (bulider != null) {
            bulider = null;
        }

    }
}
