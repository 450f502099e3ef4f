package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

/**
 * Holds one final field for each view with an id in activity_dep_yjy: the back button and the
 * two ListViews, groups on the left and their departments on the right.
 */
public abstract class ActivityDepYjyBinding extends ViewDataBinding {

  @NonNull
  public final ListView groupLv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView memberLv;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass views in this order,
   * not in their slot order.
   */
  protected ActivityDepYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView groupLv, ImageView ivBack, ListView memberLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLv = groupLv;
    this.ivBack = ivBack;
    this.memberLv = memberLv;
  }

  @NonNull
  public static ActivityDepYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDepYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDepYjyBinding>inflateInternal(inflater, R.layout.activity_dep_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDepYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepYjyBinding>inflateInternal(inflater, R.layout.activity_dep_yjy, null, false, component);
  }

  public static ActivityDepYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_dep_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDepYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepYjyBinding)bind(component, view, R.layout.activity_dep_yjy);
  }
}
