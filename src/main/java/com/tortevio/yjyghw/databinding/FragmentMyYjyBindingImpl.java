/*
 * Turns an inflated "my" layout into a binding. mapBindings walks the view tree and fills a
 * 21-entry array using the id-to-slot table. The private constructor casts each entry and passes
 * it to the base class, then drops the root's tag, ties the root to this binding and schedules a
 * first bind. Binding state is one long: it starts with every bit set, is narrowed to 1 by
 * invalidateAll, and is cleared by executeBindings, with hasPendingBindings reporting it.
 */
package com.tortevio.yjyghw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

/**
 * Binding for the "my" layout. The root LinearLayout is lly, so it is read from slot 0
 * instead of being looked up by id.
 */
public class FragmentMyYjyBindingImpl extends FragmentMyYjyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root, lly, takes slot 0. The twenty other id'd views take slots 1 to 20 in
        // document order.
        sViewsWithIds = new SparseIntArray();
        // Each slot here is read back once in the constructor with a fixed cast. For example,
        // iv_head is slot 2 and bindings[2] is cast to RImageView, and tv_rule is slot 20 and is
        // read as a TextView. Renumbering a slot without changing that index breaks the cast.
        sViewsWithIds.put(R.id.rly_login, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.lly_login, 3);
        sViewsWithIds.put(R.id.tv_mobile, 4);
        sViewsWithIds.put(R.id.lly_jzr, 5);
        sViewsWithIds.put(R.id.tv_jiu_zhen_ren_num, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.lly_doctor, 8);
        sViewsWithIds.put(R.id.tv_doctor_num, 9);
        sViewsWithIds.put(R.id.tv_two, 10);
        sViewsWithIds.put(R.id.tv_yuyue, 11);
        sViewsWithIds.put(R.id.tv_jz, 12);
        sViewsWithIds.put(R.id.tv_ywc, 13);
        sViewsWithIds.put(R.id.tv_qx, 14);
        sViewsWithIds.put(R.id.tv_guanzhu, 15);
        sViewsWithIds.put(R.id.tv_feedback, 16);
        sViewsWithIds.put(R.id.tv_guanyu, 17);
        sViewsWithIds.put(R.id.tv_setting, 18);
        sViewsWithIds.put(R.id.tv_privacy, 19);
        sViewsWithIds.put(R.id.tv_rule, 20);
    }

    /**
     * mapBindings returns an array sized 21. An id that is absent from the layout leaves its slot
     * null, and that null is passed on as the view.
     */
    public FragmentMyYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the twenty id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMyYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, which is alphabetical: lly is bindings[0].
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[8]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // lly is bindings[0], the root itself. It is only assigned by the super call, so this line
        // cannot move above it.
        this.lly.setTag(null);
        setRootTag(root);
        // Java runs the field initializer after super returns, so mDirtyFlags is all ones here.
        // invalidateAll then sets it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or observable field tracks its own
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is synchronized with invalidateAll and executeBindings, so a caller on another
        // thread sees the latest flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
