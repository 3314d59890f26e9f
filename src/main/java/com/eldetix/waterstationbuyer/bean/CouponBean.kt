package com.eldetix.waterstationbuyer.bean

/**
 * 优惠券Bean 类
 * */
data class CouponBean(val success:Boolean,val error:String,val message:String,val result:Int)
