/*
 * Concrete binding for activity_school_feature that wires ten FunctionImageView click targets to
 * methods of the current ISchoolFeatureView and forwards featureView into an included
 * layout_vm_back_title_feature binding. The constructor maps twelve slots, creates ten click
 * listeners tagged with ids 1 to 10, and calls invalidateAll. executeBindings attaches the
 * listeners only on a full invalidation and pushes featureView when it or invalidateAll is dirty.
 * A click lands in _internalCallbackOnClick, which reads mSchoolView at that moment. So replacing
 * schoolView needs no rebind, and while schoolView is null every click does nothing.
 */
package com.eldetix.waterstationbuyer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySchoolFeatureBindingImpl extends ActivitySchoolFeatureBinding implements com.eldetix.waterstationbuyer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout that holds the include, 1 to 10 are the
        // function image views, and 11 is the included title binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vm_back_title_feature"},
            new int[] {11},
            new int[] {com.eldetix.waterstationbuyer.R.layout.layout_vm_back_title_feature});
        // Null means only the slots listed above are mapped.
        sViewsWithIds = null;
    }
    private final com.eldetix.waterstationbuyer.databinding.LayoutVmBackTitleFeatureBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Held in final fields, so each full rebind reattaches the same instances. The suffix equals
     * the source id passed to each constructor below.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySchoolFeatureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolFeatureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: slot 3 goes to functionImageView, 10 to functionImageView10, 1 to
        // functionImageView2, 5 to functionImageView3, 4 to functionImageView4, 2 to
        // functionImageView5, and 6 through 9 to functionImageView6 through functionImageView9.
        super(bindingComponent, root, 0
            , (com.eldetix.core.widget.FunctionImageView) bindings[3]
            , (com.eldetix.core.widget.FunctionImageView) bindings[10]
            , (com.eldetix.core.widget.FunctionImageView) bindings[1]
            , (com.eldetix.core.widget.FunctionImageView) bindings[5]
            , (com.eldetix.core.widget.FunctionImageView) bindings[4]
            , (com.eldetix.core.widget.FunctionImageView) bindings[2]
            , (com.eldetix.core.widget.FunctionImageView) bindings[6]
            , (com.eldetix.core.widget.FunctionImageView) bindings[7]
            , (com.eldetix.core.widget.FunctionImageView) bindings[8]
            , (com.eldetix.core.widget.FunctionImageView) bindings[9]
            );
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.functionImageView.setTag(null);
        this.functionImageView10.setTag(null);
        this.functionImageView2.setTag(null);
        this.functionImageView3.setTag(null);
        this.functionImageView4.setTag(null);
        this.functionImageView5.setTag(null);
        this.functionImageView6.setTag(null);
        this.functionImageView7.setTag(null);
        this.functionImageView8.setTag(null);
        this.functionImageView9.setTag(null);
        this.mboundView0 = (com.eldetix.waterstationbuyer.databinding.LayoutVmBackTitleFeatureBinding) bindings[11];
        // Makes executeBindingsOn below drive the include's rebinding from this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Each listener is created with this binding as its Listener and a fixed source id, which
        // is the value _internalCallbackOnClick switches on.
        mCallback10 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x4 bit set, so the first executeBindings attaches all ten listeners and
        // pushes featureView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidateAll bit. It is the only bit that reattaches click listeners,
            // and it also matches the 0x6 mask used for featureView.
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: schoolView, 2: featureView
        if (com.eldetix.waterstationbuyer.BR.schoolView == variableId) {
            setSchoolView((com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView) variable);
        }
        else if (com.eldetix.waterstationbuyer.BR.featureView == variableId) {
            setFeatureView((com.eldetix.arcs.view.IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchoolView(@Nullable com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView SchoolView) {
        this.mSchoolView = SchoolView;
        synchronized(this) {
            // Bit 0x1 falls inside neither the 0x4 mask nor the 0x6 mask in executeBindings, so
            // this change updates no view. The new value is used from the next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.eldetix.waterstationbuyer.BR.schoolView);
        super.requestRebind();
    }
    @Override
    public void setFeatureView(@Nullable com.eldetix.arcs.view.IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so the next executeBindings hands the new value to the
            // include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.eldetix.waterstationbuyer.BR.featureView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include shares this binding's lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running afterwards keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
        com.eldetix.arcs.view.IBaseFeatureView featureView = mFeatureView;

        // Listeners are set only on full invalidation. For example, after setFeatureView the flags
        // are 0x2, and 0x2 & 0x4 = 0, so no listener is reattached; 0x2 & 0x6 = 0x2 still updates
        // the include.
        if ((dirtyFlags & 0x4L) != 0) {
            // The pairing differs from the field names. functionImageView gets callback 3,
            // functionImageView2 gets 1, functionImageView3 gets 5, and functionImageView5 gets 2;
            // functionImageView4 and functionImageView6 through functionImageView10 match their
            // suffix.
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.functionImageView, mCallback3);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.functionImageView10, mCallback10);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.functionImageView2, mCallback1);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.functionImageView3, mCallback5);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.functionImageView4, mCallback4);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.functionImageView5, mCallback2);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.functionImageView6, mCallback6);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.functionImageView7, mCallback7);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.functionImageView8, mCallback8);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.functionImageView9, mCallback9);
        }
        // True for 0x2 (featureView) or 0x4 (invalidateAll). For example, the initial 0x4 gives
        // 0x4 & 0x6 = 0x4, so even a null featureView is forwarded on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setFeatureView(featureView);
        }
        // Always runs, so the include's pending bindings are flushed in the same pass.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mSchoolView into a local once, so the null check and the call use the
        // same reference even if setSchoolView runs in between. An id outside 1 to 10 matches no
        // case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // schoolView.doJpkc()
                com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
                // schoolView != null
                boolean schoolViewJavaLangObjectNull = false;



                // The null check turns a click made before setSchoolView, or after it is set to
                // null, into a no-op rather than a NullPointerException.
                schoolViewJavaLangObjectNull = (schoolView) != (null);
                if (schoolViewJavaLangObjectNull) {


                    // Source id 1 comes from mCallback1, which is attached to functionImageView2.
                    schoolView.doJpkc();
                }
                break;
            }
            case 2: {
                // schoolView.doRzsj()
                com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
                // schoolView != null
                boolean schoolViewJavaLangObjectNull = false;



                schoolViewJavaLangObjectNull = (schoolView) != (null);
                if (schoolViewJavaLangObjectNull) {


                    // Source id 2 comes from mCallback2, which is attached to functionImageView5.
                    schoolView.doRzsj();
                }
                break;
            }
            case 3: {
                // schoolView.doLnxw()
                com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
                // schoolView != null
                boolean schoolViewJavaLangObjectNull = false;



                schoolViewJavaLangObjectNull = (schoolView) != (null);
                if (schoolViewJavaLangObjectNull) {


                    // Source id 3 comes from mCallback3, which is attached to functionImageView.
                    schoolView.doLnxw();
                }
                break;
            }
            case 4: {
                // schoolView.doZfqm()
                com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
                // schoolView != null
                boolean schoolViewJavaLangObjectNull = false;



                schoolViewJavaLangObjectNull = (schoolView) != (null);
                if (schoolViewJavaLangObjectNull) {


                    // Source id 4 comes from mCallback4, which is attached to functionImageView4.
                    schoolView.doZfqm();
                }
                break;
            }
            case 5: {
                // schoolView.doShbk()
                com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
                // schoolView != null
                boolean schoolViewJavaLangObjectNull = false;



                schoolViewJavaLangObjectNull = (schoolView) != (null);
                if (schoolViewJavaLangObjectNull) {


                    // Source id 5 comes from mCallback5, which is attached to functionImageView3.
                    schoolView.doShbk();
                }
                break;
            }
            case 6: {
                // schoolView.doKjxn()
                com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
                // schoolView != null
                boolean schoolViewJavaLangObjectNull = false;



                schoolViewJavaLangObjectNull = (schoolView) != (null);
                if (schoolViewJavaLangObjectNull) {


                    // Source id 6 comes from mCallback6, which is attached to functionImageView6.
                    schoolView.doKjxn();
                }
                break;
            }
            case 7: {
                // schoolView.doJkys()
                com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
                // schoolView != null
                boolean schoolViewJavaLangObjectNull = false;



                schoolViewJavaLangObjectNull = (schoolView) != (null);
                if (schoolViewJavaLangObjectNull) {


                    // Source id 7 comes from mCallback7, which is attached to functionImageView7.
                    schoolView.doJkys();
                }
                break;
            }
            case 8: {
                // schoolView.doXsyb()
                com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
                // schoolView != null
                boolean schoolViewJavaLangObjectNull = false;



                schoolViewJavaLangObjectNull = (schoolView) != (null);
                if (schoolViewJavaLangObjectNull) {


                    // Source id 8 comes from mCallback8, which is attached to functionImageView8.
                    schoolView.doXsyb();
                }
                break;
            }
            case 9: {
                // schoolView.doTraiining()
                com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
                // schoolView != null
                boolean schoolViewJavaLangObjectNull = false;



                schoolViewJavaLangObjectNull = (schoolView) != (null);
                if (schoolViewJavaLangObjectNull) {


                    // Source id 9 comes from mCallback9, which is attached to functionImageView9.
                    schoolView.doTraiining();
                }
                break;
            }
            case 10: {
                // schoolView.doInteraction()
                com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView schoolView = mSchoolView;
                // schoolView != null
                boolean schoolViewJavaLangObjectNull = false;



                schoolViewJavaLangObjectNull = (schoolView) != (null);
                if (schoolViewJavaLangObjectNull) {


                    // Source id 10 comes from mCallback10, which is attached to
                    // functionImageView10.
                    schoolView.doInteraction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolView
        flag 1 (0x2L): featureView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
