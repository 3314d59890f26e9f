/*
 * Shows images given as drawable resource ids in a RecyclerView and reports the tapped position
 * through customCallback.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.eldetix.arcs.callback.CustomCallback
import com.eldetix.waterstationbuyer.R

class TechnologyAdapter(val imageList: List<Int>, val layoutId:Int) : RecyclerView.Adapter<TechnologyAdapter.ViewHolder>() {

    /**
     * Must be set before any tap, because the click listener reads it and an unset lateinit
     * throws.
     */
    lateinit var customCallback: CustomCallback<Int>
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechnologyAdapter.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: TechnologyAdapter.ViewHolder, position: Int) {
        holder.ivFunc.setImageResource(imageList[position])
        // Passes the position captured at bind time, not the resource id, so the value is the
        // index into imageList when this holder was bound.
        holder.ivFunc.setOnClickListener {
            customCallback.accept(position)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivFunc: ImageView = view.findViewById(R.id.iv_func)
    }
}
