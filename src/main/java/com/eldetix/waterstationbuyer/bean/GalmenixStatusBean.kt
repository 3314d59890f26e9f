/*
 * Read-only holder of success, error and message, plus a nested Result of userToken, status and
 * url.
 */
package com.eldetix.waterstationbuyer.bean

data class GalmenixStatusBean(
    val success: Boolean,
    val error: String,
    val message: String,
    val result: Result
)
{
    data class Result(
        val userToken: String,
        val status: Int,
        val url: String
    )
}
