/*
 * Base list adapter for RecyclerView rows built from data-binding layouts. Subclasses create the
 * binding and fill it from an item, and ListAdapter's DiffUtil callback decides which rows change.
 */
package com.eldetix.arcs.adapter

import android.databinding.ViewDataBinding
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.view.ViewGroup

abstract class DataBdinListAdapter<T,V:ViewDataBinding>: ListAdapter<T, DataBoundViewHolder<out V>> {

    constructor(diffCallback:DiffUtil.ItemCallback<T>):super(diffCallback)

    abstract protected fun createBinding(parent: ViewGroup):V

    abstract protected fun bind(binding: V, item:T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding = createBinding(parent)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<out V>, position: Int) {
        bind(holder.binding, getItem(position))
        // Pending bindings are applied now so the row shows the new item before it is laid out.
        holder.binding.executePendingBindings()
    }

}
