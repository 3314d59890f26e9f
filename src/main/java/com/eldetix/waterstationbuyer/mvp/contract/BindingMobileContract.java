/*
 * Declares a view with a single handleJump callback for mobile binding; the model is empty.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface BindingMobileContract {
    interface View extends BaseView{
        void handleJump();
    }
    interface Model extends IModel{

    }
}
