package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.tablayout.VpTabLayoutYjy;

/**
 * Holds one final field for each view with an id in activity_video_list_yjy, a tab bar over a
 * ViewPager with one page per video department.
 */
public abstract class ActivityVideoListYjyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VpTabLayoutYjy tabLayout;

  @NonNull
  public final ViewPager viewpage;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass views in this order,
   * not in their slot order.
   */
  protected ActivityVideoListYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView ivBack, VpTabLayoutYjy tabLayout, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  @NonNull
  public static ActivityVideoListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityVideoListYjyBinding>inflateInternal(inflater, R.layout.activity_video_list_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListYjyBinding>inflateInternal(inflater, R.layout.activity_video_list_yjy, null, false, component);
  }

  public static ActivityVideoListYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_video_list_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoListYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoListYjyBinding)bind(component, view, R.layout.activity_video_list_yjy);
  }
}
