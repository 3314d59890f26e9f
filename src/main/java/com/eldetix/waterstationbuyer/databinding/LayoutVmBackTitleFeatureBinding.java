/*
 * Abstract data-binding class for a header layout that holds a back icon, a feature icon, a title
 * and a bindable IBaseFeatureView variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout_vm_back_title_feature resource. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses implement
 * setFeatureView and must store the value in mFeatureView, because getFeatureView reads that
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
import android.widget.TextView;

import com.eldetix.arcs.view.IBaseFeatureView;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;

public abstract class LayoutVmBackTitleFeatureBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iftvBack;

  @NonNull
  public final IconFontTextView iftvFeature;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * The three views arrive already located by the subclass; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected LayoutVmBackTitleFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView iftvBack, IconFontTextView iftvFeature, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftvBack = iftvBack;
    this.iftvFeature = iftvFeature;
    this.tvTitle = tvTitle;
  }

  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  @NonNull
  public static LayoutVmBackTitleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutVmBackTitleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return (LayoutVmBackTitleFeatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_vm_back_title_feature, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutVmBackTitleFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutVmBackTitleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the root view to a hierarchy
    // itself.
    return (LayoutVmBackTitleFeatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_vm_back_title_feature, null, false, component);
  }
  @NonNull
  public static LayoutVmBackTitleFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutVmBackTitleFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of layout_vm_back_title_feature, since the result is
    // cast to this type.
    return (LayoutVmBackTitleFeatureBinding)bind(component, view, R.layout.layout_vm_back_title_feature);
  }
}
