/*
 * Lists entries in a RecyclerView where each item shows a name and either an icon drawable, with
 * an optional mark overlay, or a numeric count when no icon is given. Each bound item passes its
 * bean to customCallback when tapped.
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
import com.eldetix.waterstationbuyer.bean.MineItemBean

class MineRvAdapter(private val toolsList: List<MineItemBean>, private val layoutID: Int) : RecyclerView.Adapter<MineRvAdapter.ViewHolder>(){
    /**
     * Must be assigned before any item is tapped, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customCallback: CustomCallback<MineItemBean>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineRvAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutID, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = toolsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = toolsList[position]
        holder.tvName.text = bean.name
        // Each branch sets the visibility of every view it uses because holders are recycled. For
        // example, a holder that last showed a count must have its icon made visible again and its
        // count hidden.
        if (bean.image != null) {
            holder.ivIcon.visibility = View.VISIBLE
            holder.tvCount.visibility = View.GONE
            holder.ivIcon.background = bean.image
            if (bean.imageMark != null){
                holder.ivIconMark.visibility = View.VISIBLE
                holder.ivIconMark.background = bean.imageMark
            }else {
                holder.ivIconMark.visibility = View.GONE
            }
        } else {
            holder.tvCount.visibility = View.VISIBLE
            holder.ivIconMark.visibility = View.GONE
            holder.ivIcon.visibility = View.GONE
            // The count is converted with toInt before it goes into the string template, so the
            // text shows a whole number.
            holder.tvCount.text = "${bean.count.toInt()}"
        }
        holder.clItem.setOnClickListener { customCallback.accept(bean) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clItem: ConstraintLayout = view.findViewById(R.id.cl_item)
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        val ivIconMark: ImageView = view.findViewById(R.id.iv_icon_mark)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvCount: TextView = view.findViewById(R.id.tv_count)
    }
}
