/*
 * Lists medals as lit or unlit: a lit medal gets a checked box and color33 text, an unlit one an
 * unchecked box and colorD1D7DE text. The context captured in onCreateViewHolder supplies the
 * colors during binding. A tap on a row hands its MedalBean to customCallback, which must be
 * assigned first.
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
import com.eldetix.waterstationbuyer.bean.MedalBean

class MedalAdapter(val medalList: List<MedalBean>, val layoutId: Int) : RecyclerView.Adapter<MedalAdapter.ViewHolder>() {

    lateinit var context: Context
    lateinit var customCallback: CustomCallback<MedalBean>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = medalList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val medalBean = medalList[position]
        // Both branches set a color, so a recycled row never keeps the previous medal's text
        // color.
        if (medalBean.isLight) {
            holder.tvMedal.setTextColor(context.resources.getColor(R.color.color33))
        } else if (!medalBean.isLight) {
            holder.tvMedal.setTextColor(context.resources.getColor(R.color.colorD1D7DE))
        }
        holder.cbMedal.isChecked = medalBean.isLight
        holder.tvMedal.text = medalBean.name
        // The listener captures the bean itself, so the callback gets the medal bound to the row
        // at that time.
        holder.clMedal.setOnClickListener {
            customCallback.accept(medalBean)
        }
    }


    /**
     * The layout passed as layoutId must contain cl_medal, cb_medal and tv_medal, or the !! calls
     * throw when the holder is built.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clMedal = view.findViewById<ConstraintLayout>(R.id.cl_medal)!!
        val cbMedal = view.findViewById<CheckBox>(R.id.cb_medal)!!
        val tvMedal = view.findViewById<TextView>(R.id.tv_medal)!!
    }
}
