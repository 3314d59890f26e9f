/*
 * Immutable holder of six fields: mobile, firstLoginAt, status and three names.
 */
package com.eldetix.waterstationbuyer.bean

data class RecommendDetailBean(
    val mobile: String,
    val firstLoginAt: Long,
    val status: Int,
    val operatorName: String,
    val agentName: String,
    val subCenterName: String,

)
