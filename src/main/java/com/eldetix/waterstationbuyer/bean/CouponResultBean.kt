package com.eldetix.waterstationbuyer.bean

/**
 * 优惠券结果Bean
 * */
data class CouponResultBean (val success:Boolean,val error:String,val message:String)
