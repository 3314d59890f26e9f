/*
 * Declares a one-argument callback of type T that lambdas can implement.
 */
package com.eldetix.arcs.callback

fun interface CustomCallback<T> {
    fun accept(t: T)
}
