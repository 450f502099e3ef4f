/*
 * Concrete binding for the activity_doctor_detail_yjy layout: it finds each view by id once,
 * passes the views to the abstract parent and keeps a dirty flag for the rebind cycle. A static
 * table maps 59 view ids to slots 1 through 59 of a 60-slot array, leaving slot 0 for the root
 * RelativeLayout. mapBindings fills that array from the view tree, and the private constructor
 * casts each slot to the type the parent expects. No variables or observable fields are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * a lock on the binding.
 */
package com.tortevio.yjyghw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

public class ActivityDoctorDetailYjyBindingImpl extends ActivityDoctorDetailYjyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include entries are declared, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Each value must be unique
        // and below the size 60 given to mapBindings, or a view would overwrite another slot or
        // fall outside the array.
        sViewsWithIds = new SparseIntArray();
        // Slot 1; numbering starts above 0 because mapBindings stores the root view at index 0.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.lly, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.tv_doctor_name, 5);
        sViewsWithIds.put(R.id.tv_doctor_title, 6);
        sViewsWithIds.put(R.id.tv_hos_name, 7);
        sViewsWithIds.put(R.id.tv_good, 8);
        sViewsWithIds.put(R.id.tv_good_details, 9);
        sViewsWithIds.put(R.id.tv_gh_title, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.lly_gh_time, 12);
        sViewsWithIds.put(R.id.lly_pu_tong_gh, 13);
        sViewsWithIds.put(R.id.tv_gh_dian, 14);
        sViewsWithIds.put(R.id.tv_g, 15);
        sViewsWithIds.put(R.id.tv_gg, 16);
        sViewsWithIds.put(R.id.tv_gh_cost, 17);
        sViewsWithIds.put(R.id.img_gh_gou, 18);
        sViewsWithIds.put(R.id.lly_shi_pin_gh, 19);
        sViewsWithIds.put(R.id.tv_video_dian, 20);
        sViewsWithIds.put(R.id.tv_v, 21);
        sViewsWithIds.put(R.id.tv_vv, 22);
        sViewsWithIds.put(R.id.tv_video_gh_cost, 23);
        sViewsWithIds.put(R.id.img_video_gou, 24);
        sViewsWithIds.put(R.id.lly_hos_one, 25);
        sViewsWithIds.put(R.id.tv_host_one, 26);
        sViewsWithIds.put(R.id.tv_host_name_one, 27);
        sViewsWithIds.put(R.id.lly_video, 28);
        sViewsWithIds.put(R.id.lly_gh_duty, 29);
        sViewsWithIds.put(R.id.tv_hos_two, 30);
        sViewsWithIds.put(R.id.tv_yy, 31);
        sViewsWithIds.put(R.id.tv_hos_name_two, 32);
        sViewsWithIds.put(R.id.tv_tp, 33);
        sViewsWithIds.put(R.id.lly_time, 34);
        sViewsWithIds.put(R.id.rlv_pt_time, 35);
        sViewsWithIds.put(R.id.lly_gh, 36);
        sViewsWithIds.put(R.id.tv_time, 37);
        sViewsWithIds.put(R.id.tv_gh_num, 38);
        sViewsWithIds.put(R.id.tv_gh_money, 39);
        sViewsWithIds.put(R.id.lly_video_duty, 40);
        sViewsWithIds.put(R.id.tv_video_hos_name, 41);
        sViewsWithIds.put(R.id.rlv_video_time, 42);
        sViewsWithIds.put(R.id.lly_video_gh, 43);
        sViewsWithIds.put(R.id.tv_video_time, 44);
        sViewsWithIds.put(R.id.tv_video_num, 45);
        sViewsWithIds.put(R.id.tv_video_cost, 46);
        sViewsWithIds.put(R.id.rlDocList, 47);
        sViewsWithIds.put(R.id.th2, 48);
        // Slot 49 becomes the docRV field, since the private constructor passes bindings[49] as
        // the first argument after the three fixed ones.
        sViewsWithIds.put(R.id.docRV, 49);
        sViewsWithIds.put(R.id.tv_sort, 50);
        sViewsWithIds.put(R.id.lly_more, 51);
        sViewsWithIds.put(R.id.tv_more, 52);
        sViewsWithIds.put(R.id.tagLayout, 53);
        sViewsWithIds.put(R.id.lly_em, 54);
        sViewsWithIds.put(R.id.mRefreshView, 55);
        sViewsWithIds.put(R.id.recycler_comm_view, 56);
        sViewsWithIds.put(R.id.iv_back, 57);
        sViewsWithIds.put(R.id.tv_focus, 58);
        // The highest slot, 59, which is why 60 is passed as the array size below.
        sViewsWithIds.put(R.id.tv_consult, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and returns an Object[60] with the root at index 0 and each
     * id-mapped view at its table slot. The private constructor then unpacks that array.
     */
    public ActivityDoctorDetailYjyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorDetailYjyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for one parent field, in the parent's parameter order. For
        // example, the second argument, imgGhGou, reads slot 18, the value the table gives
        // R.id.img_gh_gou. The leading 0 tells the parent there are no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.ruffian.library.widget.RImageView) bindings[18]
            , (com.ruffian.library.widget.RImageView) bindings[4]
            , (com.ruffian.library.widget.RImageView) bindings[24]
            , (android.widget.ImageView) bindings[57]
            , (com.ruffian.library.widget.RLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[36]
            , (com.ruffian.library.widget.RLinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[34]
            , (com.ruffian.library.widget.RLinearLayout) bindings[28]
            , (com.ruffian.library.widget.RLinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (com.ruffian.library.widget.RLinearLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.tortevio.yjyghw.widget.MyScrollViewYjy) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[59]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[58]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (com.tortevio.yjyghw.widget.textview.ExpandableTextViewYjy) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (com.ruffian.library.widget.RTextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[31]
            );
        // The root RelativeLayout from slot 0 is held only here, not in any parent field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag the inflated root carried.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flag to
        // 0x1 and then requests a rebind, so a new binding always starts with a pending pass.
        invalidateAll();
    }

    /**
     * The single dirty bit is set inside the lock, and requestRebind is called only after leaving
     * the synchronized block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any invalidateAll call, until executeBindings resets the
     * flag to 0.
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
     * No variable is stored, and true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because the parent was given 0 local fields and no observable is registered to
     * report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; a pass only resets mDirtyFlags, so hasPendingBindings turns
     * false. For example, the flag is 0x1 after construction, and the scheduled pass sets it to 0.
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
