/*
 * Lists the two screen modes, Small and Full, with no extra state.
 */
package com.eldetix.waterstationbuyer.features.aliyunplayer;

public enum AliyunScreenMode {

    Small,

    Full

}
