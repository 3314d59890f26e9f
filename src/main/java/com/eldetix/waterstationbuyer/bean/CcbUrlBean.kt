/*
 * Data class wrapping the single CCBUrl string value.
 */
package com.eldetix.waterstationbuyer.bean

data class CcbUrlBean(
	val CCBUrl: String
)
