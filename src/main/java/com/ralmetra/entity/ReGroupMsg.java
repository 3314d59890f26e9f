/*
 * A serializable holder for six string response fields. The fields are set either through one of
 * two constructors or one by one through setters, and read back through getters. Each getter and
 * setter carries @FieldName with exactly its own field's name, so the getter and setter of one
 * field share the same key. getBodyInfo is the only method that does more: it passes this object
 * and both DataObject arguments to JniLib1554947135.cL and returns that result.
 */
package com.ralmetra.entity;

import com.bangcle.andJni.JniLib1554947135;
import com.data.model.DataObject;
import com.data.model.annotation.FieldName;

import java.io.Serializable;

public class ReGroupMsg implements Serializable {
//    接口输出参数域

//    请求号
    private String Rqs_Jrnl_No;
//    响应日期
    private String Rsp_Dt;
//    响应时间
    private String Rsp_Tm;
//    响应码
    private String Txn_Rsp_Cd_Dsc;
//    响应消息
    private String Txn_Rsp_Inf;
//    系统事件跟踪号
    private String Sys_Evt_Trace_Id;

    /**
     * The short form sets only the response code and message. The request number, date, time and
     * trace id stay null until their setters run.
     */
    public ReGroupMsg(String txn_Rsp_Cd_Dsc, String txn_Rsp_Inf) {
        Txn_Rsp_Cd_Dsc = txn_Rsp_Cd_Dsc;
        Txn_Rsp_Inf = txn_Rsp_Inf;
    }

    public ReGroupMsg(String rqs_Jrnl_No, String rsp_Dt, String rsp_Tm, String txn_Rsp_Cd_Dsc, String txn_Rsp_Inf, String sys_Evt_Trace_Id) {
        Rqs_Jrnl_No = rqs_Jrnl_No;
        Rsp_Dt = rsp_Dt;
        Rsp_Tm = rsp_Tm;
        Txn_Rsp_Cd_Dsc = txn_Rsp_Cd_Dsc;
        Txn_Rsp_Inf = txn_Rsp_Inf;
        Sys_Evt_Trace_Id = sys_Evt_Trace_Id;
    }

    /**
     * Keep this name string identical in the matching setter's annotation, as every getter and
     * setter pair here does.
     */
    @FieldName(name = "Rqs_Jrnl_No")
    public String getRqs_Jrnl_No() {
        return Rqs_Jrnl_No;
    }

    @FieldName(name = "Rsp_Dt")
    public String getRsp_Dt() {
        return Rsp_Dt;
    }

    @FieldName(name = "Rsp_Tm")
    public String getRsp_Tm() {
        return Rsp_Tm;
    }

    @FieldName(name = "Txn_Rsp_Cd_Dsc")
    public String getTxn_Rsp_Cd_Dsc() {
        return Txn_Rsp_Cd_Dsc;
    }

    @FieldName(name = "Txn_Rsp_Inf")
    public String getTxn_Rsp_Inf() {
        return Txn_Rsp_Inf;
    }

    @FieldName(name = "Sys_Evt_Trace_Id")
    public String getSys_Evt_Trace_Id() {
        return Sys_Evt_Trace_Id;
    }

    @FieldName(name = "Rqs_Jrnl_No")
    public void setRqs_Jrnl_No(String rqs_Jrnl_No) {
        Rqs_Jrnl_No = rqs_Jrnl_No;
    }

    @FieldName(name = "Rsp_Dt")
    public void setRsp_Dt(String rsp_Dt) {
        Rsp_Dt = rsp_Dt;
    }

    @FieldName(name = "Rsp_Tm")
    public void setRsp_Tm(String rsp_Tm) {
        Rsp_Tm = rsp_Tm;
    }

    @FieldName(name = "Txn_Rsp_Cd_Dsc")
    public void setTxn_Rsp_Cd_Dsc(String txn_Rsp_Cd_Dsc) {
        Txn_Rsp_Cd_Dsc = txn_Rsp_Cd_Dsc;
    }

    @FieldName(name = "Txn_Rsp_Inf")
    public void setTxn_Rsp_Inf(String txn_Rsp_Inf) {
        Txn_Rsp_Inf = txn_Rsp_Inf;
    }

    @FieldName(name = "Sys_Evt_Trace_Id")
    public void setSys_Evt_Trace_Id(String sys_Evt_Trace_Id) {
        Sys_Evt_Trace_Id = sys_Evt_Trace_Id;
    }

    public DataObject getBodyInfo(DataObject body, DataObject sharedPreferences) {
        // The cast expects cL to return a DataObject or null; any other object makes this line
        // throw ClassCastException.
        return (DataObject) JniLib1554947135.cL(this, body, sharedPreferences, 89);
    }
}
