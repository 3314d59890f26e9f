/*
 * Lets the member type or scan an inverter serial and bind it through PhotovoltaicPresenter. Views
 * are looked up in setView and clicks are wired in setListener. Scanning first checks camera
 * permission, then opens SimpleScannerActivity, and the scanned text comes back in
 * onActivityResult to fill the input. Binding shows a progress dialog, waits 500 ms and hands the
 * serial to the presenter. The presenter dismisses the dialog through hideLoading and closes the
 * screen through killMyself after a successful bind.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import com.eldetix.waterstationbuyer.constant.ReqCodeConst
import com.jess.arms.utils.UiUtils
import com.eldetix.arcs.callback.ConsumerCallback
import com.eldetix.arcs.dialog.DialogUtils
import com.eldetix.arcs.util.PermissionUtils
import com.eldetix.arcs.widget.IconFontTextView
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.di.component.DaggerPhotovoltaicComponent
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule
import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract
import com.eldetix.waterstationbuyer.mvp.presenter.PhotovoltaicPresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import common.AppComponent
import common.RRSBackActivity
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class BindPhotovoltaicActivity : RRSBackActivity<PhotovoltaicPresenter>(), PhotovoltaicContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the view, which injects mPresenter.
        // This must run before mPresenter is used.
        DaggerPhotovoltaicComponent.builder().appComponent(appComponent).photovoltaicModule(PhotovoltaicModule(this)).build().inject(this)
    }

    override fun initView() {}

    override fun showLoading() {}

    /**
     * Dismisses the dialog that bind() opens directly; showLoading is empty because nothing calls
     * it to open one.
     */
    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun launchActivity(intent: Intent) {
        UiUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_photovoltaic
    }

    override fun initData() {

    }

    /**
     * 光伏编号输入框
     */
    private lateinit var editPhotovoltaicNo: EditText

    /**
     * 扫描按钮
     */
    private lateinit var iftvScan: IconFontTextView

    /**
     * 绑定按钮
     */
    private lateinit var btnBind: Button

    override fun setView() {
        super.setView()
        // The lateinit views are assigned here, so any access before setView runs would throw.
        editPhotovoltaicNo = findViewById(R.id.editGfNo)
        iftvScan = findViewById(R.id.iftvScan)
        btnBind = findViewById(R.id.btnBind)
    }

    override fun setListener() {
        singleClick(iftvScan, Consumer { executeScan() })//点击事件[扫描]
        singleClick(btnBind, Consumer { bind() })//点击事件[绑定]
    }

    /**
     * Created on first use in executeScan and tied to this activity.
     */
    private val mRxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    private fun executeScan() {
        PermissionUtils.launchCamera(
                object : ConsumerCallback {
                    // Starts the scanner with extra source = 3 and the PHOTOVOLTAIC_DEVICE_SM
                    // request code; onActivityResult matches that code to read the scanned text.
                    override fun accept() {//处理请求权限的响应
                        //允许了某些权限,且没有拒绝且不再询问的权限
                        startActivityForResult(Intent(this@BindPhotovoltaicActivity, SimpleScannerActivity::class.java)
                                .putExtra("source", 3), ReqCodeConst.PHOTOVOLTAIC_DEVICE_SM)
                    }
                },
                object : ConsumerCallback {
                    override fun accept() {
                        // Runs when permission is not granted: only a prompt is shown, and no scan
                        // starts.
                        showMessage(getString(R.string.prompt_config_camera_storage_permission))
                    }
                },
                mRxPermissions)
    }

    private fun bind() {
        val gfAcount = editPhotovoltaicNo.text.toString()//光伏编号
        // Only an empty string is rejected, so input made of spaces alone is sent exactly as
        // typed.
        if (TextUtils.isEmpty(gfAcount)) {
            showMessage("请输入绑定的设备序列码!")
        } else {
            DialogUtils.showProgressDialog(this, "绑定中，请稍后...")
            Flowable.timer(500, TimeUnit.MILLISECONDS)//延迟500毫秒后再发起绑定请求
                    .subscribe {
                        // Both the timer's disposable and the presenter's returned subscriber go
                        // into this activity's disposables, because the presenter does not track
                        // the bind subscriber itself.
                        addDisposable(mPresenter.bindPhotovoltaic(gfAcount))
                    }.run { addDisposable(this) }
        }
    }

    /**
     * Scanner接受返回值
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. Any returned intent that has this request code and a
        // non-empty KEY_CONTENT replaces the current input.
        if (null != data) {
            if (requestCode == ReqCodeConst.PHOTOVOLTAIC_DEVICE_SM) {
                val encryption = data.getStringExtra("KEY_CONTENT")
                if (!TextUtils.isEmpty(encryption)) {
                    editPhotovoltaicNo.setText(encryption)
                    // Moves the cursor to the end of the text; a 12-character serial gives
                    // setSelection(12).
                    editPhotovoltaicNo.setSelection(encryption?.length ?: 0)
                }
            }
        }
    }

    override fun initTitle(): String {
        return "绑定设备序列号"
    }

}
