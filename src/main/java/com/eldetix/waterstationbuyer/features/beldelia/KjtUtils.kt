/*
 * Builds the request parameters and web page URLs used to reach the 快捷通 wallet, and starts the
 * matching screens and network calls. The parameter getters fill a fresh TreeMap with the current
 * member's data from MemberConstant, then have CommonUtils add the shared token fields. The query
 * methods pass those maps to RrsApi calls that run on the io scheduler and deliver results on the
 * main thread. The jump methods build a URL and pass it to WebViewCommonActivity under KEY_URL and
 * KEY_TITLE. getRegisterParams signs its fields with the partner private key before it URL-encodes
 * each value, so the signature covers the raw values.
 */
package com.eldetix.waterstationbuyer.features.beldelia

import android.content.Context
import android.content.Intent
import com.eldetix.arcs.util.RSAUtils
import com.eldetix.waterstationbuyer.api.RrsApi
import com.eldetix.waterstationbuyer.bean.BaseResultBean
import com.eldetix.waterstationbuyer.bean.CustomResult
import com.eldetix.waterstationbuyer.bean.BeldeliaInfoBean
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.constant.UrlConstant
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit
import com.eldetix.waterstationbuyer.util.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TreeMap
import kotlin.jvm.JvmStatic
import org.json.JSONException
import timber.log.Timber

class KjtUtils {
    companion object {
        /**
         * 接口服务类型：快捷通注册
         */
        const val SERVICE_REGISTER = "member_quickly_register"
        const val VERSION = "1.0"

        const val FORMAT = "JSON"
        /**
         * Used as the signing charset, as _input_charset, and as the encoding for every URLEncoder
         * call below.
         */
        const val CHARSET = "UTF-8"
        const val SIGN_TYPE = "RSA"

        /**
         * 商户ID-测试[合作伙伴pid]
         */
        const val PARTNER_ID_DEBUG = "YOUR_PARTNER_ID_DEBUG";

        /**
         * 商户ID-线上[合作伙伴pid]
         */
        const val PARTNER_ID = "YOUR_PARTNER_ID";

        /**
         * 私钥-测试[商户私钥pri]
         */
        const val RSA_PRIVATEKEY_DEBUG = "YOUR_RSA_PRIVATE_KEY_DEBUG"

        /**
         * 私钥-线上[商户私钥pri]
         */
        const val RSA_PRIVATEKEY = "YOUR_RSA_PRIVATE_KEY"


        /**
         * 公钥-测试[快捷通pub]
         */
        const val RSA_PUBLICKEY_DEBUG = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA7phOZ9PHIivfzC6xzqJuF7935YG+j5LYnHnkex0I+Lw3oYOIKIESIrDMMbyNiBeezm3zh6Um+LzgGaaCzP0aV4bTFsS6RCveXFqG+dwHXE8e+YoxS4BTrjDzcZqDnbwNLsZz7wuSm6fSjV4YDL5zc2Ho1eV6OAzcITEfcBGxizaUmzP8s5bXqccWdPBOGVcoLOsvUugmNvmrhr1UL54LH0boZ5CAuOvCDaocBn/Fo7FNcomWnlG24Dynni/iGVTIS3DGU6fEY97JuSodZ4tCtnSnqzwksWaxy+7e+pv4ObFHSxAiTq3tVIaSFY5hJ9Dz3+Dm+RdF4LnyvZVIP3fcrQIDAQAB"

        /**
         * 公钥-线上[快捷通pub]
         */
        const val RSA_PUBLICKEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCf6rBYHQJRXR8P1KYZPBKbuzygPLOv7TLQwwR7LFYEzS1DYEQZ1kt+2LLEcOdV6M762RBvPfdId2RrdSnl4TUcXe+qDkpsblugjNWn2CJkrCfwr0JYrnZlRNf6HZkjG3u07iXygWs1+eFuCVEz5/zQae1dW95qKrsGoo8AoJx9DQIDAQAB"

        /**
         * 标记[快捷通]已关联
         */
        const val CODE_IDCARD_ALREADY_BIND_L1 = "idcard_already_bind_L1"

        /**
         * 标记[快捷通]已关联
         */
        const val CODE_IDCARD_ALREADY_BIND_FIVE = "idcard_already_bind_five"

        /**
         * 标记[快捷通]实名认证失败
         */
        const val CODE_MEMBER_REALNAME_FAIL = "member_realname_fail"

        /**
         * 标记[快捷通]已注册
         */
        const val CODE_PHONE_MEMBER_ISEXIST = "phone_member_isexist"

        /**
         * 标记[快捷通]注册不成功
         */
        const val CODE_MEMBER_REGISTER_FAIL = "member_register_fail"

        /**
         * 异常返回码[快捷通]未认证用户名和手机号
         */
        const val CODE_PHONE_MEMBER_ISEXIST_NOT_SAME = "phone_member_isexist_not_same"

        /**
         * 异常返回码[快捷通]认证失败
         */
        const val CODE_PHONE_MEMBER_ISEXIST_AUTH_FAIL = "phone_member_isexist_auth_fail"

        /**
         * 快捷通认证通过
         */
        const val CODE_PHONE_MEMBER_ISEXIST_AUTH_PASS = "phone_member_isexist_auth_pass"

        const val CODE_ILLEGAL_ARGUMENT = "ILLEGAL_ARGUMENT"

        const val CODE_ILLEGAL_SIGN = "ILLEGAL_SIGN"

        const val CODE_ILLEGAL_SIGN_TYPE = "ILLEGAL_SIGN_TYPE"

        const val CODE_ILLEGAL_SERVICE = "ILLEGAL_SERVICE"


        /**
         * 获取查询快捷通关联信息接口参数
         */
        val beldeliaExpressInfoParams: Map<String, String>
            /**
             * The getter runs on each read and builds a new map, so every call picks up the
             * current member id and fresh common parameters.
             */
            @JvmStatic
            get() {
                val params = TreeMap<String, String>()
                params["memberId"] = MemberConstant.getMemberId().toString()

                // Adds the shared fields, including the token, into the same map; the map itself
                // is returned afterwards.
                CommonUtils.addCommonWithTokenParams(params)
                return params
            }

        /**
         * 获取快捷通退出登录接口参数
         */
        private val kjtLogoutParams: Map<String, String>
            get() {
                // Read only by kjtLogout; it fills the same keys as beldeliaExpressInfoParams.
                val params = TreeMap<String, String>()
                params["memberId"] = MemberConstant.getMemberId().toString()

                CommonUtils.addCommonWithTokenParams(params)
                return params
            }


        /**
         * 创建快捷通关联接口
         */
        val createExpressParams: Map<String, String>
            @JvmStatic
            get() {
                // Maps the operator name, identity card and mobile from MemberConstant to
                // expressName, expressCard and expressMobile; the values go in unencoded.
                val params = TreeMap<String, String>()
                params["memberId"] = MemberConstant.getMemberId().toString()

                val operatorName = MemberConstant.getOperatorName()

                params["expressName"] = operatorName

                val identityCard = MemberConstant.getIdentityCard()

                params["expressCard"] = identityCard

                val mobile = MemberConstant.getMobile()

                params["expressMobile"] = mobile

                CommonUtils.addCommonWithTokenParams(params)
                return params
            }


        /**
         * Returns the online public key; like getPartnerID and getRsaPrivateKey, it never returns
         * the debug constant.
         */
        @JvmStatic
        fun getKjtPublicKey(): String {
            return RSA_PUBLICKEY;
        }

        /**
         * 获取商户Id
         */
        @JvmStatic
        fun getPartnerID(): String {
            return PARTNER_ID
        }

        /**
         * 获取商户私钥
         */
        @JvmStatic
        fun getRsaPrivateKey(): String {
            return RSA_PRIVATEKEY
        }

        /**
         * 跳转到快捷通授权页面
         * @param context
         */
        @JvmStatic
        fun jumpBeldeliaAuth(context: Context) {
            val intent = Intent(context, WebViewCommonActivity::class.java)

            var returnUrl = StringBuilder()
            returnUrl.append(UrlConstant.BELDELIA_AUTH_RETURN_URL)
            // Reads MemberConstant.sMemberId directly, unlike the parameter getters, which call
            // getMemberId().
            returnUrl.append("?memberId=").append(MemberConstant.sMemberId)
            returnUrl.append("&isShowHeader=1")
            // An empty TreeMap is filled with the common parameters, then converted to a key=value
            // query string and appended after the header flag.
            returnUrl.append("&").append(CommonUtils.convertMap2UrlStr(CommonUtils.addCommonParams(TreeMap())))



            var url = StringBuilder()
            url.append(UrlConstant.BASE_URL_BELDELIA);
            url.append("mgs/common/page.htm");
            url.append("?page=").append("authorizeMain");
            url.append("&partner_id=").append(getPartnerID());
            url.append("&isShowHeader=1");
            // The whole return URL is encoded as one value, so its own ? and & stay inside
            // return_url instead of splitting the outer query. For example,
            // "?memberId=5&isShowHeader=1" becomes "%3FmemberId%3D5%26isShowHeader%3D1".
            url.append("&return_url=").append(URLEncoder.encode(returnUrl.toString(), CHARSET));

            Timber.d("auth url = $url");
            intent.putExtra("KEY_URL", url.toString())
            intent.putExtra("KEY_TITLE", "快捷通钱包")
            context.startActivity(intent)
        }

        @JvmStatic
        fun kjtLogout(disposableSubscriber: DisposableSubscriber<BaseResultBean>): DisposableSubscriber<BaseResultBean> {
            // Each call builds the RrsApi service for BASE_URL. It returns the subscriber it was
            // given, so the caller can dispose of the request.
            return CustomRetrofit.instance.getRetrofit(UrlConstant.BASE_URL).create(RrsApi::class.java)
                    .kjtLogout(kjtLogoutParams)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(disposableSubscriber)
        }

        @JvmStatic
        fun queryIsBindBeldelia(disposableSubscriber: DisposableSubscriber<CustomResult<BeldeliaInfoBean>>): DisposableSubscriber<*> {
            // Same pattern as kjtLogout. The wildcard return type still refers to the subscriber
            // that was passed in.
            return CustomRetrofit.instance.getRetrofit(UrlConstant.BASE_URL).create(RrsApi::class.java)
                    .getBeldeliaExpressInfo(beldeliaExpressInfoParams)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(disposableSubscriber)
        }

        /**
         * 跳转到快捷通钱包页面
         * @param context
         * @param token
         */
        @JvmStatic
        fun jumpBeldeliaWallet(context: Context, token: String) {
            val intent = Intent(context, WebViewCommonActivity::class.java)
            // The token is appended to the wallet path as it stands, and only return_url is
            // encoded. loginUrl is left raw, so the trailing &isShowHeader=1 becomes its own
            // parameter of the wallet URL.
            val url = UrlConstant.BELDELIA_WALLET +
                    token + "?partner_id=" + getPartnerID() + "&return_url=" + URLEncoder.encode(UrlConstant.BELDELIA_AUTH_RETURN_URL, CHARSET) + "&loginUrl=" + UrlConstant.BASE_URL + "app/waterOperatorExpressInfo/delToken&isShowHeader=1"
            intent.putExtra("KEY_URL", url)
            intent.putExtra("KEY_TITLE", "快捷通钱包")
            context.startActivity(intent)
        }


        /**
         * 获取提交到快捷通的参数集合
         *
         * @param name     真实姓名
         * @param phone    手机号
         * @param idNumber 身份证号
         */
        @JvmStatic
        fun getRegisterParams(name: String, phone: String, idNumber: String): Map<String, String> {
            // Formats the current time to the second in the device's default time zone.
            val nowDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            val memberId = MemberConstant.getMemberId().toString()
            // Removing the separators leaves 14 digits (yyyyMMddHHmmss) after the member id. For
            // example, member 42 gives "42" followed by those digits, and two calls within the
            // same second produce the same order number.
            val outerOrderNo = memberId + nowDate.replace("-", "").replace(":", "").replace(" ", "")
            val params = TreeMap<String, String>()
            try {
                params["_input_charset"] = CHARSET
                params["partner_id"] = getPartnerID()
                params["return_url"] = "http://www.baidu.com"
                params["service"] = SERVICE_REGISTER
                params["version"] = VERSION
                params["id_card"] = idNumber
                params["mobile"] = phone
                params["name"] = name
                params["outer_order_no"] = outerOrderNo

                // Signs before sign and sign_type are added, so neither is part of the signed
                // string. Because the map is a TreeMap, any iteration over it runs in ascending
                // key order.
                params["sign"] = RSAUtils.sign(CommonUtils.generateSignParam(params), getRsaPrivateKey(), CHARSET)
                params["sign_type"] = SIGN_TYPE

                // Replacing the value of an existing key does not change the TreeMap's structure,
                // so rewriting values while iterating keys is allowed. This encoding has to come
                // after signing, or the signature would cover encoded text.
                for (key in params.keys) {
                    params[key] = URLEncoder.encode(params[key], CHARSET)
                }


            } catch (e: JSONException) {
                // On any exception the map is returned as far as it was filled. It may then lack
                // sign or sign_type, or hold some values that are not yet encoded.
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Every value in the result is URL-encoded with CHARSET, so the result must not be
            // encoded again before sending.
            return params
        }
    }
}
