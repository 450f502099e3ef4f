package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.R;

/**
 * Holds one final field for each view with an id in activity_follow_doctor_list_yjy. rvDoctor
 * sits inside the refresh wrapper mRefreshViewDoctor.
 */
public abstract class ActivityFollowDoctorListYjyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout mRefreshViewDoctor;

  @NonNull
  public final RecyclerView rvDoctor;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass views in this order,
   * not in their slot order.
   */
  protected ActivityFollowDoctorListYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout mRefreshViewDoctor,
      RecyclerView rvDoctor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRefreshViewDoctor = mRefreshViewDoctor;
    this.rvDoctor = rvDoctor;
  }

  @NonNull
  public static ActivityFollowDoctorListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFollowDoctorListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityFollowDoctorListYjyBinding>inflateInternal(inflater, R.layout.activity_follow_doctor_list_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowDoctorListYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFollowDoctorListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowDoctorListYjyBinding>inflateInternal(inflater, R.layout.activity_follow_doctor_list_yjy, null, false, component);
  }

  public static ActivityFollowDoctorListYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_follow_doctor_list_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFollowDoctorListYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowDoctorListYjyBinding)bind(component, view, R.layout.activity_follow_doctor_list_yjy);
  }
}
