package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

/**
 * Holds one final field for each view with an id in activity_succ_yjy, the summary shown after a
 * booking succeeds.
 */
public abstract class ActivitySuccYjyBinding extends ViewDataBinding {

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView doctorTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvGhTime;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass views in this order,
   * not in their slot order.
   */
  protected ActivitySuccYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departmentTv, TextView doctorTv, TextView feeTv, TextView hospitalTv,
      ImageView ivBack, ImageView ivDoctor, TextView tvBack, TextView tvFeeType, TextView tvGhTime,
      TextView tvHome, TextView tvHospital, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentTv = departmentTv;
    this.doctorTv = doctorTv;
    this.feeTv = feeTv;
    this.hospitalTv = hospitalTv;
    this.ivBack = ivBack;
    this.ivDoctor = ivDoctor;
    this.tvBack = tvBack;
    this.tvFeeType = tvFeeType;
    this.tvGhTime = tvGhTime;
    this.tvHome = tvHome;
    this.tvHospital = tvHospital;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySuccYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySuccYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySuccYjyBinding>inflateInternal(inflater, R.layout.activity_succ_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySuccYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccYjyBinding>inflateInternal(inflater, R.layout.activity_succ_yjy, null, false, component);
  }

  public static ActivitySuccYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_succ_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySuccYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuccYjyBinding)bind(component, view, R.layout.activity_succ_yjy);
  }
}
