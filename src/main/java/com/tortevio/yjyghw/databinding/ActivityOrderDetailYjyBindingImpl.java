/*
 * Builds the order detail binding by mapping the layout's views into a 32-slot array. The root
 * LinearLayout takes slot 0, and each id in sViewsWithIds takes its own slot. The 31 mapped views
 * are cast and passed, in the parent's field order, to the parent constructor. The root is kept
 * privately in mboundView0. With no variables or observed fields, the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only moves mDirtyFlags between set and clear.
 */
package com.tortevio.yjyghw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

public class ActivityOrderDetailYjyBindingImpl extends ActivityOrderDetailYjyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 31 follow the layout's view order, and each is unique so no two views
        // overwrite one slot; for example, R.id.tv_order_status maps to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rly_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_order_status, 4);
        sViewsWithIds.put(R.id.dutydate_tv, 5);
        sViewsWithIds.put(R.id.doctor_tv, 6);
        sViewsWithIds.put(R.id.department_tv, 7);
        sViewsWithIds.put(R.id.fee_tv, 8);
        sViewsWithIds.put(R.id.tv_fee_type, 9);
        sViewsWithIds.put(R.id.tv_doc, 10);
        sViewsWithIds.put(R.id.hospitalTv, 11);
        sViewsWithIds.put(R.id.lly_hospital_address, 12);
        sViewsWithIds.put(R.id.hospitalAddress, 13);
        sViewsWithIds.put(R.id.tv_navi, 14);
        sViewsWithIds.put(R.id.tv_hospitalTel, 15);
        sViewsWithIds.put(R.id.tv_price_tips, 16);
        sViewsWithIds.put(R.id.patient_name_tv, 17);
        sViewsWithIds.put(R.id.ll_dis_view, 18);
        sViewsWithIds.put(R.id.tv_dis_miao_shu, 19);
        sViewsWithIds.put(R.id.lly_image, 20);
        sViewsWithIds.put(R.id.img_icon, 21);
        sViewsWithIds.put(R.id.tv_num, 22);
        sViewsWithIds.put(R.id.tv_tip, 23);
        sViewsWithIds.put(R.id.rl_cancel, 24);
        sViewsWithIds.put(R.id.rl_qu_xiao, 25);
        sViewsWithIds.put(R.id.tv_cancel, 26);
        sViewsWithIds.put(R.id.lly, 27);
        sViewsWithIds.put(R.id.rl_comment, 28);
        sViewsWithIds.put(R.id.tv_comment, 29);
        sViewsWithIds.put(R.id.rl_aginst, 30);
        sViewsWithIds.put(R.id.tv_aginst, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 32 is one more than the highest slot, 31; a new mapped id needs a new slot and
        // a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view type in the layout for its slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[31]
            , (com.ruffian.library.widget.RTextView) bindings[26]
            , (com.ruffian.library.widget.RTextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not one of the parent's fields, so it is held here instead, and its mapping
        // tag is then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, since invalidation can come from a thread other
                // than the one that runs executeBindings.
                mDirtyFlags = 0x1L;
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
        // This always reports success without storing anything, since the layout has no variables
        // to accept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the flag, and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
