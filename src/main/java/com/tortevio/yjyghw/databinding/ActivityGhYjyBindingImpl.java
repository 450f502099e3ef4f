/*
 * Builds the concrete binding for activity_gh_yjy. A static table maps 30 view ids to slots 1–30
 * of a bindings array, mapBindings fills that array by walking the inflated tree, and the private
 * constructor casts each slot into the matching field of the parent class. Slot 0 holds the
 * layout's root RelativeLayout. The binding has no variables or observed fields, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings has no views to update.
 */
package com.tortevio.yjyghw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

public class ActivityGhYjyBindingImpl extends ActivityGhYjyBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with a slot. For example, R.id.btn_action maps to 26, so
        // mapBindings stores that Button in bindings[26], and the constructor then passes it on as
        // btnAction. Slots must stay unique and below the array length given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rly_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.doctor_tv, 4);
        sViewsWithIds.put(R.id.department_tv, 5);
        sViewsWithIds.put(R.id.fee_tv, 6);
        sViewsWithIds.put(R.id.tv_fee_type, 7);
        sViewsWithIds.put(R.id.tv_hospital, 8);
        sViewsWithIds.put(R.id.hospitalTv, 9);
        sViewsWithIds.put(R.id.lly_hospital_add, 10);
        sViewsWithIds.put(R.id.tv_doc, 11);
        sViewsWithIds.put(R.id.tv_hospital_add, 12);
        sViewsWithIds.put(R.id.tv_navi, 13);
        sViewsWithIds.put(R.id.tv_price_tips, 14);
        sViewsWithIds.put(R.id.img_add_patient, 15);
        sViewsWithIds.put(R.id.rly_jiu_zhen_ren, 16);
        sViewsWithIds.put(R.id.tv_gh_time, 17);
        sViewsWithIds.put(R.id.ll_dis_view, 18);
        sViewsWithIds.put(R.id.lly_add_image, 19);
        sViewsWithIds.put(R.id.img_icon, 20);
        sViewsWithIds.put(R.id.tv_num, 21);
        sViewsWithIds.put(R.id.tv, 22);
        sViewsWithIds.put(R.id.tv_img, 23);
        sViewsWithIds.put(R.id.diseaseET1, 24);
        sViewsWithIds.put(R.id.tv_text_num, 25);
        sViewsWithIds.put(R.id.btn_action, 26);
        sViewsWithIds.put(R.id.lly_img, 27);
        sViewsWithIds.put(R.id.tv_cancel, 28);
        sViewsWithIds.put(R.id.prv_picture, 29);
        sViewsWithIds.put(R.id.btn_delete, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGhYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: slot 0 for the root plus the 30 slots in sViewsWithIds. Adding a
        // mapped view means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityGhYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameter list, not slot order. Each
        // cast throws ClassCastException if the view with that id has a different type in the
        // layout; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.REditText) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RLinearLayout) bindings[18]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (com.tortevio.yjyghw.widget.picture.PicRecycleViewTwoYjy) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view as the binding root during mapBindings; setRootTag
        // then stores this binding on root, so a later lookup from the view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock, because invalidation may come from any
        // thread while executeBindings runs on the UI thread.
        synchronized(this) {
                // Bit 0 is the only flag: with no variables there is nothing finer to mark.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it now, so several invalidations
        // made before the next frame lead to one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        // Returning false tells the base class that no observed field change needs a rebind; this
        // binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
