/*
 * Top-level token error codes, readable without an object prefix.
 */
package com.eldetix.waterstationbuyer.constant

/**
 * 无Token
 */
const val NO_TOKEN = 301
const val TOKEN_FAIL = 302
const val TOKEN_ILLEGAL = 309
