/*
 * Holds the fixed codes, keys and URLs for the ccb integration, plus the entry points built on
 * them. openAccountHtml splits a bank link into its bare URL and its query string, then opens
 * CcbPostWebActivity with both. hasAccount runs CcbUtils.ccbAccountQuery from the main thread and
 * folds the SDK's error or SJSW01Response into an AccountStatus and an error message. It then
 * hands all three to IAccountCallback.accept, again on the main thread.
 */
package com.eldetix.waterstationbuyer.features.ccb

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.features.ccb.utils.CcbUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ccb.sdk.ResultListener
import com.ccb.sdk.SdkException
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class CcbConstant {
    companion object {

        const val HOST_TEST = "http://203.0.113.1:80"//测试

        /**
         * hasAccount compares this against SdkException.code; a match means "no account" and is
         * reported as NONE with an empty errMsg rather than as EXCEPTION.
         */
        const val RESULT_QUERY_NONE = "SJSW01.YBLA0431WS02"

        const val PAY_RESULT_FAILED = "N"
        const val PAY_RESULT_SUCCESS = "Y"

        const val BRANCHID_BQD = "371000000"
        /**
         * Prefix for both getMemberIdForCcb forms, joined to the member id with "@".
         */
        const val TRDPT_PLTFRM_ORCD_01 = "2600"
        const val APP_KEY = "YOUR_CCB_APP_KEY"
        const val TXN_FCN_NO_01 = "06"
        const val CCB_SHARED_PURSE_SDK = "NkMQ9sH4GMCf7mf2EpG1Ow7yMzaJjgUSkVfaX80CzYIU7jPfGFy1gvEXzfRLN4NI9pz2ez7sakzeYuqWh1CZiDbrsLZ6LYeewJ/ifBzs3dhDNjkGnsWNrBWo7wI2dy4zRaVeLxgdYpj91NfS3FV8tsc2OQL+etbsjZl2tbHhY/2SYuHwHjL4yYVMFBx2a6Srw2bCEv3cb5/DVy7zvNyRNQwz3YhpfF+/ZzkrBEu5LbrXyluKgRmMVEfQ4p6Mn/5plwuWfJwzhe4GPgTfoxhGeWJBQ4+twhCCwcLl1Cj3QP6XlO5vQbuJGTtYjVteYDCSWgCE2XsJffRUix7KqYN402E8Ea5rtUlEwFfF54Xsk+kjXKyW2N3oyUDjSxwi7CdvSupkilkDx5YU5/BZiw/Vf8YiQ41gvry8sOLbwTioIZjf5dJkzcNh3kJEloTka2dE9CRiWFsLz/XEfO188UtauM4ml17i9Png8a1TlG0iQ04rnAedSkgojwcrw9SWJvH2sGVfaNWC8E2oB3FxSCfu4UFjFRsjWUvD+LcBg1iCOVSl4+wAIfLvqjdS1b0PsMdJ4N7l2PTfQNpYSzwP1tm0j6w5nmc30x975bVXInbrgq5iD7yLeCbYYazjxTz698wjyO9Xe6P6xge0GF+8H4UkUUPWLmyOAPyTd3zhl0uUx3Y5eG15MNjC55Xgsd8Iv94n8Z5W4FjTFg6SgGX50/IXFffsxGOmk7vvqDULkOEWtGJXwiLoaKYwWfy+l2Y2HTA0H9RPEvef6zCy1Bqggn6KfA1tl42o7U83xrXyYS/SRfDuVIrRaNC84lyJZgsiuYjOeo6V1juma1V4FEuEH8kGoQfLruSiCOORsUsYPzKrHcQ4UAw7QDhcFZUsZTHV5wbpLiTyxN4ZuW52r7TmwNy9tLBl8E1bM5aLUrCltnhIAsQvStKatf//MJzLrAH7LwXFv34t9Dnks30CzdnNReZGFL9pHO61/Yr8In4MPJaeMa6sKI3X12mEjmFPp0wb49x0DuFIc7X9kEBakuuBMuGSaeBNTIZZUSvcmkORXMtcPqUs4w+ThG2Lh4n6SdsL2gaSWZj/ZvmV8Fep74hmlGV7uhS5Xr0smqYt7+PtkX9tYvcHELsevptALX4B5k8egZLye4ARhJImlUdHNRQzRUn9NHf/oii5jBHs0QlU5zlSFCI6ZpPn8HwWNcVuXg+4gBepYsbxrxtSY1CpSYbyMJPYjTdFCUS1jJOITg6Q6vQn5/uxlZQYuTavghDvjBA9cESfOwXY724RQpHhKG+tWx9LL3ljDWF57FUg0aIYpmyAcqtqogDX6p2hYnJP1Kf1v93WJFCxx6vMAk/jtbh2OtPzFswuB3sDiYQOAr/9ekjdLRg4XQc13RfcCs/GC5c036MvvPha5GNzjOBI8e0NEUk9GvpkbGRfdOVu4XuAI9a7ANZnCLBtzK7L8qpBpF/wd7QTBDq6fJNSkNJFgmgYd0rvbELKnoivw8jJoKqc/yw/qafwgnZz4VT9nuz6wJlg+Sq26ubFFvErNI3PWQfMA8d0sKuolvYarMtCmL7Qc3ie2BZDpuWNlzjiSMQwlEhFg43bbvff6XLSTBPjQkYzdmKnkhFoGO1PFuw0PTZwpEhRKe/zePmEnZF+fycRBkJzO8aSKfHi8RLIlFvgmwJ4Jf/JlYqc9yGbFPAic1LDR0w5S1Hyibd71mutfOT0PwT+dwL+WcRYm7FXp/I618AUUzOZwDM1hB0Z6b9lAUUXGiaLh1QoIGCEDQt70ttd3i+opSuvVSdFStLwxkaZIReU7TmX2A=="
        const val S_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgQ6fYsQ+KBx4wVGbsGV1uaCLpZaLMUZRoawliWrUsW59DbIRhq600LOsV5/ogW7M4ZM9wEu2mXyPVP+QOgu1a0liCxfyvpue4F10TDBmCRO3OAE8rq3TkHS+cl1Q1XUSUkzr8jXLesEcaUZY91EUCI6PfAi9B9IRmPN6zB4kNw+6oLoJXAcr/vMOkWlFBchWRKa1PCYVTVEGEKiiHURfPan7VJ1KvlLmp5IPquF58OfspZWlAxrcZWDCqYnywuPhyF3s3kF3pKV4vF6LReVwA1VmZjP86PwvKn3BuEnie0PD79rws1IkIGclXR6MSFgIhLaLQFLNS/unSYADm/jQ2QIDAQAB"
        const val B_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuMrh2zBNTH7Tuoj1JM8/wN2wlA6OcnqEJzCZ4g/R5rGpmpeFxJrYl3p1v43B7gLS/TgUaEaejmMUSFXoFQSFZFvJjCZsEBqgFFf+HSxtD2DPzN7tmB1VY045WVUVuGiLCGybSFoBkKQZ4fUp1IIF+QhqG3d2eLh9A+SZXJAaU+320UZlqYdSFpaOGn7vMmoYowsdkK2oSnGeN3g8zS8Mvrsk2aroljVutecl4m4MSLV78WMeRWPuhN3bdzjCU/ob6utqP51S2V2EK6qbOX9PNIitgMk9v6L22jp96/laNjPfvO3dRLr8uEbTJS25KXL1jmmzw5UtM0huJNUr9057ywIDAQAB"

        /**
         * The Dep_Acdn_Cd value that, together with a non-empty Svc_ID, makes hasAccount report
         * CREATED.
         */
        val CODE_DEP_ACDN_CD = "0"
        const val CODE_CANCLE = "-1"
        const val CODE_SUCCESS = "000000"

        const val CCB_PACAKGE_NAME = "com.chinamworld.main"

        /**
         * 建行H5页面URL
         */
        const val YNT_WEB_URL = "http://203.0.113.2:8101/yntoutput/index.html"

        /**
         * 公钥URL地址
         */
        const val S_PUBLIC_URL = "https://open.ccb.com/api/andriod/"

        /**
         * 自定义加密公钥URL地址
         */
        const val B_PUBLIC_URL = "http://api.example/api/1/water/withOutToken/getCCBAppKey"


        /**
         * 格式化为"平台机构代码@会员ID"
         */
        fun getMemberIdForCcb(): String {
            // Takes the member id from MemberConstant; an id of "123" gives "2600@123".
            return TRDPT_PLTFRM_ORCD_01 + "@" + MemberConstant.getMemberIdByString()
        }

        /**
         * Same format for an id the caller supplies, e.g. "abc" gives "2600@abc".
         */
        fun getMemberIdForCcb(id: String): String {
            return TRDPT_PLTFRM_ORCD_01 + "@" + id
        }

        /**
         *
         * 打开ccb银行链接，分隔【:ccbUrl】参数，兼容建行新增URL参数
         */
        fun openAccountHtml(context: Context, ccbUrl: String) {
            val url = ccbUrl.substringBefore("?");
            val params = ccbUrl.substringAfter("?");
            Timber.e("ccbUrl: $ccbUrl");
            Timber.e("url: $url");
            Timber.e("params: $params");
            // The activity gets the bare URL as KEY_URL, the raw query string as data, and the app
            // name as KEY_TITLE; no FLAG_ACTIVITY_NEW_TASK is added, so context should be an
            // Activity.
            val intent = Intent(context, CcbPostWebActivity::class.java)
            intent.putExtra("KEY_URL", url)
            intent.putExtra("data", params)
            intent.putExtra("KEY_TITLE", context.getString(R.string.app_name))
            context.startActivity(intent)
        }


        /**
         * 是否存在用户
         *
         * @param rxPermissions
         * @param callback
         */
        fun hasAccount(rxPermissions: RxPermissions, callback: IAccountCallback) {
            Timber.d("hasAccount()")
            // observeOn posts the emission to the main thread, so the ccbAccountQuery call runs
            // there, after hasAccount has returned.
            Flowable.just(rxPermissions).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { rxPermissions: RxPermissions ->
                        CcbUtils.ccbAccountQuery(object : ResultListener<SJSW01Response?>() {
                            override fun onExecuted(sjsw01Response: SJSW01Response?, e: Exception?) {
                                Timber.d("e=" + (e?.message + ", sjsw01Response=" + sjsw01Response.toString()))
                                // Starts as NONE, so a null error with a null response, or a
                                // response that fails the check below, still reports NONE.
                                var status: AccountStatus = AccountStatus.NONE
                                var errMsg: String = ""
                                if (e != null) {
                                    // Only an SdkException with exactly this code counts as "no
                                    // account"; any other exception, including an SdkException
                                    // with another code, becomes EXCEPTION.
                                    if (e is SdkException && TextUtils.equals(e.code, CcbConstant.RESULT_QUERY_NONE)) {
                                        status = AccountStatus.NONE
                                    } else {
                                        status = AccountStatus.EXCEPTION
                                        // A null e.message leaves errMsg empty.
                                        errMsg = e.message ?: ""
                                    }
                                } else if (null != sjsw01Response) {
                                    // Both conditions are needed: Dep_Acdn_Cd "0" with Svc_ID "S1"
                                    // gives CREATED, while an empty Svc_ID or any other
                                    // Dep_Acdn_Cd leaves NONE.
                                    if (TextUtils.equals(sjsw01Response.Dep_Acdn_Cd, CODE_DEP_ACDN_CD) && !TextUtils.isEmpty(sjsw01Response.Svc_ID)) {
                                        status = AccountStatus.CREATED
                                    }
                                }

                                // Whatever thread the SDK calls onExecuted on, accept runs on the
                                // main thread; the raw response is passed along too, so callers
                                // can read more than the status.
                                Flowable.just(status)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe { callback.accept(status, sjsw01Response, errMsg) }
                            }
                        })
                    }
        }


    }
}
