package com.eldetix.waterstationbuyer.bean;

/**
 * 小额贷款入口
 */
public class XsqbBean extends BaseResultBean {
}
