/*
 * Holds typed references to the 23 views of the hospital list fragment layout, and offers static
 * factories that inflate that layout or bind to a view already inflated from it. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_hospital_list_yjy, and every bind
 * overload ends in ViewDataBinding.bind with the same id. A concrete subclass such as
 * FragmentHospitalListYjyBindingImpl passes each view to the protected constructor. Overloads
 * without a component argument use DataBindingUtil's default component, and the ones that take it
 * as an Object are deprecated.
 */
package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.R;

public abstract class FragmentHospitalListYjyBinding extends ViewDataBinding {
  /**
   * Every field is final and is set once in the constructor from the view the subclass passes in,
   * so a binding never switches to another view.
   */
  @NonNull
  public final RecyclerView deptRV;

  @NonNull
  public final RecyclerView doctorListRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeptFilter;

  @NonNull
  public final ImageView ivSortFilter;

  @NonNull
  public final LinearLayout llDeptFilter;

  @NonNull
  public final LinearLayout llDeptView;

  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final LinearLayout llSortView;

  @NonNull
  public final LinearLayout lly;

  /**
   * A SmartRefreshLayout from an outside library; the subclass fills it from slot 11.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  /**
   * The root of the layout: the subclass passes bindings[0] here and clears its tag.
   */
  @NonNull
  public final RelativeLayout rly;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final RecyclerView sortRV;

  @NonNull
  public final TextView tv;

  /**
   * tvDeptCancel, tvDeptConfirm, tvSortCancel and tvSortConfirm are typed as RTextView from
   * com.ruffian.library rather than TextView, so callers get that widget's API.
   */
  @NonNull
  public final RTextView tvDeptCancel;

  @NonNull
  public final RTextView tvDeptConfirm;

  @NonNull
  public final TextView tvDeptFilter;

  @NonNull
  public final RTextView tvSortCancel;

  @NonNull
  public final RTextView tvSortConfirm;

  @NonNull
  public final TextView tvSortFilter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZ;

  /**
   * Parameters come in field-name order, not layout order. Many neighbours share a type, such as
   * TextView or LinearLayout, so passing them in the wrong order would compile but bind the wrong
   * view. The subclass passes 0 for _localFieldCount.
   */
  protected FragmentHospitalListYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deptRV, RecyclerView doctorListRv, ImageView ivBack, ImageView ivDeptFilter,
      ImageView ivSortFilter, LinearLayout llDeptFilter, LinearLayout llDeptView,
      LinearLayout llSortFilter, LinearLayout llSortView, LinearLayout lly,
      SmartRefreshLayout mRefreshView, RelativeLayout rly, RelativeLayout rlyBack,
      RecyclerView sortRV, TextView tv, RTextView tvDeptCancel, RTextView tvDeptConfirm,
      TextView tvDeptFilter, RTextView tvSortCancel, RTextView tvSortConfirm, TextView tvSortFilter,
      TextView tvTitle, TextView tvZ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptRV = deptRV;
    this.doctorListRv = doctorListRv;
    this.ivBack = ivBack;
    this.ivDeptFilter = ivDeptFilter;
    this.ivSortFilter = ivSortFilter;
    this.llDeptFilter = llDeptFilter;
    this.llDeptView = llDeptView;
    this.llSortFilter = llSortFilter;
    this.llSortView = llSortView;
    this.lly = lly;
    this.mRefreshView = mRefreshView;
    this.rly = rly;
    this.rlyBack = rlyBack;
    this.sortRV = sortRV;
    this.tv = tv;
    this.tvDeptCancel = tvDeptCancel;
    this.tvDeptConfirm = tvDeptConfirm;
    this.tvDeptFilter = tvDeptFilter;
    this.tvSortCancel = tvSortCancel;
    this.tvSortConfirm = tvSortConfirm;
    this.tvSortFilter = tvSortFilter;
    this.tvTitle = tvTitle;
    this.tvZ = tvZ;
  }

  @NonNull
  public static FragmentHospitalListYjyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the layout root are not applied. Use the
    // three-argument overload when a container is at hand.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalListYjyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false match the one-argument overload; only the component is
    // passed explicitly.
    return ViewDataBinding.<FragmentHospitalListYjyBinding>inflateInternal(inflater, R.layout.fragment_hospital_list_yjy, null, false, component);
  }

  @NonNull
  public static FragmentHospitalListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so LayoutInflater decides both the parenting
    // and the layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHospitalListYjyBinding>inflateInternal(inflater, R.layout.fragment_hospital_list_yjy, root, attachToRoot, component);
  }

  /**
   * Used for a view already inflated from fragment_hospital_list_yjy; the layout id tells the
   * runtime which binding to build.
   */
  public static FragmentHospitalListYjyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHospitalListYjyBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the runtime maps this layout id to a subclass of this type.
    return (FragmentHospitalListYjyBinding)bind(component, view, R.layout.fragment_hospital_list_yjy);
  }
}
