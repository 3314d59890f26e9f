/*
 * A View that takes a list of RegionSection items for display, paired with a Model that declares
 * nothing beyond IModel.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.RegionSection;

import java.util.List;

public interface RegionContract {
    interface View extends BaseView {
        void updateData(List<RegionSection> mRegionSecs);
    }

    interface Model extends IModel {
    }
}
