/*
 * Declares typed handles for the order list layout: a back ImageView, a VpTabLayoutYjy, a title
 * TextView and a ViewPager. It also provides the static inflate and bind entry points for
 * R.layout.activity_order_yjy. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). The Object-typed overloads reach inflateInternal or bind,
 * which return the subclass that fills these fields.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.tablayout.VpTabLayoutYjy;

public abstract class ActivityOrderYjyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VpTabLayoutYjy tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpage;

  /**
   * The subclass passes slots 1, 3, 2 and 4 in this parameter order, so the parameter list and its
   * cast list must change together.
   */
  protected ActivityOrderYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, VpTabLayoutYjy tabLayout, TextView tvTitle, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewpage = viewpage;
  }

  @NonNull
  public static ActivityOrderYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates activity_order_yjy and returns its binding; with attachToRoot false, root only
    // shapes the layout params.
    return ViewDataBinding.<ActivityOrderYjyBinding>inflateInternal(inflater, R.layout.activity_order_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityOrderYjyBinding>inflateInternal(inflater, R.layout.activity_order_yjy, null, false, component);
  }

  public static ActivityOrderYjyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_order_yjy.
    return (ActivityOrderYjyBinding)bind(component, view, R.layout.activity_order_yjy);
  }
}
