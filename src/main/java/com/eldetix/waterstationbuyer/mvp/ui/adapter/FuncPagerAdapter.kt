/*
 * Splits the home function list into pages, each page a nested RecyclerView in a five-column grid
 * backed by its own FuncAdapter. Names and icon ids are read from array resources at construction.
 * The first page takes indices 0 to 9 and the second the rest. Taps on any nested item reach this
 * adapter's customCallback, which must be set before a tap.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldetix.arcs.callback.CustomCallback
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.decoration.HomeFunctItemDecoration

class FuncPagerAdapter(val context: Context, val layoutId: Int) : RecyclerView.Adapter<FuncPagerAdapter.ViewHolder>() {

    private val names = context.resources.getStringArray(R.array.home_func_names)
    private val typedArray = context.resources.obtainTypedArray(R.array.home_func_icons)
    /**
     * Filled in init with one resource id per name, so it has exactly names.size slots.
     */
    private val icons = arrayOfNulls<Int>(names.size)
    lateinit var customCallback: CustomCallback<String>
    private val spanCount = 5

    init {
        // getResourceId yields 0 for an entry without a resource; this loop must finish before
        // recycle, after which the typed array can no longer be read.
        names.forEachIndexed { index, _ ->
            icons[index] = typedArray.getResourceId(index, 0)
        }
        typedArray.recycle()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        if (names.size != icons.size) {
            throw IllegalArgumentException("图标和名称数量不一致")
        }
        val holder = ViewHolder(view)
        holder.rvFuncPage.addItemDecoration(HomeFunctItemDecoration(spanCount))
        return holder
    }

    /**
     * There are at most two pages; for example 13 names give 2 pages, the second showing 3
     * functions.
     */
    override fun getItemCount(): Int = if (names.size <= 10) 1 else 2

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.rvFuncPage.layoutManager = GridLayoutManager(context, spanCount)
        // the first page shows the first ten functions, the second page the rest
        val namesCP = if (position == 0) names.copyOfRange(0, 10) else names.copyOfRange(10, names.size)
        val iconsCP = if (position == 0) icons.copyOfRange(0, 10) else icons.copyOfRange(10, icons.size)
        // A fresh FuncAdapter and grid are built on every bind, so a recycled page shows the slice
        // for its new position.
        val funcAdapter = FuncAdapter(namesCP, iconsCP, R.layout.item_home_func)
        holder.rvFuncPage.adapter = funcAdapter
        // Forwards each tap from the nested adapter to the outer callback.
        funcAdapter.customCallback = object : CustomCallback<String> {
            override fun accept(t: String) {
                customCallback.accept(t)
            }
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rvFuncPage = view.findViewById<RecyclerView>(R.id.rv_func_page)!!
    }
}
