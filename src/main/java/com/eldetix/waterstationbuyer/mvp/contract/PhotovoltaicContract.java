/*
 * Describes photovoltaic device handling: the Model queries binding state and device detail, binds
 * and unbinds, each returning a Flowable from a string map, while the View receives detail lists
 * and unbind results.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BindGfBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.GfDetailBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface PhotovoltaicContract {

    interface View extends BaseView {

        /**
         * Both View methods are default no-ops, so a view overrides only the callbacks it needs.
         */
        default void displayPhotovoltaicInfo(List<GfDetailBean> gfDetailBeans) {
        }

        /**
         * The position lets the view remove the matching row once an unbind succeeds.
         */
        default void unbindDeviceSuc(int position) {
        }
    }

    interface Model extends IModel {
        Flowable<BindGfBean> queryPhotovoltaic(Map<String, String> map);

        Flowable<CustomResult<List<GfDetailBean>>> queryPhotovoltaicInfo(Map<String, String> map);

        Flowable<BaseResultBean> bindPhotovoltaic(Map<String, String> map);

        Flowable<BaseResultBean> unbindDevice(Map<String, String> map);
    }
}
