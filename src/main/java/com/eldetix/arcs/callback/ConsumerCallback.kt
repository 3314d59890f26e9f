/*
 * Declares a callback with no arguments that a Kotlin lambda can implement.
 */
package com.eldetix.arcs.callback

fun interface ConsumerCallback {
    fun accept();
}
