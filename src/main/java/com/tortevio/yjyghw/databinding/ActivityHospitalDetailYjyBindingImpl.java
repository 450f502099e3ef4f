/*
 * Builds the concrete binding for activity_hospital_detail_yjy. A static table assigns 29 view ids
 * to slots 1–29, mapBindings walks the inflated tree and fills an array of 30 slots, and the
 * private constructor casts those slots into the parent's fields. Slot 0 is the layout's root
 * RelativeLayout. With no variables or observed fields, the dirty flag only records whether a
 * rebind has been requested, and a rebind changes no views.
 */
package com.tortevio.yjyghw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

public class ActivityHospitalDetailYjyBindingImpl extends ActivityHospitalDetailYjyBinding {

    /**
     * Null, so the tree walk builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with a slot. For example, R.id.tvNavi maps to 19, so that
        // RTextView lands in bindings[19], which the constructor passes on as tvNavi. Every slot
        // must be unique and smaller than the array length given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.AppBarLayout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.imgTop, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_hos_logo, 6);
        sViewsWithIds.put(R.id.tv_hos_name, 7);
        sViewsWithIds.put(R.id.lly, 8);
        sViewsWithIds.put(R.id.tv_level, 9);
        sViewsWithIds.put(R.id.tv_yibao, 10);
        sViewsWithIds.put(R.id.tv_tag, 11);
        sViewsWithIds.put(R.id.lly_ranking, 12);
        sViewsWithIds.put(R.id.iv_ranking, 13);
        sViewsWithIds.put(R.id.tv_ranking, 14);
        sViewsWithIds.put(R.id.tv_hos_intro_rl, 15);
        sViewsWithIds.put(R.id.tv_hos_intro, 16);
        sViewsWithIds.put(R.id.tv_show_more, 17);
        sViewsWithIds.put(R.id.tv_hos_address, 18);
        sViewsWithIds.put(R.id.tvNavi, 19);
        sViewsWithIds.put(R.id.ll_view, 20);
        sViewsWithIds.put(R.id.tv_duo_dian, 21);
        sViewsWithIds.put(R.id.rlFilter, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
        sViewsWithIds.put(R.id.dept_more_iv, 24);
        sViewsWithIds.put(R.id.mRefreshView, 25);
        sViewsWithIds.put(R.id.doctor_list_rv, 26);
        sViewsWithIds.put(R.id.rly_back, 27);
        sViewsWithIds.put(R.id.img_back, 28);
        sViewsWithIds.put(R.id.tv_title, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHospitalDetailYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: slot 0 for the root plus the 29 mapped slots. Adding an id to
        // sViewsWithIds requires raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityHospitalDetailYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around, for example
        // 2, 1, 3, 24. A view whose type in the layout differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ruffian.library.widget.RImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (com.tortevio.yjyghw.widget.textview.ExpandableTextViewYjy) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag mapBindings relied on to find the root; setRootTag then records
        // this binding on root, so a later lookup from the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this object guards mDirtyFlags, because invalidation and the rebind pass can
        // run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled rather than run inline, so repeated invalidations before it runs
        // produce a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, and this includes the all-ones value the field holds before
            // the first invalidateAll.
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
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
