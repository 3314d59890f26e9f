/*
 * Gives fragments a data binding built when the view is created; the binding's root becomes the
 * fragment's view. Subclasses supply the binding through createDataBinding, and mDataBinding can
 * only be read after onCreateView has run.
 */
package com.eldetix.arcs.base

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseFragment<P : ViewDataBinding> : Fragment() {

    lateinit var mDataBinding: P


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created on every onCreateView call, so mDataBinding always holds the
        // binding of the current view.
        mDataBinding = createDataBinding()
        initView()
        setListener()
        return mDataBinding.root
    }

    abstract fun createDataBinding(): P
    abstract fun getLayoutId(): Int
    private fun initData() {}
    private fun initView() {}
    private fun setListener() {}
}
