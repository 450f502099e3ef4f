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
 * Holds one final field for each view with an id in activity_settings_yjy. Each setting row is a
 * clickable TextView; tvVersion only shows the version.
 */
public abstract class ActivitySettingsYjyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvThreeInfo;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass views in this order,
   * not in their slot order.
   */
  protected ActivitySettingsYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvExit, TextView tvLogout, TextView tvPermission,
      TextView tvPersonalInfo, TextView tvThreeInfo, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvExit = tvExit;
    this.tvLogout = tvLogout;
    this.tvPermission = tvPermission;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvThreeInfo = tvThreeInfo;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingsYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySettingsYjyBinding>inflateInternal(inflater, R.layout.activity_settings_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsYjyBinding>inflateInternal(inflater, R.layout.activity_settings_yjy, null, false, component);
  }

  public static ActivitySettingsYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_settings_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingsYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsYjyBinding)bind(component, view, R.layout.activity_settings_yjy);
  }
}
