/*
 * A View and Model pair for sharing, neither declaring anything beyond BaseView and IModel.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface ShareFriendsContract {

    interface View extends BaseView {

    }

    interface Model extends IModel {

    }
}
