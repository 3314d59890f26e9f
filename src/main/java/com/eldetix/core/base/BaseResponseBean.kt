/*
 * Shared response envelope whose defaults are false, empty message and error 0.
 */
package com.eldetix.core.base

open class BaseResponseBean(
    val success: Boolean = false,
    val msg: String = "",
    val error: Int = 0) {

}
