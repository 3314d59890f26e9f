/*
 * Answers login and license questions from the state held in MemberConstant. There are six license
 * flags. hasLicense is true if any flag is set. hasOnlyMicroShopLicense requires the micro shop
 * flag and none of the other five. isOperator reads the micro shop flag alone. isLogined runs the
 * callback right away when logged in and otherwise opens the login page.
 */
package com.eldetix.waterstationbuyer.util

import com.eldetix.arcs.callback.ConsumerCallback
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity

/**
 * 作用：权限管理类
 */
class PermissionManger {

    companion object {
        /**
         * 判断是否已经登录，如果已经登录了就执行ConsumerCallback接口，否则就去登录页面
         */
        fun isLogined(callback: ConsumerCallback?) {
            if (MemberConstant.sIsLogin) {
                // A null callback means a logged-in call does nothing.
                callback?.accept()
            } else {
                // The callback is not kept, so it does not run after the user logs in from here.
                LoginActivity.launch()
            }
        }

        /**
         * 判断是否有权限
         */
        fun hasLicense(): Boolean {
            return if (MemberConstant.getHasLicenseBase() || MemberConstant.getHasLicenseDispenser() || MemberConstant.getHasLicenseExperienceShop() ||
                MemberConstant.getHasLicenseMicroShop() || MemberConstant.getHasLicenseServer() || MemberConstant.getHasLicenseYnt()) {
                true
            } else {
                false
            }
        }

        /**
         * 是否有且只有微商城
         */
        fun hasOnlyMicroShopLicense():Boolean{
            // For example, micro shop plus Ynt gives false here but true from hasLicense.
            return MemberConstant.getHasLicenseMicroShop()&&!MemberConstant.getHasLicenseBase()&&
                    !MemberConstant.getHasLicenseDispenser()&&!MemberConstant.getHasLicenseExperienceShop()&&
                    !MemberConstant.getHasLicenseServer()&&!MemberConstant.getHasLicenseYnt()
        }

        /**
         * 是否有运营权限(运营权限在微商城里)
         */
        fun isOperator():Boolean{
            // This is the same flag as the first check in hasOnlyMicroShopLicense, so any user who
            // passes that check is also an operator.
            return MemberConstant.getHasLicenseMicroShop()
        }

    }
}
