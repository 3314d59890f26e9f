/*
 * Adds spacing around RecyclerView items that a LinearLayoutManager lays out. It spaces top edges
 * for a vertical list and left edges for a horizontal one, adding spaceTop before the first item.
 */
package com.eldetix.waterstationbuyer.decoration

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * RecycleView 间隔 默认上 ， 其他类推
 */
class CommonSpaceItemDecoration(private val space: Int, private val spaceTop: Int = 0) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // The cast throws unless the list uses LinearLayoutManager or a subclass of it.
        val manager = parent.layoutManager as LinearLayoutManager
        if (LinearLayoutManager.VERTICAL == manager.orientation) {
            if (parent.getChildLayoutPosition(view) == 0) {
                // This is Rect.set(left, top, right, bottom) through Kotlin's index operator. With
                // space 10 and spaceTop 4, the first row gets top 14, middle rows top 10, and the
                // last row top 10 and bottom 10. A one-item list takes this branch, so it gets no
                // bottom space.
                outRect[0, space + spaceTop, 0] = 0
            } else if (parent.getChildLayoutPosition(view) == manager.itemCount - 1) {
                outRect[0, space, 0] = space
            } else {
                outRect[0, space, 0] = 0
            }
        } else {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect[space + spaceTop, 0, 0] = 0
            } else if (parent.getChildLayoutPosition(view) == manager.itemCount - 1) {
                // In a horizontal list the last item's trailing space also includes spaceTop.
                outRect[space, 0, space + spaceTop] = 0
            } else {
                outRect[space, 0, 0] = 0
            }
        }
    }


}
