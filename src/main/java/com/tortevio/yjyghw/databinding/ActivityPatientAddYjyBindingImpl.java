/*
 * Concrete binding for activity_patient_add_yjy. The public constructor has mapBindings fill a
 * 16-slot array from the inflated tree by the ids in sViewsWithIds, and the private constructor
 * casts each slot into the superclass's typed fields. Unlike a layout whose root has no id, this
 * root is itself a superclass field, rly, so no separate root field is kept. The layout has no
 * variables, so mDirtyFlags is the only state: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.tortevio.yjyghw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

public class ActivityPatientAddYjyBindingImpl extends ActivityPatientAddYjyBinding  {

    /**
     * There are no included layouts, so views are located only through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 hold the views with ids, in document order. Slot 0 is the root
        // RelativeLayout rly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.lly, 3);
        sViewsWithIds.put(R.id.tv_name_xing, 4);
        sViewsWithIds.put(R.id.tv_patient_name, 5);
        sViewsWithIds.put(R.id.patient_name_et, 6);
        sViewsWithIds.put(R.id.tv_name_toast, 7);
        sViewsWithIds.put(R.id.tv_patient_xing, 8);
        sViewsWithIds.put(R.id.tv_patient_id, 9);
        sViewsWithIds.put(R.id.patient_id_et, 10);
        sViewsWithIds.put(R.id.tv_patient_toast, 11);
        sViewsWithIds.put(R.id.tv_mobile_xing, 12);
        sViewsWithIds.put(R.id.tv_patient_mobile, 13);
        sViewsWithIds.put(R.id.phone_et, 14);
        sViewsWithIds.put(R.id.tv_add_patient, 15);
    }

    public ActivityPatientAddYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is 15 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * For example, the root in bindings[0] goes in sixth as the RelativeLayout, and the EditText
     * from R.id.patient_id_et, slot 10, goes in third; changing a slot number without moving its
     * argument would put the wrong view, or a failing cast, into that field.
     */
    private ActivityPatientAddYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (field names alphabetically), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // rly is the root. Its marker tag is cleared before setRootTag records this binding.
        this.rly.setTag(null);
        // Ties the root view to this binding for later lookup through DataBindingUtil.
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initialiser; this sets it to 1 and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which touch the same
        // flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from construction until the first executeBindings pass sets the flags to
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to bind, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
