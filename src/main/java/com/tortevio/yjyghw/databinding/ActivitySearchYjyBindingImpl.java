/*
 * Binds the search screen's views to typed fields, with no data expressions. The public
 * constructor has mapBindings walk the inflated tree into a 20-slot array using the id-to-slot
 * table. The private constructor then casts those slots and hands them to the superclass fields.
 * The only state is one dirty flag: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.tortevio.yjyghw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

public class ActivitySearchYjyBindingImpl extends ActivitySearchYjyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 hold the views with ids, in document order. Slot 0 is the root
        // LinearLayout, which has no id.
        sViewsWithIds = new SparseIntArray();
        // Example: et_search gets slot 3, so the EditText with that id lands in bindings[3] and is
        // passed as the first view argument of the super call.
        sViewsWithIds.put(R.id.rly_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.img_delect, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.flowLayout, 7);
        sViewsWithIds.put(R.id.lly_data, 8);
        sViewsWithIds.put(R.id.ll_doctor, 9);
        sViewsWithIds.put(R.id.tv_doctor, 10);
        sViewsWithIds.put(R.id.tv_doctor_view, 11);
        sViewsWithIds.put(R.id.ll_host, 12);
        sViewsWithIds.put(R.id.tv_host, 13);
        sViewsWithIds.put(R.id.tv_host_view, 14);
        sViewsWithIds.put(R.id.mRefreshView_doctor, 15);
        sViewsWithIds.put(R.id.rv_doctor, 16);
        sViewsWithIds.put(R.id.mRefreshView_host, 17);
        sViewsWithIds.put(R.id.rv_host, 18);
        sViewsWithIds.put(R.id.lly_em, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is 19 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * If a view's class differs from its cast here, construction throws ClassCastException; for
     * example, the view with id flowLayout must be a TagFlowLayout.
     */
    private ActivitySearchYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (field names alphabetically), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no id and so no public field; it is kept here from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the inflated root carried, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, as this layout has no
                // variables to give their own bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that calls executeBindings instead of running it now.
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
        // Returns true for any id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the super call passes a local field count of 0, so no
        // change reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view has a bound expression, and
            // hasPendingBindings turns false after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
