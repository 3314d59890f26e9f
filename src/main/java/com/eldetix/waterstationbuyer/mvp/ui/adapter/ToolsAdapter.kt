/*
 * Fills a RecyclerView with tool entries, each showing a name and an icon drawable set as the
 * image view's background, and passes the tapped ToolsBean to customCallback. Each ViewHolder
 * looks up its views once, and onBindViewHolder only rebinds the data and the click listener.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eldetix.arcs.callback.CustomCallback
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.ToolsBean

class ToolsAdapter(private val toolsList: List<ToolsBean>, private val layoutID: Int) : RecyclerView.Adapter<ToolsAdapter.ViewHolder>(){
    /**
     * Must be assigned before any tap, or the click listener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customCallback: CustomCallback<ToolsBean>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutID, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return toolsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = toolsList[position]
        holder.tvName.text = bean.name
        holder.ivIcon.background = bean.image
        // Each bind replaces the old listener with a new one, so a recycled holder reports the
        // bean it currently shows.
        holder.clItem.setOnClickListener {
            customCallback.accept(bean)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clItem: ConstraintLayout = view.findViewById(R.id.cl_item)
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        val tvName: TextView = view.findViewById(R.id.tv_name)
    }
}
