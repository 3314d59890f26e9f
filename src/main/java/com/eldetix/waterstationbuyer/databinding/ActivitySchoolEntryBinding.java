/*
 * Inflates or binds the activity_school_entry layout and holds one bindable IBaseVMView in
 * mBaseView. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_school_entry. The bind overloads cast the binding found for that layout id on
 * an existing view. Setting the property is left abstract for the subclass, which schedules the
 * view update, while getBaseView just returns the last stored value.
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

import com.eldetix.arcs.view.IBaseVMView;
import com.eldetix.waterstationbuyer.R;

public abstract class ActivitySchoolEntryBinding extends ViewDataBinding {
  @Bindable
  protected IBaseVMView mBaseView;

  protected ActivitySchoolEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBaseView(@Nullable IBaseVMView baseView);

  @Nullable
  public IBaseVMView getBaseView() {
    return mBaseView;
  }

  @NonNull
  public static ActivitySchoolEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers without a DataBindingComponent still get
    // the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySchoolEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolEntryBinding>inflateInternal(inflater, R.layout.activity_school_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySchoolEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the layout is returned detached, and the caller must place the
    // root view itself.
    return ViewDataBinding.<ActivitySchoolEntryBinding>inflateInternal(inflater, R.layout.activity_school_entry, null, false, component);
  }

  public static ActivitySchoolEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySchoolEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_school_entry layout, so the binding for that
    // layout id casts to this type.
    return (ActivitySchoolEntryBinding)bind(component, view, R.layout.activity_school_entry);
  }
}
