package com.eldetix.waterstationbuyer.bean;

/**
 * 删除、隐藏、投诉博文的结果
 */
public class DellPostBean extends BaseResultBean {
}
