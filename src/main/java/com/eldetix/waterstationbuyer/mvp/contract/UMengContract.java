/*
 * Declares an empty Model and a View callback that gets the third-party platform and its
 * LoginThirdBean after a third-party login succeeds.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.LoginThirdBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMengContract {
    interface Model extends IModel {
    }

    interface View extends BaseView {
        void doThirdLoginSuccess(SHARE_MEDIA platform, LoginThirdBean mUserInfo);
    }
}
