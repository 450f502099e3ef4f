/*
 * Concrete binding for activity_follow_list_yjy. The public constructor has mapBindings walk the
 * inflated tree once and fill a 12-slot array using sViewsWithIds. The private constructor then
 * casts those slots into the superclass fields and tags the root. The layout has no variables, so
 * the only state is mDirtyFlags: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.tortevio.yjyghw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

public class ActivityFollowListYjyBindingImpl extends ActivityFollowListYjyBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and finds views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 hold the views with ids, in document order. Slot 0 is the root
        // LinearLayout, which has no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_news, 2);
        sViewsWithIds.put(R.id.tv_news, 3);
        sViewsWithIds.put(R.id.v_line_news, 4);
        sViewsWithIds.put(R.id.ll_video, 5);
        sViewsWithIds.put(R.id.tv_doctor, 6);
        sViewsWithIds.put(R.id.v_line_video, 7);
        sViewsWithIds.put(R.id.mRefreshView_news, 8);
        sViewsWithIds.put(R.id.rv_news, 9);
        sViewsWithIds.put(R.id.mRefreshView_doctor, 10);
        sViewsWithIds.put(R.id.rv_video, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFollowListYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is 11 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * For example, mRefreshViewDoctor is the fourth superclass parameter, so it receives
     * bindings[10], the slot R.id.mRefreshView_doctor maps to, while bindings[8] goes fifth to
     * mRefreshViewNews.
     */
    private ActivityFollowListYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (field names alphabetically), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // The root has no id, so it is kept here rather than in a superclass field; the cast holds
        // only while the layout's root stays a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding for later lookup through DataBindingUtil.
        setRootTag(root);
        // The field initialiser has already set mDirtyFlags to all ones by this point; this lowers
        // it to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings read and write the same flags under this lock.
        synchronized(this) {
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

    /**
     * No variables are declared, so nothing is stored and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
