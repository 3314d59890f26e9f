package com.eldetix.waterstationbuyer.bean;

/**
 * 管家排名中的一条记录（OperatorRankResult 的 info 和 infoList 项）
 */
public class OperatorRankBean {
}
