/*
 * Extends BaseResultBean, adding one mutable placehoder string set through the constructor.
 */
package com.eldetix.waterstationbuyer.bean

class SearchBean(var placehoder: String) : BaseResultBean()  {
}
