/*
 * Row holder that keeps a data binding with its root view.
 */
package com.eldetix.arcs.adapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

class DataBoundViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
