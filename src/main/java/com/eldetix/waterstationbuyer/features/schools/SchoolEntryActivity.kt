/*
 * Shows a screen that hosts SchoolInternalFragment and tells it which article type to list, with a
 * title picked by the caller. actionStart puts a title string resource and a type integer into the
 * intent extras. initData reads both back and finds the fragment declared in the layout. The first
 * onStart then hands the type to the fragment.
 */
package com.eldetix.waterstationbuyer.features.schools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldetix.arcs.base.BaseViewModel
import com.eldetix.arcs.base.BaseViewModelActivity
import com.eldetix.waterstationbuyer.BR
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.databinding.ActivitySchoolEntryBinding
import com.eldetix.waterstationbuyer.mvvm.ui.fragment.SchoolInternalFragment

class SchoolEntryActivity : BaseViewModelActivity<ActivitySchoolEntryBinding, BaseViewModel>() {


    private var mTitleRes: Int? = null
    /**
     * Stays -1 only when the intent has no extras; if extras exist but lack the key, getInt
     * returns 0.
     */
    private var mTypeSchool = -1

    private lateinit var mFrmSchool: SchoolInternalFragment
    // 是否第一次打开此界面
    private var isFirstOpen = true

    override fun onStart() {
        super.onStart()
        // The type is pushed only on the first onStart, so returning to this screen does not call
        // setArticleType again.
        if (isFirstOpen) {
            isFirstOpen = false
            mFrmSchool.setArticleType(mTypeSchool)
        }
    }

    override fun setTitle(): Int {
        return mTitleRes ?: R.string.app_name
    }

    override fun getLayoutId(): Int = R.layout.activity_school_entry

    override fun initData() {
        super.initData()
        intent.extras?.let {
            mTitleRes = it.getInt("KEY_TITLE", R.string.app_name)
            mTypeSchool = it.getInt("KEY_TYPE_SCHOOL")
        }
        // The fragment comes from the layout under frmSchool, and the cast throws if it is another
        // type. onStart needs this assignment to have run first, or reading the lateinit field
        // throws.
        mFrmSchool = supportFragmentManager.findFragmentById(R.id.frmSchool) as SchoolInternalFragment
    }

    override fun killSelf() {
        finish()
    }

    override fun initViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initView() {
        super.initView()
        // Binds this activity as baseView so layout expressions can call its methods.
        mBinding.setVariable(BR.baseView, this)
        mBinding.executePendingBindings()
    }

    companion object {

        /**
         * 启动此Activity入口
         * [titleRes] 标题R.string对应值
         * [typeSchool] 具体文章类型
         */
        fun actionStart(context: Context, titleRes: Int, typeSchool: Int) {
            val intent = Intent(context, SchoolEntryActivity::class.java)
            // The keys must match the ones initData reads; a missing title key falls back to
            // app_name there.
            val bundle = Bundle()
            bundle.putInt("KEY_TITLE", titleRes)
            bundle.putInt("KEY_TYPE_SCHOOL", typeSchool)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
