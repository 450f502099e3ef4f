/*
 * Fills the view fields of FragmentHospitalListYjyBinding from the hospital list layout and tracks
 * whether a rebind is pending. A static table gives each of 22 view ids a slot in a 23-entry
 * array, and slot 0 holds the root RelativeLayout. mapBindings fills that array, and the private
 * constructor casts each slot to the matching superclass field. The constructor then marks the
 * binding dirty through invalidateAll. executeBindings only clears that mark, because no variable
 * or observed field is bound.
 */
package com.tortevio.yjyghw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

public class FragmentHospitalListYjyBindingImpl extends FragmentHospitalListYjyBinding {

    /**
     * Null, so no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 here, plus the root's slot 0, give the 23 passed to mapBindings. Adding an
        // id means raising that count and adding a constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lly, 1);
        sViewsWithIds.put(R.id.rly_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_dept_filter, 5);
        sViewsWithIds.put(R.id.tv_dept_filter, 6);
        sViewsWithIds.put(R.id.iv_dept_filter, 7);
        sViewsWithIds.put(R.id.ll_sort_filter, 8);
        sViewsWithIds.put(R.id.tv_sort_filter, 9);
        sViewsWithIds.put(R.id.iv_sort_filter, 10);
        sViewsWithIds.put(R.id.mRefreshView, 11);
        sViewsWithIds.put(R.id.doctor_list_rv, 12);
        sViewsWithIds.put(R.id.ll_dept_view, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.deptRV, 15);
        sViewsWithIds.put(R.id.tv_dept_cancel, 16);
        sViewsWithIds.put(R.id.tv_dept_confirm, 17);
        sViewsWithIds.put(R.id.ll_sort_view, 18);
        sViewsWithIds.put(R.id.tv_z, 19);
        sViewsWithIds.put(R.id.sortRV, 20);
        sViewsWithIds.put(R.id.tv_sort_cancel, 21);
        sViewsWithIds.put(R.id.tv_sort_confirm, 22);
    }

    public FragmentHospitalListYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHospitalListYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: deptRV takes bindings[15], doctorListRv
        // takes bindings[12], and rly takes the root at bindings[0]. A wrong slot either throws
        // ClassCastException at construction or, when the two types match, binds the wrong view
        // without any error.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag mapBindings used to find the root, then records this binding on the root
        // view through setRootTag.
        this.rly.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because the field starts with all
     * bits set and invalidateAll sets it to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId, keeps nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has nothing to evaluate; it only resets the flags so that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
