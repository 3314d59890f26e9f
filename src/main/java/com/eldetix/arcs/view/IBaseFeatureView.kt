package com.eldetix.arcs.view

/**
 * Adds a layout-backed feature contract on top of IBaseVMView's title and loading hooks.
 */
interface IBaseFeatureView : IBaseVMView {
    /**
     * create view by `R.layout`
     *
     * @return layoutId
     */
    fun setFeature(): Int

    /**
     * 处理业务逻辑
     */
    fun executeFunction()
}
