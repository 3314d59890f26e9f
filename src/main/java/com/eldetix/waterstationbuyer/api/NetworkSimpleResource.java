/*
 * Gives the error, failure, no-network and finally hooks empty bodies, so a subclass only supplies
 * createCall and doSuccess; failed results still get the base class toast or logout handling.
 */
package com.eldetix.waterstationbuyer.api;

import android.content.Context;

import com.eldetix.waterstationbuyer.bean.BaseResultBean;

/**
 * 简化使用
 */
public abstract class NetworkSimpleResource<T extends BaseResultBean> extends NetworkBoundResource<T> {

    /**
     * 构造
     *
     * @param context context
     */
    public NetworkSimpleResource(Context context) {
        super(context);
    }

    @Override
    protected void doError(Throwable throwable) {

    }

    @Override
    protected void doFailure(T t) {
        //已处理
    }

    @Override
    protected void doNoNet() {

    }

    @Override
    protected void doFinally() {

    }
}
