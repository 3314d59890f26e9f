/*
 * Shows the activity_kjxn layout under the agricultural_technology title, using a plain
 * BaseViewModel and binding the activity itself into the layout; the loading callbacks do nothing.
 */
package com.eldetix.waterstationbuyer.mvvm.ui.activity

import com.eldetix.arcs.base.BaseViewModel
import com.eldetix.arcs.base.BaseViewModelActivity
import com.eldetix.waterstationbuyer.BR
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.databinding.ActivityKjxnBinding

/**
 * @describe 科技兴农
 */
class KjxnActivity : BaseViewModelActivity<ActivityKjxnBinding, BaseViewModel>(){
    override fun initViewModel(): Class<BaseViewModel> {
        return  BaseViewModel::class.java
    }

    override fun killSelf() {
        finish()
    }

    override fun initView() {
        super.initView()
        // binds this activity as the layout's handler variable
        mBinding!!.setVariable(BR.baseView, this)
        // Applies the binding at once, so the layout sees baseView before the first frame is
        // drawn.
        mBinding!!.executePendingBindings()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kjxn
    }

    /**
     * Left empty, like showLoading, so loading requests from the base class show nothing on this
     * screen.
     */
    override fun hideLoading() {
    }

    override fun setTitle(): Int {
        return R.string.agricultural_technology
    }

    override fun showLoading() {
    }
}
