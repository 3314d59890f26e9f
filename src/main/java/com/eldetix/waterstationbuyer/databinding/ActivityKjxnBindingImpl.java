/*
 * Concrete binding for activity_kjxn that forwards its single baseView variable into the included
 * layout_vm_back_title binding. The constructor maps the view tree into two slots, registers the
 * include as contained, and calls invalidateAll so the first pass binds everything. The setter and
 * invalidateAll record bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, copies baseView into the include when either
 * bit is set, and then runs the include's own pending bindings.
 */
package com.eldetix.waterstationbuyer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityKjxnBindingImpl extends ActivityKjxnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root LinearLayout that holds the include, and index 1 receives
        // the included binding. This matches the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vm_back_title"},
            new int[] {1},
            new int[] {com.eldetix.waterstationbuyer.R.layout.layout_vm_back_title});
        // Null means no views besides the root and the include are looked up by id.
        sViewsWithIds = null;
    }
    private final com.eldetix.waterstationbuyer.databinding.LayoutVmBackTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityKjxnBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityKjxnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.eldetix.waterstationbuyer.databinding.LayoutVmBackTitleBinding) bindings[1];
        // Makes this binding the include's container, so the include's work is run through
        // executeBindingsOn below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes baseView (even a null one)
        // into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR. 0x2 is the invalidateAll bit, and it alone
            // satisfies the 0x3 mask in executeBindings. The include is invalidated separately
            // because its state is not tracked by this flag word.
            mDirtyFlags = 0x2L;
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
        // Work still pending in the include counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: baseView
        if (com.eldetix.waterstationbuyer.BR.baseView == variableId) {
            setBaseView((com.eldetix.arcs.view.IBaseVMView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseView(@Nullable com.eldetix.arcs.view.IBaseVMView BaseView) {
        this.mBaseView = BaseView;
        synchronized(this) {
            // The OR keeps bits that are already waiting, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.baseView are told at once. The views themselves only change later, in
        // executeBindings.
        notifyPropertyChanged(com.eldetix.waterstationbuyer.BR.baseView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include uses the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs afterwards leaves its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldetix.arcs.view.IBaseVMView baseView = mBaseView;

        // 0x3 covers the baseView bit and the invalidateAll bit. For example, after only
        // setBaseView, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the include gets the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBaseView(baseView);
        }
        // Always runs, even with no local change, so the include's own pending bindings execute in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseView
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
