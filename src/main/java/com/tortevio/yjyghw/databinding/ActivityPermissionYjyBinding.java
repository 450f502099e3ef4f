package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

/**
 * Holds one final field for each view with an id in activity_permission_yjy: one clickable row
 * and one state label per permission.
 */
public abstract class ActivityPermissionYjyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llyPosition;

  @NonNull
  public final LinearLayout llyWrite;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvWrite;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass views in this order,
   * not in their slot order.
   */
  protected ActivityPermissionYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llyPosition, LinearLayout llyWrite, TextView tvPosition,
      TextView tvWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llyPosition = llyPosition;
    this.llyWrite = llyWrite;
    this.tvPosition = tvPosition;
    this.tvWrite = tvWrite;
  }

  @NonNull
  public static ActivityPermissionYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPermissionYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityPermissionYjyBinding>inflateInternal(inflater, R.layout.activity_permission_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPermissionYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionYjyBinding>inflateInternal(inflater, R.layout.activity_permission_yjy, null, false, component);
  }

  public static ActivityPermissionYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_permission_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPermissionYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionYjyBinding)bind(component, view, R.layout.activity_permission_yjy);
  }
}
