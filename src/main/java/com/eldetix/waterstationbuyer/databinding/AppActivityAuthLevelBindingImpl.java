/*
 * Concrete binding for the auth-level screen. It maps the inflated view tree into indexed slots,
 * wires five click targets to one callback dispatcher, and forwards the base view variable into
 * the included back-and-title bar. Changes are recorded as bits in mDirtyFlags under a lock and
 * applied later in executeBindings, which snapshots and clears the bits before touching any view.
 * Clicks reach _internalCallbackOnClick with a small source id and are routed to the current
 * auth-level view, so the listeners are bound once and never replaced.
 */
package com.eldetix.waterstationbuyer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldetix.arcs.view.IBaseVMView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvvm.ui.view.IAuthLevelView;

public class AppActivityAuthLevelBindingImpl extends AppActivityAuthLevelBinding implements com.eldetix.waterstationbuyer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 41 slots match the count passed to mapBindings; the root in slot 0 contains one
        // included layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vm_back_title"},
            new int[] {6},
            new int[] {R.layout.layout_vm_back_title});
        // Views listed here are located by view id and fill slots 7 to 40; slots 1 to 5 hold the
        // tagged clickable views and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clLevel, 7);
        sViewsWithIds.put(R.id.ivLevelLogo, 8);
        sViewsWithIds.put(R.id.tvLevel, 9);
        sViewsWithIds.put(R.id.tvOne, 10);
        sViewsWithIds.put(R.id.tvTwo, 11);
        sViewsWithIds.put(R.id.tvThree, 12);
        sViewsWithIds.put(R.id.tvFore, 13);
        sViewsWithIds.put(R.id.tvFive, 14);
        sViewsWithIds.put(R.id.tvTown, 15);
        sViewsWithIds.put(R.id.tvTeacher, 16);
        sViewsWithIds.put(R.id.viewProOne, 17);
        sViewsWithIds.put(R.id.viewProTwo, 18);
        sViewsWithIds.put(R.id.viewProThree, 19);
        sViewsWithIds.put(R.id.viewProFore, 20);
        sViewsWithIds.put(R.id.viewProFive, 21);
        sViewsWithIds.put(R.id.viewProSix, 22);
        sViewsWithIds.put(R.id.ivAuthOne, 23);
        sViewsWithIds.put(R.id.ivAuthTwo, 24);
        sViewsWithIds.put(R.id.ivAuthThree, 25);
        sViewsWithIds.put(R.id.ivAuthFour, 26);
        sViewsWithIds.put(R.id.ivAuthFive, 27);
        sViewsWithIds.put(R.id.ivAuthTown, 28);
        sViewsWithIds.put(R.id.ivAuthTeacher, 29);
        sViewsWithIds.put(R.id.clUpgrade, 30);
        sViewsWithIds.put(R.id.viewEdges, 31);
        sViewsWithIds.put(R.id.tvUpgrade, 32);
        sViewsWithIds.put(R.id.iftv_integral, 33);
        sViewsWithIds.put(R.id.tvUpgradeDes, 34);
        sViewsWithIds.put(R.id.iftv_class, 35);
        sViewsWithIds.put(R.id.tvClass, 36);
        sViewsWithIds.put(R.id.tv_score, 37);
        sViewsWithIds.put(R.id.iftv_exam, 38);
        sViewsWithIds.put(R.id.tvExam, 39);
        sViewsWithIds.put(R.id.tv_authing, 40);
    }
    // views
    @NonNull
    private final LayoutVmBackTitleBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; the included title bar's binding is held alongside it so its
     * variable, lifecycle owner and pending work can be forwarded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener carries a source id fixed in the constructor (13→1, 14→2, 15→3, 16→4, 17→5),
     * which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 41-element array using tags, the include table
     * and the id table; the private constructor then consumes that array.
     */
    public AppActivityAuthLevelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private AppActivityAuthLevelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions must agree with the static tables: for example, btnAuthFunc comes from
        // slot 5 and clLevel from slot 7, where sViewsWithIds put R.id.clLevel.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[30]
            , (com.eldetix.arcs.widget.IconFontTextView) bindings[35]
            , (com.eldetix.arcs.widget.IconFontTextView) bindings[38]
            , (com.eldetix.arcs.widget.IconFontTextView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (com.eldetix.core.widget.RotateTextView) bindings[14]
            , (com.eldetix.core.widget.RotateTextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.eldetix.core.widget.RotateTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (com.eldetix.core.widget.RotateTextView) bindings[16]
            , (com.eldetix.core.widget.RotateTextView) bindings[12]
            , (com.eldetix.core.widget.RotateTextView) bindings[15]
            , (com.eldetix.core.widget.RotateTextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // The tags used to find these views are cleared once the views are mapped.
        this.btnAuthFunc.setTag(null);
        this.btnIntegral.setTag(null);
        this.btnStudy.setTag(null);
        this.ivAuthPro.setTag(null);
        this.mboundView0 = (LayoutVmBackTitleBinding) bindings[6];
        // Links the included binding to this one, so the library treats it as part of this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvProgress.setTag(null);
        // Stores this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.eldetix.waterstationbuyer.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are created, because the first executeBindings hands them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: authLevelView, 1: baseView
        if (com.eldetix.waterstationbuyer.BR.authLevelView == variableId) {
            setAuthLevelView((IAuthLevelView) variable);
        }
        else if (com.eldetix.waterstationbuyer.BR.baseView == variableId) {
            setBaseView((IBaseVMView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthLevelView(@Nullable IAuthLevelView AuthLevelView) {
        this.mAuthLevelView = AuthLevelView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.eldetix.waterstationbuyer.BR.authLevelView);
        super.requestRebind();
    }
    @Override
    public void setBaseView(@Nullable IBaseVMView BaseView) {
        this.mBaseView = BaseView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.eldetix.waterstationbuyer.BR.baseView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        IAuthLevelView authLevelView = mAuthLevelView;
        IBaseVMView baseView = mBaseView;

        if ((dirtyFlags & 0x4L) != 0) {
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.btnAuthFunc, mCallback17);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.btnIntegral, mCallback14);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.btnStudy, mCallback16);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.ivAuthPro, mCallback13);
            com.eldetix.arcs.adapter.BindingAdapters.onClick(this.tvProgress, mCallback15);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setBaseView(baseView);
        }
        // Flushes the title bar's pending bindings in the same pass, after its baseView may have
        // been updated just above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // authLevelView != null
        boolean authLevelViewJavaLangObjectNull = false;
        // Read at click time, so clicks follow whichever auth-level view is current; if it is
        // null, nothing is called.
        IAuthLevelView authLevelView = mAuthLevelView;



        authLevelViewJavaLangObjectNull = (authLevelView) != (null);
        if (authLevelViewJavaLangObjectNull) {
            // Source ids map to views: 1 ivAuthPro, 2 btnIntegral, 3 tvProgress, 4 btnStudy, 5
            // btnAuthFunc. For example, a tap on btnStudy fires mCallback16 with id 4 and calls
            // doStudy; any other id does nothing.
            switch(sourceId) {
                case 5: 
                    {
                        authLevelView.doAuthFunc();
                        break;
                    }
                case 3: 
                    {
                        authLevelView.showStudyProgress();
                        break;
                    }
                case 1: 
                    {
                        authLevelView.showZeroPrompt();
                        break;
                    }
                case 4: 
                    {
                        authLevelView.doStudy();
                        break;
                    }
                case 2: 
                    {
                        authLevelView.doGetIntegral();
                        break;
                    }
            } // switch
        } // if
    }
}
