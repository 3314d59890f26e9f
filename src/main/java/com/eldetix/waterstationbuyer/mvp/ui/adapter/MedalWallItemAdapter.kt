/*
 * Shows medals in a RecyclerView, one inflated layout per item, marking each medal's checkbox and
 * name color by whether it is lit and passing a tapped item to an optional callback. The parent's
 * context is captured when a holder is created and used later during binding to resolve colors.
 * Each holder looks up its three views once, when it is constructed.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.eldetix.arcs.callback.CustomCallback
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.MedalItem

class MedalWallItemAdapter(val medalList: List<MedalItem>, val layoutId: Int) :
    RecyclerView.Adapter<MedalWallItemAdapter.ViewHolder>() {
    /**
     * Nullable, so taps do nothing until a callback is assigned.
     */
    var customCallback: CustomCallback<MedalItem>? = null
    /**
     * Assigned in onCreateViewHolder, and RecyclerView creates a holder before binding it, so it
     * is set by the time onBindViewHolder reads it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedalWallItemAdapter.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = medalList.size

    override fun onBindViewHolder(holder: MedalWallItemAdapter.ViewHolder, position: Int) {
        val bean = medalList[position]
        if (bean.isLight()) {
            holder.tvName.setTextColor(context.resources.getColor(R.color.color33))
        } else if (!bean.isLight()) {
            holder.tvName.setTextColor(context.resources.getColor(R.color.colorD1D7DE))
        }
        // Set on every bind because holders are reused, so a recycled checkbox never keeps the
        // previous medal's state.
        holder.cbImg.isChecked = bean.isLight()
        if (bean.isLight()) {
            holder.tvName.setTextColor(context.resources.getColor(R.color.color_medal_light))
        } else if (!bean.isLight()) {
            holder.tvName.setTextColor(context.resources.getColor(R.color.color99))
        }
        holder.tvName.text = bean.name
        holder.clMedal.setOnClickListener {
            customCallback?.accept(bean)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clMedal: ConstraintLayout = view.findViewById(R.id.cl_medal)
        val cbImg: CheckBox = view.findViewById(R.id.cb_img)
        val tvName: TextView = view.findViewById(R.id.tv_name)

    }
}
