/*
 * Shows a list of customized items, each row inflated from the given layout with a Glide-loaded
 * image, the item name and its price prefixed with ¥. The context is taken from the parent in
 * onCreateViewHolder and reused by onBindViewHolder. A click on a row hands that row's bean to
 * customCallback.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.eldetix.arcs.callback.CustomCallback
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.CustomizationBean

class CustomizationAdapter(val customizedList: List<CustomizationBean.CustomizedItemListBean>, val layoutId: Int) : RecyclerView.Adapter<CustomizationAdapter.ViewHolder>() {

    lateinit var context: Context
    /**
     * The adapter never assigns this itself, so the caller must set it before any row is clicked
     * or the click throws UninitializedPropertyAccessException.
     */
    lateinit var customCallback: CustomCallback<CustomizationBean.CustomizedItemListBean>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = customizedList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The same hourglass drawable is shown while the image loads and again if loading fails.
        Glide.with(context).load(customizedList[position].mainImage).placeholder(R.drawable.ic_placeholder_hourglass).error(R.drawable.ic_placeholder_hourglass).into(holder.ivGoods)
        holder.tvDetail.text = customizedList[position].name
        holder.tvPrice.text = "¥${customizedList[position].price}"
        // The lambda captures the position at bind time and reports the item at that index of
        // customizedList.
        holder.clCustomization.setOnClickListener {
            customCallback.accept(customizedList[position])
        }
    }


    /**
     * The !! calls make construction throw if the inflated layout lacks any of these four ids.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clCustomization = view.findViewById<ConstraintLayout>(R.id.cl_customization)!!
        val ivGoods = view.findViewById<ImageView>(R.id.iv_goods)!!
        val tvDetail = view.findViewById<TextView>(R.id.tv_detail)!!
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
    }
}
