/*
 * Inflates or binds activity_school_feature and exposes ten FunctionImageView fields plus two
 * bindable properties, an IBaseFeatureView and an ISchoolFeatureView. The subclass constructor
 * maps the layout and passes the ten views in. The fields are final, so they stay fixed for the
 * life of the binding. Both setters are abstract and the getters return the stored fields.
 * Instances come from the static inflate overloads, which end in ViewDataBinding.inflateInternal
 * with R.layout.activity_school_feature, or from bind on an existing view of that layout.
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

import com.eldetix.arcs.view.IBaseFeatureView;
import com.eldetix.core.widget.FunctionImageView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView;

public abstract class ActivitySchoolFeatureBinding extends ViewDataBinding {
  /**
   * The numeric suffixes do not follow mapped slot order. The subclass fills this field from slot
   * 3 and functionImageView2 from slot 1, so check its constructor before relying on position.
   */
  @NonNull
  public final FunctionImageView functionImageView;

  @NonNull
  public final FunctionImageView functionImageView10;

  @NonNull
  public final FunctionImageView functionImageView2;

  @NonNull
  public final FunctionImageView functionImageView3;

  @NonNull
  public final FunctionImageView functionImageView4;

  @NonNull
  public final FunctionImageView functionImageView5;

  @NonNull
  public final FunctionImageView functionImageView6;

  @NonNull
  public final FunctionImageView functionImageView7;

  @NonNull
  public final FunctionImageView functionImageView8;

  @NonNull
  public final FunctionImageView functionImageView9;

  /**
   * Set through setFeatureView; the subclass forwards it to the included title layout.
   */
  @Bindable
  protected IBaseFeatureView mFeatureView;

  /**
   * Set through setSchoolView; the subclass reads it only when one of the ten views is clicked.
   */
  @Bindable
  protected ISchoolFeatureView mSchoolView;

  protected ActivitySchoolFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FunctionImageView functionImageView, FunctionImageView functionImageView10,
      FunctionImageView functionImageView2, FunctionImageView functionImageView3,
      FunctionImageView functionImageView4, FunctionImageView functionImageView5,
      FunctionImageView functionImageView6, FunctionImageView functionImageView7,
      FunctionImageView functionImageView8, FunctionImageView functionImageView9) {
    // Each field is assigned exactly once, here. All ten are declared @NonNull, so the subclass is
    // expected to supply a view for every slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.functionImageView = functionImageView;
    this.functionImageView10 = functionImageView10;
    this.functionImageView2 = functionImageView2;
    this.functionImageView3 = functionImageView3;
    this.functionImageView4 = functionImageView4;
    this.functionImageView5 = functionImageView5;
    this.functionImageView6 = functionImageView6;
    this.functionImageView7 = functionImageView7;
    this.functionImageView8 = functionImageView8;
    this.functionImageView9 = functionImageView9;
  }

  /**
   * Abstract, so the subclass decides which dirty bit a change sets and whether any view is
   * updated.
   */
  public abstract void setFeatureView(@Nullable IBaseFeatureView featureView);

  @Nullable
  public IBaseFeatureView getFeatureView() {
    return mFeatureView;
  }

  /**
   * Abstract like setFeatureView; the implementation decides when the new value takes effect.
   */
  public abstract void setSchoolView(@Nullable ISchoolFeatureView schoolView);

  @Nullable
  public ISchoolFeatureView getSchoolView() {
    return mSchoolView;
  }

  @NonNull
  public static ActivitySchoolFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so an app-wide DataBindingComponent still applies to callers
    // that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySchoolFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolFeatureBinding>inflateInternal(inflater, R.layout.activity_school_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySchoolFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivitySchoolFeatureBinding>inflateInternal(inflater, R.layout.activity_school_feature, null, false, component);
  }

  public static ActivitySchoolFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySchoolFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_school_feature layout, so the binding found for
    // that layout id is of this type.
    return (ActivitySchoolFeatureBinding)bind(component, view, R.layout.activity_school_feature);
  }
}
