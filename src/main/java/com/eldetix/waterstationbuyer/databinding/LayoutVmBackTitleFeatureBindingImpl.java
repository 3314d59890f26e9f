/*
 * Concrete binding for the header layout. The constructor maps the four views, creates one click
 * callback per icon and marks everything dirty, and executeBindings later pushes the current
 * feature view's state into the views. Two dirty bits drive this: 0x1 is set by setFeatureView and
 * refreshes both texts, while 0x2 is set by invalidateAll and reattaches the click listeners as
 * well as refreshing the texts. Back-icon clicks reach killSelf and feature-icon clicks reach
 * executeFunction, both through _internalCallbackOnClick, on whichever feature view is current at
 * click time.
 */
package com.eldetix.waterstationbuyer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldetix.arcs.adapter.BindingAdapters;
import com.eldetix.arcs.view.IBaseFeatureView;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.generated.callback.OnClickListener;

public class LayoutVmBackTitleFeatureBindingImpl extends LayoutVmBackTitleFeatureBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds only the tagged views and fills the four slots
     * described in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout, taken from slot 0 of the mapped views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Source id 2 belongs to the feature icon and source id 1 to the back icon; the ids select the
     * branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;

    public LayoutVmBackTitleFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views: slot 0 is the root, 1 the back icon, 2 the title and
        // 3 the feature icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutVmBackTitleFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconFontTextView) bindings[1]
            , (IconFontTextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags used to locate the views are cleared once the views have been mapped.
        this.iftvBack.setTag(null);
        this.iftvFeature.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches both listeners and also sets the
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. The 0x2 bit alone
                // still refreshes the texts because executeBindings tests them with mask 0x3.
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
        // id of the featureView variable
        if (com.eldetix.waterstationbuyer.BR.featureView == variableId) {
            setFeatureView((IBaseFeatureView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureView(@Nullable IBaseFeatureView FeatureView) {
        this.mFeatureView = FeatureView;
        synchronized(this) {
            // Bit 0x1 marks the feature view as changed, and the requestRebind below schedules
            // executeBindings to apply it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.eldetix.waterstationbuyer.BR.featureView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count is 0), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made while bindings run set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int featureViewSetFeature = 0;
        IBaseFeatureView featureView = mFeatureView;
        int featureViewSetTitle = 0;

        // After only setFeatureView, dirtyFlags is 0x1: 0x1 & 0x3 is nonzero, so the texts update,
        // while 0x1 & 0x2 is zero, so the listeners are not reattached. After invalidateAll, 0x2
        // passes both tests.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null featureView both values stay 0 and the texts below are cleared.
                    if (featureView != null) {
                        // read featureView.setFeature()
                        featureViewSetFeature = featureView.setFeature();
                        // read featureView.setTitle()
                        featureViewSetTitle = featureView.setTitle();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.onClick(this.iftvBack, mCallback11);
            BindingAdapters.onClick(this.iftvFeature, mCallback12);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A resource id of 0 counts as none, and setText(null) then clears the text.
            this.iftvFeature.setText(featureViewSetFeature != 0 ? this.iftvFeature.getResources().getText(featureViewSetFeature) : null);
            this.tvTitle.setText(featureViewSetTitle != 0 ? this.tvTitle.getResources().getText(featureViewSetTitle) : null);
        }
    }

    /**
     * mFeatureView is read at click time, so a feature view set after binding still receives
     * clicks; while it is null, clicks do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // featureView != null
        boolean featureViewJavaLangObjectNull = false;
        // featureView
        IBaseFeatureView featureView = mFeatureView;

        switch(sourceId) {
            case 2: {
                // featureView != null
                featureViewJavaLangObjectNull = (featureView) != (null);
                if (featureViewJavaLangObjectNull) {
                    featureView.executeFunction();
                }
                break;
            }
            case 1: {
                // featureView != null
                featureViewJavaLangObjectNull = (featureView) != (null);
                if (featureViewJavaLangObjectNull) {
                    featureView.killSelf();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
