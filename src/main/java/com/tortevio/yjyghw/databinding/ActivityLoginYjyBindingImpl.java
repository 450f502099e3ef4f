/*
 * Concrete binding for activity_login_yjy. A static table gives each view with an id a slot. The
 * constructor has mapBindings walk the tree and fill a 15-slot array, then casts the slots into
 * the parent's fields. The only changing state is mDirtyFlags, guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. No variables or observable fields are handled, so a rebind
 * changes no views.
 */
package com.tortevio.yjyghw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

public class ActivityLoginYjyBindingImpl extends ActivityLoginYjyBinding {

    /**
     * No included layouts, so mapBindings has nothing to merge in from other layout files.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the bindings array. Index 0 is left for the root, which is found
     * by its tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * -1 has every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.lly, 3);
        sViewsWithIds.put(R.id.phoneET, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.codeEt, 6);
        sViewsWithIds.put(R.id.get_code_tv, 7);
        sViewsWithIds.put(R.id.lly_box, 8);
        sViewsWithIds.put(R.id.agreeCB, 9);
        sViewsWithIds.put(R.id.rule_tv, 10);
        sViewsWithIds.put(R.id.privacy_tv, 11);
        sViewsWithIds.put(R.id.lly_login, 12);
        sViewsWithIds.put(R.id.btn_login, 13);
        sViewsWithIds.put(R.id.tv_feedback, 14);
    }

    public ActivityLoginYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots = the root at index 0 plus the 14 ids in the table at indexes 1 through 14.
        // Adding a table entry without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityLoginYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the static table. For example, R.id.agreeCB was put at 9, so
        // bindings[9] becomes agreeCB, and the root RelativeLayout at index 0 becomes rly.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[9]
                , (com.ruffian.library.widget.RTextView) bindings[13]
                , (android.widget.EditText) bindings[6]
                , (com.ruffian.library.widget.RTextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (com.ruffian.library.widget.RLinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
        );
        // Clears the layout tag on the root once mapBindings has read it.
        this.rly.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 1 is non-zero, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses, so a clear made on another thread
        // is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variableId gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable field is registered (0 local fields were passed to super), so no change
        // report is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
