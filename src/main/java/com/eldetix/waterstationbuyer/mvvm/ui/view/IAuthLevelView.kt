/*
 * Declares the view callbacks, on top of IBaseVMView, that a screen implements for the prompt,
 * auth, study, integral and study-progress actions.
 */
package com.eldetix.waterstationbuyer.mvvm.ui.view

import com.eldetix.arcs.view.IBaseVMView

/**
 * @describe 会员等级狂所持有的View
 */
interface IAuthLevelView : IBaseVMView {
    fun showZeroPrompt()
     fun doAuthFunc()
     fun doStudy()
     fun doGetIntegral()
     fun showStudyProgress()
}
