package com.eldetix.waterstationbuyer.bean;

/**
 * 电子管家信息（EOperatorBean 的 operator）
 */
public class EOperatorInfo {
}
