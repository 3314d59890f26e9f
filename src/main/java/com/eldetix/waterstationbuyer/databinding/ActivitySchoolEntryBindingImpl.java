/*
 * Concrete binding for activity_school_entry that passes baseView down to an included
 * layout_vm_back_title binding. The constructor fills two mapped slots, the root LinearLayout and
 * the include, then calls invalidateAll. setBaseView and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears those bits, hands
 * baseView to the include when the baseView or invalidateAll bit is set, and finishes by executing
 * the include's pending bindings.
 */
package com.eldetix.waterstationbuyer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySchoolEntryBindingImpl extends ActivitySchoolEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout containing the include, and slot 1 receives the
        // include's binding, as cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vm_back_title"},
            new int[] {1},
            new int[] {com.eldetix.waterstationbuyer.R.layout.layout_vm_back_title});
        // Null means no views apart from the root and the include are fetched by id.
        sViewsWithIds = null;
    }
    private final com.eldetix.waterstationbuyer.databinding.LayoutVmBackTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivitySchoolEntryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolEntryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.eldetix.waterstationbuyer.databinding.LayoutVmBackTitleBinding) bindings[1];
        // Registers this binding as the include's container, so executeBindingsOn below drives the
        // include's rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that mapBindings relied on to locate the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so baseView is pushed into the include even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment overwrites the initial all-ones value with just the invalidateAll
            // bit, which still matches the 0x3 mask. The include is invalidated too, since its
            // flags are separate.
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
        // Pending work in the include makes this binding report pending as well.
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
            // The OR preserves other waiting bits, for example 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change now; the included view is updated later by
        // executeBindings.
        notifyPropertyChanged(com.eldetix.waterstationbuyer.BR.baseView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a concurrent setter's bit
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldetix.arcs.view.IBaseVMView baseView = mBaseView;

        // Both bit 0x1 (baseView) and bit 0x2 (invalidateAll) trigger the update. For example,
        // dirtyFlags 0x2 after invalidateAll gives 0x2 & 0x3 = 0x2, so the current baseView is
        // forwarded.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBaseView(baseView);
        }
        // Runs unconditionally, so the include's own pending work is flushed in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseView
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
