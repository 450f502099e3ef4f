/*
 * Turns an inflated layout into typed view fields. The static table maps each view id to a slot,
 * mapBindings fills a 22-slot array from the view tree, and the private constructor casts each
 * slot into the superclass fields. The layout declares no variables, so the only state is a dirty
 * flag guarded by this object's lock: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package com.tortevio.yjyghw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

/**
 * Here the root has an id, so it is exposed as the superclass field activityDoctorList and no
 * private mboundView0 is kept.
 */
public class ActivityDoctorListYjyBindingImpl extends ActivityDoctorListYjyBinding  {

    /**
     * No included layouts are recorded, so mapBindings resolves only the root and the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 hold the views with ids, in document order. Slot 0 is the root LinearLayout
        // activity_doctor_list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rly_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_dept_filter, 4);
        sViewsWithIds.put(R.id.tv_dept_filter, 5);
        sViewsWithIds.put(R.id.iv_dept_filter, 6);
        sViewsWithIds.put(R.id.ll_sort_filter, 7);
        sViewsWithIds.put(R.id.tv_sort_filter, 8);
        sViewsWithIds.put(R.id.iv_sort_filter, 9);
        sViewsWithIds.put(R.id.mRefreshView, 10);
        sViewsWithIds.put(R.id.doctor_list_rv, 11);
        sViewsWithIds.put(R.id.ll_dept_view, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.deptRV, 14);
        sViewsWithIds.put(R.id.tv_dept_cancel, 15);
        sViewsWithIds.put(R.id.tv_dept_confirm, 16);
        sViewsWithIds.put(R.id.ll_sort_view, 17);
        sViewsWithIds.put(R.id.tv_z, 18);
        sViewsWithIds.put(R.id.sortRV, 19);
        sViewsWithIds.put(R.id.tv_sort_cancel, 20);
        sViewsWithIds.put(R.id.tv_sort_confirm, 21);
    }

    public ActivityDoctorListYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is 21 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * A slot whose view is not of the cast class throws ClassCastException here. Example: the
     * second argument comes from slot 14 (deptRV) and the third from slot 11 (doctor_list_rv),
     * because the alphabetical field order differs from the slot order.
     */
    private ActivityDoctorListYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (field names alphabetically), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // activityDoctorList is the root. Its marker tag is cleared before setRootTag records this
        // binding.
        this.activityDoctorList.setTag(null);
        // Ties the root view to this binding for later lookup through DataBindingUtil.
        setRootTag(root);
        // This leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run right after the super call, so this overwrites the
                // all-ones start value. This class only ever tests the flag for non-zero.
                mDirtyFlags = 0x1L;
        }
        // This schedules a pass that ends in executeBindings. It is called after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran and executeBindings has not cleared it since. With
            // no included bindings, there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id, known or not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was given 0 local fields, so no observable is registered and no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view receives a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
