/*
 * Binds each Level1Bean to a row through BaseQuickAdapter, putting its name in tv_name and its
 * drawable resource id in iv_icon; the layout must provide both ids.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.Level1Bean

class HomeFuncLevel1Adapter(layoutResId: Int, data: List<Level1Bean>) : BaseQuickAdapter<Level1Bean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Level1Bean) {
        helper.setText(R.id.tv_name, item.name)
        helper.setImageResource(R.id.iv_icon, item.resId)
    }
}
