/*
 * Minimal view contract: returns an Int title and can destroy itself.
 */
package com.eldetix.arcs.view

interface IBaseView {
    fun setTitle(): Int

    /**
     * destroy self
     */
    fun killSelf()
}
