/*
 * Shows function entries built from two parallel arrays, a name and an optional icon resource per
 * index, and passes the tapped entry's name to customCallback. The row count comes from names
 * alone, so icons must be at least as long as names.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.eldetix.arcs.callback.CustomCallback
import com.eldetix.waterstationbuyer.R

class FuncAdapter(val names: Array<String>, val icons: Array<Int?>, val layoutId: Int) : RecyclerView.Adapter<FuncAdapter.ViewHolder>() {

    lateinit var context: Context
    lateinit var customCallback: CustomCallback<String>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = names.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null icon skips setImageResource and leaves the ImageView showing whatever it already
        // had.
        icons[position]?.let { holder.ivIcon.setImageResource(it) }
        holder.tvName.text = names[position]
        holder.llItem.setOnClickListener {
            // The callback receives the name string, not the index, so callers tell functions
            // apart by name.
            customCallback.accept(names[position])
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llItem = view.findViewById<LinearLayout>(R.id.ll_func_item)!!
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)!!
        val tvName = view.findViewById<TextView>(R.id.tv_name)!!
    }
}
