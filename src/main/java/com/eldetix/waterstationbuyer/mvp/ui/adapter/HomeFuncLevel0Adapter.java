/*
 * Drives a two-row function menu. A type-0 row holds a radio group of icon buttons; a type-1 row
 * holds an indicator radio group plus a horizontal list of sub-items. Checking a button in the
 * type-0 row records its child index in checkedIndex, expands the entry at adapter position 0 if
 * it is collapsed, and reports the checked view id. Binding the type-1 row then checks the
 * indicator at that same index, and taps on its sub-items report the tapped item's name. Because
 * checkedIndex starts at 0, an indicator bound before any check marks its first child.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.Level0Bean;
import com.eldetix.waterstationbuyer.bean.Level0Item;
import com.eldetix.waterstationbuyer.bean.Level1Bean;
import com.eldetix.waterstationbuyer.bean.Level1Item;

import java.util.List;

import timber.log.Timber;

public class HomeFuncLevel0Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Both callbacks may stay null, in which case the matching event is dropped without effect.
     */
    private CustomCallback<String> onItemClickCallback;
    private CustomCallback<Integer> onItemCheckedCallback;

    /**
     * Replaced by a new instance every time a type-1 row is bound; only the latest one is
     * referenced here.
     */
    private HomeFuncLevel1Adapter reLevel1Adapter;

    private RadioButton radioButton;
    /**
     * Child index of the checked button in the type-0 group, written by its listener and read when
     * the type-1 row binds.
     */
    private int checkedIndex;
    private RadioGroup rgLevel0;

    public HomeFuncLevel0Adapter(List<MultiItemEntity> data) {
        super(data);
        // Types 0 and 1 must match the item types of the entries in data; convert does nothing for
        // any other type.
        addItemType(0, R.layout.layout_home_func_normal_common_first_level);
        addItemType(1, R.layout.layout_home_func_normal_common_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                initLevel0(helper, item);
                break;
            case 1:
                initLevel1(helper, item);
                break;
            default:
                break;
        }
    }

    private void initLevel1(BaseViewHolder helper, MultiItemEntity item) {
        RadioGroup rgIndicator = helper.getView(R.id.rg_indicator);
        // The indicator group needs a RadioButton child at checkedIndex, so it must have at least
        // as many children as the type-0 group can check.
        rgIndicator.check(((RadioButton) rgIndicator.getChildAt(checkedIndex)).getId());

        RecyclerView recyclerView = helper.getView(R.id.rv_level1);
        Level1Item level1Item = (Level1Item) item;
        List<Level1Bean> data = level1Item.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // A fresh sub-adapter is built on each bind, so the click listener below is attached to
        // the list shown in this row.
        reLevel1Adapter = new HomeFuncLevel1Adapter(R.layout.item_home_func_level1, data);
        recyclerView.setAdapter(reLevel1Adapter);

        reLevel1Adapter.setOnItemClickListener((adapter, view, position) -> {
            Level1Bean item1 = (Level1Bean) adapter.getItem(position);
            if (onItemClickCallback != null) {
                onItemClickCallback.accept(item1.name);
            }
        });
    }

    private void initLevel0(BaseViewHolder helper, MultiItemEntity item) {
        rgLevel0 = helper.getView(R.id.rg_func);
        Level0Item level0Item = (Level0Item) item;
        List<Level0Bean> data = level0Item.getData();

        //动态设置drawableTop
        for (int i = 0; i < data.size(); i++) {
            // Children are matched to data by position, so the group needs at least data.size()
            // RadioButton children; any extra children keep the icons from the layout.
            setRbDrawable((RadioButton) rgLevel0.getChildAt(i), data.get(i).resId);
        }
        rgLevel0.setOnCheckedChangeListener((group, checkedId) -> {
            Timber.d("isExpanded:" + level0Item.isExpanded());
            radioButton = group.findViewById(checkedId);
            checkedIndex = group.indexOfChild(radioButton);
            // expand(0) assumes the type-0 entry sits at adapter position 0; once it is expanded,
            // later checks only update checkedIndex and report the id.
            if (!level0Item.isExpanded())
                expand(0);
            if (onItemCheckedCallback != null) {
                onItemCheckedCallback.accept(checkedId);
            }
        });
    }

    private void setRbDrawable(RadioButton radioButton, int resId) {
        Drawable drawAble = mContext.getResources().getDrawable(resId);
        // setCompoundDrawables draws using the bounds already set on the drawable, so the 61dp
        // square converted to pixels here is what fixes the icon size.
        drawAble.setBounds(0, 0, SizeUtils.dp2px(61), SizeUtils.dp2px(61));
        radioButton.setCompoundDrawables(null, drawAble, null, null);
    }

    public void setOnItemClickCallback(CustomCallback<String> onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public void setOnItemCheckedCallback(CustomCallback<Integer> onItemCheckedCallback) {
        this.onItemCheckedCallback = onItemCheckedCallback;
    }
}
