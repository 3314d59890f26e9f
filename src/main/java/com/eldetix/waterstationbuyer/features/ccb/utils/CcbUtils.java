/*
 * Gathers static entry points for the bank's SDKs. One helper starts an app payment, but only when
 * the bank app is installed. Others start a shared-wallet payment, initialize the account SDK,
 * send the SJSW01 account query, and start liveness face detection once storage and camera
 * permissions are granted. Results reach callers only through the listeners and callbacks they
 * pass in.
 */
package com.eldetix.waterstationbuyer.features.ccb.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.Platform;
import com.ccb.sdk.Config;
import com.ccb.sdk.ResultListener;
import com.ccb.sdk.SdkManager;
import com.jess.arms.utils.DeviceUtils;
import com.purse.ccbsharedpursesdk.pay.CcbSharedPursePay;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.waterstationbuyer.features.ccb.CcbConstant;
import com.eldetix.waterstationbuyer.features.ccb.SJSW01Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tendyron.facelib.impl.FacelibInterface;
import com.tendyron.facelib.impl.IBank;

public class CcbUtils {

    /**
     * 建行app支付
     *
     * @param resultListener 回调
     * @param ccbPayParams 加签参数
     */
    public static void ccbPay(Activity activity,CcbPayResultListener resultListener, String ccbPayParams) {
        // 未安装建行app时提示
        if (!DeviceUtils.isPackageExist(activity,"com.chinamworld.main")) {
            // If the package check fails, a toast is shown and the method returns without building
            // a platform, so resultListener is never called.
            ToastUtils.showShort("您尚未安装建行应用，请前往应用市场下载");
            return;
        }
        // The signed parameter string is passed through unchanged, and the pay style is fixed to
        // APP_PAY.
        CcbPayPlatform pay = new CcbPayPlatform.Builder()
                .setActivity(activity)
                .setListener(resultListener)
                .setParams(ccbPayParams)
                .setPayStyle(Platform.PayStyle.APP_PAY)
                .build();
        pay.pay();
    }

    /**
     * Unlike ccbPay, this path does not check that the bank app is installed. Its listener type
     * comes from the shared-purse SDK, not the netpay one.
     */
    public static void ccbWalletPay(Activity activity,com.purse.ccbsharedpursesdk.message.CcbPayResultListener resultListener, String ccbPayParams){
        CcbSharedPursePay pay=new CcbSharedPursePay.Builder()
                .setActivity(activity)
                .setListener(resultListener)
                .setParams(ccbPayParams)
                .build();
        pay.pay();
    }

    public static void initCcbAccountSDK(Application application) {
        String mRSAKey = "YOUR_CCB_SDK_KEY";

        // The SDK is initialized with the application context and the key string, then the SDK
        // debug flag is switched on.
        SdkManager.getInstance().initialize(application, mRSAKey);
        Config.isDebug = true;
    }

    public static void ccbAccountQuery(ResultListener listener) {
        // The platform code, function number and branch are fixed values. The ID field is filled
        // with the current member id from CcbConstant.
        SJSW01Request request = new SJSW01Request();
        request.TrdPt_Pltfrm_OrCd = "2600";//根据建行sdk对接提供数据
        request.Txn_Fcn_No = "06";//根据建行sdk对接提供数据
        request.BRANCHID = "371000000";//根据建行sdk对接提供数据
        request.TrdPCt_ID_ID = CcbConstant.Companion.getMemberIdForCcb();//用户id
        // The response arrives asynchronously through the given listener, not as a return value.
        request.send(listener);
    }

    public static void scanFace(Context context, RxPermissions rxPermissions, String[] actionList, FacelibInterface.FaceCallback<FacelibInterface.faceInfo[]> callback) {
        // These are the storage and camera runtime permissions that are requested before the face
        // library starts.
        String[] permissions = {
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        };
        // Liveness detection starts only after all three permissions are granted; otherwise only a
        // toast is shown.
        PermissionUtils.INSTANCE.requestPermissions(permissions, rxPermissions, () -> {
            //对接活体识别
            FacelibInterface faceInstance = IBank.getInstance(context);
            faceInstance.setDebug(true);
            // The caller's action list is first rearranged by FaceScanUtils.generatingActionOrder.
            // The detection result is then delivered to callback as a faceInfo array.
            faceInstance.startLivenessAsync(context, FaceScanUtils.generatingActionOrder(actionList), callback);
        }, () -> {
            ToastUtils.showShort("请允许相关权限");
        });
    }

}
