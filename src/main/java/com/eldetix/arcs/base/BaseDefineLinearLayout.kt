/*
 * Base LinearLayout whose constructors pass any XML attributes to initAttrs, then run initData,
 * initView and setListener in that order.
 */
package com.eldetix.arcs.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class BaseDefineLinearLayout: LinearLayout{

    constructor(context: Context?):super(context){
        initConfig()
    }

    constructor(context: Context?, attrs: AttributeSet?):super(context, attrs){
        attrs?.let { initAttrs(it) }
        initConfig()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        attrs?.let { initAttrs(it) }
        initConfig()
    }

    /**
     * This runs from the constructors, before subclass property initializers, so these hooks must
     * not rely on subclass fields being set.
     */
    private fun initConfig(){

        initData()
        initView()
        setListener()
    }

    abstract fun initAttrs(attrs: AttributeSet)

    open fun initData(){}

    abstract fun initView()

    abstract fun setListener()

}
