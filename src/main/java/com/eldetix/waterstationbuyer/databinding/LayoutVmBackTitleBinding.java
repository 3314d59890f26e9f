/*
 * Declares the binding type for the layout_vm_back_title bar: references to a back icon and a
 * title text view, plus one bindable base view that supplies the title and handles the back tap.
 * It can be created on its own through the static factories, which pass this layout's resource id
 * to the data binding library. It also serves as an included layout, whose binding the auth-level
 * screen holds and feeds with its own base view.
 */
package com.eldetix.waterstationbuyer.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.arcs.view.IBaseVMView;
import com.eldetix.waterstationbuyer.R;

public abstract class LayoutVmBackTitleBinding extends ViewDataBinding {

    @NonNull
    public final com.eldetix.arcs.widget.IconFontTextView iftvBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written only through the subclass's setBaseView, which marks it dirty so the title is
     * recomputed on the next pass.
     */
    @Bindable
    protected IBaseVMView mBaseView;

    /**
     * Both views arrive already cast from the mapped bindings array and are set once.
     */
    protected LayoutVmBackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.eldetix.arcs.widget.IconFontTextView iftvBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iftvBack = iftvBack;
        this.tvTitle = tvTitle;
    }

    public IBaseVMView getBaseView() {
        return mBaseView;
    }

    /**
     * Null is accepted; a back tap then does nothing.
     */
    public abstract void setBaseView(@Nullable IBaseVMView BaseView);

    @NonNull
    public static LayoutVmBackTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVmBackTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's resource id so the library can build the matching binding.
        return ViewDataBinding.<LayoutVmBackTitleBinding>inflateInternal(inflater, R.layout.layout_vm_back_title, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutVmBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutVmBackTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutVmBackTitleBinding>inflateInternal(inflater, R.layout.layout_vm_back_title, null, false, component);
    }
    public static LayoutVmBackTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVmBackTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutVmBackTitleBinding)bind(component, view, R.layout.layout_vm_back_title);
    }
}
