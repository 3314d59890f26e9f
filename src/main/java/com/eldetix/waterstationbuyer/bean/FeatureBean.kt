/*
 * Immutable pair of two strings, logo and desc, with value-based equality.
 */
package com.eldetix.waterstationbuyer.bean

data class FeatureBean(
    val logo: String,
    val desc: String
)
