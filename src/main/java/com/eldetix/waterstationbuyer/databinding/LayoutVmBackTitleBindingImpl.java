/*
 * Concrete binding for the back-and-title bar: it shows a title resource taken from the base view
 * and turns a tap on the back icon into a call to that view's killSelf. Setting the variable sets
 * a dirty bit and requests a rebind. executeBindings later snapshots the bits and updates only the
 * views they cover.
 */
package com.eldetix.waterstationbuyer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldetix.arcs.view.IBaseVMView;

public class LayoutVmBackTitleBindingImpl extends LayoutVmBackTitleBinding implements com.eldetix.waterstationbuyer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout includes nothing and all three views (root in
        // slot 0, iftvBack in slot 1, tvTitle in slot 2) are found by tag; this is why 3 is passed
        // to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutVmBackTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutVmBackTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldetix.arcs.widget.IconFontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iftvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: baseView
        if (com.eldetix.waterstationbuyer.BR.baseView == variableId) {
            setBaseView((IBaseVMView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseView(@Nullable IBaseVMView BaseView) {
        this.mBaseView = BaseView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.eldetix.waterstationbuyer.BR.baseView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int baseViewTitle = 0;
        com.eldetix.arcs.view.IBaseVMView baseView = mBaseView;

        if ((dirtyFlags & 0x3L) != 0) {
            if (baseView != null) {
                baseViewTitle = baseView.setTitle();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.iftvBack, mCallback18);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTitle.setText(baseViewTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseView != null
        boolean basevIew = false;
        // baseView
        com.eldetix.arcs.view.IBaseVMView baseView = mBaseView;
        // baseView != null
        basevIew = (baseView) != (null);
        // Read at tap time, so the current base view is the one told to close; if it is null, the
        // tap is ignored.
        if (basevIew) {
            baseView.killSelf();
        }
    }
}
