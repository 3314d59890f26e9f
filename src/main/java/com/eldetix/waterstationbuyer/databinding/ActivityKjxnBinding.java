/*
 * Inflates or binds the activity_kjxn layout and exposes one bindable property, an IBaseVMView
 * kept in mBaseView. Callers get an instance from the static inflate or bind factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_kjxn, and bind
 * casts the binding found for that same layout id. The setter is abstract, so the subclass decides
 * how a new value is marked dirty and pushed into the views; the getter only returns the stored
 * field.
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

public abstract class ActivityKjxnBinding extends ViewDataBinding {
  @Bindable
  protected IBaseVMView mBaseView;

  protected ActivityKjxnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBaseView(@Nullable IBaseVMView baseView);

  @Nullable
  public IBaseVMView getBaseView() {
    return mBaseView;
  }

  @NonNull
  public static ActivityKjxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() keeps any app-wide binding component in effect
    // for callers that do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityKjxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKjxnBinding>inflateInternal(inflater, R.layout.activity_kjxn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKjxnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityKjxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not in any view hierarchy,
    // so the caller has to add it.
    return ViewDataBinding.<ActivityKjxnBinding>inflateInternal(inflater, R.layout.activity_kjxn, null, false, component);
  }

  public static ActivityKjxnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityKjxnBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_kjxn layout, so that the binding for
    // this layout id is of this type.
    return (ActivityKjxnBinding)bind(component, view, R.layout.activity_kjxn);
  }
}
