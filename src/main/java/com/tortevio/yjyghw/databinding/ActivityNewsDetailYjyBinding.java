/*
 * Gives typed access to the views of activity_news_detail_yjy: two ImageViews, a RelativeLayout
 * and a NestedScrollWebViewYjy. The inflate overloads build the tree from the layout, and the bind
 * overloads wrap one that already exists. Each passes R.layout.activity_news_detail_yjy to a
 * ViewDataBinding helper and returns this abstract type. Its four final fields are filled once by
 * the protected constructor, and the layout's root view has no field here.
 */
package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.NestedScrollWebViewYjy;

/**
 * Abstract, so instances are obtained through inflate or bind, not by construction.
 */
public abstract class ActivityNewsDetailYjyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final RelativeLayout rly;

  @NonNull
  public final NestedScrollWebViewYjy webView;

  /**
   * Stores each view as given; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityNewsDetailYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivColl, RelativeLayout rly,
      NestedScrollWebViewYjy webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivColl = ivColl;
    this.rly = rly;
    this.webView = webView;
  }

  @NonNull
  public static ActivityNewsDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewsDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // Inflates the layout, adding it to root only when attachToRoot is true.
     return ViewDataBinding.<ActivityNewsDetailYjyBinding>inflateInternal(inflater, R.layout.activity_news_detail_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailYjyBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form, for a tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewsDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // The tree comes back detached, and with no parent the root's XML layout attributes are
     // ignored.
     return ViewDataBinding.<ActivityNewsDetailYjyBinding>inflateInternal(inflater, R.layout.activity_news_detail_yjy, null, false, component);
  }

  public static ActivityNewsDetailYjyBinding bind(@NonNull View view) {
    // Wraps an existing tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewsDetailYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_news_detail_yjy tree.
    return (ActivityNewsDetailYjyBinding)bind(component, view, R.layout.activity_news_detail_yjy);
  }
}
