/*
 * Holds typed references to the views of the activity_doctor_list_yjy layout, plus the static
 * factories that produce them. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The concrete
 * binding those calls build must pass the views to the protected constructor in its exact
 * parameter order, and after that the public final fields stay fixed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.R;

/**
 * Abstract; the concrete binding created for activity_doctor_list_yjy supplies the views and the
 * rebind logic.
 */
public abstract class ActivityDoctorListYjyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityDoctorList;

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
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final RecyclerView sortRV;

  @NonNull
  public final TextView tv;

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
   * Parameters run alphabetically by field name. Three RecyclerViews (deptRV, doctorListRv,
   * sortRV) and several TextViews and RTextViews share a type, so mixing up arguments among them
   * would still compile and leave fields pointing at the wrong views.
   */
  protected ActivityDoctorListYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityDoctorList, RecyclerView deptRV,
      RecyclerView doctorListRv, ImageView ivBack, ImageView ivDeptFilter, ImageView ivSortFilter,
      LinearLayout llDeptFilter, LinearLayout llDeptView, LinearLayout llSortFilter,
      LinearLayout llSortView, SmartRefreshLayout mRefreshView, RelativeLayout rlyBack,
      RecyclerView sortRV, TextView tv, RTextView tvDeptCancel, RTextView tvDeptConfirm,
      TextView tvDeptFilter, RTextView tvSortCancel, RTextView tvSortConfirm, TextView tvSortFilter,
      TextView tvTitle, TextView tvZ) {
    // The observable-field count goes to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDoctorList = activityDoctorList;
    this.deptRV = deptRV;
    this.doctorListRv = doctorListRv;
    this.ivBack = ivBack;
    this.ivDeptFilter = ivDeptFilter;
    this.ivSortFilter = ivSortFilter;
    this.llDeptFilter = llDeptFilter;
    this.llDeptView = llDeptView;
    this.llSortFilter = llSortFilter;
    this.llSortView = llSortView;
    this.mRefreshView = mRefreshView;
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

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the caller must add
   * binding.getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityDoctorListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's id, and the explicit type argument fixes the return type.
    return ViewDataBinding.<ActivityDoctorListYjyBinding>inflateInternal(inflater, R.layout.activity_doctor_list_yjy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityDoctorListYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityDoctorListYjyBinding>inflateInternal(inflater, R.layout.activity_doctor_list_yjy, null, false, component);
  }

  /**
   * For a view already inflated from activity_doctor_list_yjy; nothing is inflated here.
   */
  public static ActivityDoctorListYjyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorListYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the mapper returns for this layout id is an
    // ActivityDoctorListYjyBinding.
    return (ActivityDoctorListYjyBinding)bind(component, view, R.layout.activity_doctor_list_yjy);
  }
}
