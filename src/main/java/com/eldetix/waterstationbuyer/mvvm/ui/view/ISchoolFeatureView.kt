/*
 * Extends IBaseFeatureView with ten no-argument action callbacks, named per feature, that the
 * implementing screen must supply.
 */
package com.eldetix.waterstationbuyer.mvvm.ui.view

import com.eldetix.arcs.view.IBaseFeatureView

interface ISchoolFeatureView : IBaseFeatureView {
    fun doRzsj()
    fun doShbk()
    fun doJkys()
    fun doLnxw()
    fun doXsyb()
    fun doZfqm()
    fun doInteraction()
    fun doKjxn()
    fun doJpkc()
    fun doTraiining()

}
