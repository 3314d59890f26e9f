package com.eldetix.waterstationbuyer.bean

/**
 * Unlike GalmenixStatusBean, result here is a plain String rather than a nested object.
 */
data class LiveUrlBean(
    val success: Boolean,
    val error: String,
    val message: String,
    val result: String
)
