package com.eldetix.waterstationbuyer.bean

/**
 * @description 一元送包装
 * @param sendPackage 是否是一元送包装
 */
data class SendPackageBean (val sendPackage: Int) : BaseResultBean()
