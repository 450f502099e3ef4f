/*
 * Concrete binding for activity_news_detail_yjy. mapBindings fills five slots from the tree.
 * Indexes 1 to 4 go to the parent fields, and index 0, the root RelativeLayout, is kept in a
 * private field. The instance lock guards mDirtyFlags, which invalidateAll sets and
 * executeBindings clears without updating any view, since there are no variables or observable
 * fields.
 */
package com.tortevio.yjyghw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

public class ActivityNewsDetailYjyBindingImpl extends ActivityNewsDetailYjyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rly, iv_back, iv_coll and webView take indexes 1 to 4; the root needs no id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rly, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_coll, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    /**
     * The root view; rly is a different RelativeLayout, at index 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewsDetailYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots = the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNewsDetailYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not index order: bindings[2] becomes
        // ivBack and bindings[3] becomes ivColl.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.tortevio.yjyghw.widget.NestedScrollWebViewYjy) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable field is registered, so any change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
