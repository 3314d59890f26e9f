/*
 * Holds constants for the whole app, here the asset file name of an icon font.
 */
package com.eldetix.arcs.constant

class GlobalConst {
    companion object {
        const val ASSETS_ICONFONT = "iconfont_20191025.ttf"
    }
}
