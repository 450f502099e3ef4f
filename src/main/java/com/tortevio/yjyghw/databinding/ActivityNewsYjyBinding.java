/*
 * Gives typed access to the views of activity_news_yjy: two ImageViews, a LinearLayout, a
 * RelativeLayout, a VpTabLayoutYjy, a TextView and a ViewPager. The inflate overloads create the
 * tree from the layout, and the bind overloads wrap an existing one. All of them reach
 * ViewDataBinding with R.layout.activity_news_yjy, which picks the concrete subclass. The seven
 * public final fields are set once by the protected constructor and read directly afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.tablayout.VpTabLayoutYjy;

/**
 * Abstract, so callers get instances from inflate or bind.
 */
public abstract class ActivityNewsYjyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llyLogin;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final VpTabLayoutYjy tablayoutDirector;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpageDirector;

  /**
   * Stores each view unchanged and passes _localFieldCount to ViewDataBinding.
   */
  protected ActivityNewsYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView ivBack, LinearLayout llyLogin, RelativeLayout rlyBack,
      VpTabLayoutYjy tablayoutDirector, TextView tvTitle, ViewPager viewpageDirector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivBack = ivBack;
    this.llyLogin = llyLogin;
    this.rlyBack = rlyBack;
    this.tablayoutDirector = tablayoutDirector;
    this.tvTitle = tvTitle;
    this.viewpageDirector = viewpageDirector;
  }

  @NonNull
  public static ActivityNewsYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewsYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // Inflates under root, attaching only when attachToRoot is true; otherwise root just supplies
     // LayoutParams.
     return ViewDataBinding.<ActivityNewsYjyBinding>inflateInternal(inflater, R.layout.activity_news_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsYjyBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form, for a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewsYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // A null parent leaves the tree detached and drops the root's XML layout attributes.
     return ViewDataBinding.<ActivityNewsYjyBinding>inflateInternal(inflater, R.layout.activity_news_yjy, null, false, component);
  }

  public static ActivityNewsYjyBinding bind(@NonNull View view) {
    // Binds an existing tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewsYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_news_yjy tree.
    return (ActivityNewsYjyBinding)bind(component, view, R.layout.activity_news_yjy);
  }
}
