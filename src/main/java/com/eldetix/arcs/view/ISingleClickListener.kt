/*
 * Click listener that passes a click to accept only while FastClickUtils.isCanClick returns true;
 * otherwise the click is dropped.
 */
package com.eldetix.arcs.view

import android.view.View
import com.eldetix.arcs.util.FastClickUtils

interface ISingleClickListener : View.OnClickListener{
    fun accept(view: View)

    override fun onClick(v: View) {
        if (FastClickUtils.isCanClick()) {
            accept(v)
        }
    }
}
