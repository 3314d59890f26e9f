/*
 * Declares the binding type for the app_activity_auth_level layout: one final public reference per
 * view it exposes, plus two bindable variables, a base view and an auth-level view. The static
 * inflate and bind factories hand this layout's resource id to the data binding library. The
 * concrete subclass fills the view references through the protected constructor and supplies the
 * variable setters. Callers keep the returned binding, set both variables and read the view fields
 * directly.
 */
package com.eldetix.waterstationbuyer.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.arcs.view.IBaseVMView;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.core.widget.RotateTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvvm.ui.view.IAuthLevelView;

public abstract class AppActivityAuthLevelBinding extends ViewDataBinding {

    /**
     * View references are final and set once by the constructor; the NonNull marks record that
     * each of these views is expected in the inflated layout.
     */
    @NonNull
    public final Button btnAuthFunc;

    @NonNull
    public final TextView btnIntegral;

    @NonNull
    public final Button btnStudy;

    @NonNull
    public final ConstraintLayout clLevel;

    @NonNull
    public final ConstraintLayout clUpgrade;

    @NonNull
    public final IconFontTextView iftvClass;

    @NonNull
    public final IconFontTextView iftvExam;

    @NonNull
    public final IconFontTextView iftvIntegral;

    @NonNull
    public final ImageView ivAuthFive;

    @NonNull
    public final ImageView ivAuthFour;

    @NonNull
    public final ImageView ivAuthOne;

    @NonNull
    public final ImageView ivAuthPro;

    @NonNull
    public final ImageView ivAuthTeacher;

    @NonNull
    public final ImageView ivAuthThree;

    @NonNull
    public final ImageView ivAuthTown;

    @NonNull
    public final ImageView ivAuthTwo;

    @NonNull
    public final ImageView ivLevelLogo;

    @NonNull
    public final TextView tvAuthing;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvExam;

    @NonNull
    public final RotateTextView tvFive;

    @NonNull
    public final RotateTextView tvFore;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final RotateTextView tvOne;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final RotateTextView tvTeacher;

    @NonNull
    public final RotateTextView tvThree;

    @NonNull
    public final RotateTextView tvTown;

    @NonNull
    public final RotateTextView tvTwo;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView tvUpgradeDes;

    @NonNull
    public final View viewEdges;

    @NonNull
    public final View viewProFive;

    @NonNull
    public final View viewProFore;

    @NonNull
    public final View viewProOne;

    @NonNull
    public final View viewProSix;

    @NonNull
    public final View viewProThree;

    @NonNull
    public final View viewProTwo;

    /**
     * Read by the getter here and written only through setBaseView, which also marks it dirty and
     * schedules a rebind.
     */
    @Bindable
    protected IBaseVMView mBaseView;

    /**
     * Target of every click callback on this screen; the subclass reads it when a click happens,
     * so replacing it takes effect on the next click without rebinding listeners.
     */
    @Bindable
    protected IAuthLevelView mAuthLevelView;

    /**
     * Arguments must line up position by position with the fields; the subclass passes views cast
     * from its mapped bindings array, and passes 0 for _localFieldCount because it tracks no
     * observable fields.
     */
    protected AppActivityAuthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAuthFunc, TextView btnIntegral, Button btnStudy, ConstraintLayout clLevel, ConstraintLayout clUpgrade, IconFontTextView iftvClass, IconFontTextView iftvExam, IconFontTextView iftvIntegral, ImageView ivAuthFive, ImageView ivAuthFour, ImageView ivAuthOne, ImageView ivAuthPro, ImageView ivAuthTeacher, ImageView ivAuthThree, ImageView ivAuthTown, ImageView ivAuthTwo, ImageView ivLevelLogo, TextView tvAuthing, TextView tvClass, TextView tvExam, RotateTextView tvFive, RotateTextView tvFore, TextView tvLevel, RotateTextView tvOne, TextView tvProgress, TextView tvScore, RotateTextView tvTeacher, RotateTextView tvThree, RotateTextView tvTown, RotateTextView tvTwo, TextView tvUpgrade, TextView tvUpgradeDes, View viewEdges, View viewProFive, View viewProFore, View viewProOne, View viewProSix, View viewProThree, View viewProTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuthFunc = btnAuthFunc;
        this.btnIntegral = btnIntegral;
        this.btnStudy = btnStudy;
        this.clLevel = clLevel;
        this.clUpgrade = clUpgrade;
        this.iftvClass = iftvClass;
        this.iftvExam = iftvExam;
        this.iftvIntegral = iftvIntegral;
        this.ivAuthFive = ivAuthFive;
        this.ivAuthFour = ivAuthFour;
        this.ivAuthOne = ivAuthOne;
        this.ivAuthPro = ivAuthPro;
        this.ivAuthTeacher = ivAuthTeacher;
        this.ivAuthThree = ivAuthThree;
        this.ivAuthTown = ivAuthTown;
        this.ivAuthTwo = ivAuthTwo;
        this.ivLevelLogo = ivLevelLogo;
        this.tvAuthing = tvAuthing;
        this.tvClass = tvClass;
        this.tvExam = tvExam;
        this.tvFive = tvFive;
        this.tvFore = tvFore;
        this.tvLevel = tvLevel;
        this.tvOne = tvOne;
        this.tvProgress = tvProgress;
        this.tvScore = tvScore;
        this.tvTeacher = tvTeacher;
        this.tvThree = tvThree;
        this.tvTown = tvTown;
        this.tvTwo = tvTwo;
        this.tvUpgrade = tvUpgrade;
        this.tvUpgradeDes = tvUpgradeDes;
        this.viewEdges = viewEdges;
        this.viewProFive = viewProFive;
        this.viewProFore = viewProFore;
        this.viewProOne = viewProOne;
        this.viewProSix = viewProSix;
        this.viewProThree = viewProThree;
        this.viewProTwo = viewProTwo;
    }

    public IBaseVMView getBaseView() {
        return mBaseView;
    }

    /**
     * Abstract because setting the variable must also set a dirty bit and request a rebind, which
     * the subclass does; null is accepted.
     */
    public abstract void setBaseView(@Nullable IBaseVMView BaseView);

    public IAuthLevelView getAuthLevelView() {
        return mAuthLevelView;
    }

    /**
     * Same contract as setBaseView; because click handlers read this value, null simply makes
     * clicks do nothing.
     */
    public abstract void setAuthLevelView(@Nullable IAuthLevelView AuthLevelView);

    /**
     * Uses the library's default binding component; attachToRoot has the LayoutInflater meaning
     * and adds the new root view to root when true.
     */
    @NonNull
    public static AppActivityAuthLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Each inflate path ends here or in the two-argument variant below, passing this layout's
     * resource id to the library.
     */
    @NonNull
    @Deprecated
    public static AppActivityAuthLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppActivityAuthLevelBinding>inflateInternal(inflater, R.layout.app_activity_auth_level, root, attachToRoot, component);
    }
    /**
     * With no parent, no container layout params are applied, and the caller must attach the root
     * view itself.
     */
    @NonNull
    public static AppActivityAuthLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppActivityAuthLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppActivityAuthLevelBinding>inflateInternal(inflater, R.layout.app_activity_auth_level, null, false, component);
    }
    /**
     * Binds a view tree that is already inflated instead of inflating a new one.
     */
    public static AppActivityAuthLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base-class bind with this layout's id and casts the result to this type.
     */
    @Deprecated
    public static AppActivityAuthLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppActivityAuthLevelBinding)bind(component, view, R.layout.app_activity_auth_level);
    }
}
