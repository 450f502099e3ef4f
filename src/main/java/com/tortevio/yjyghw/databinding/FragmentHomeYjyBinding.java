package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.MyScrollViewYjy;

/**
 * Base type for the home layout. It exposes the root FrameLayout, flt, and its 13 id'd views
 * as final fields and is obtained through inflate or bind.
 */
public abstract class FragmentHomeYjyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flt;

  @NonNull
  public final RImageView imgVideo;

  @NonNull
  public final RLinearLayout llSearch;

  @NonNull
  public final RLinearLayout llyDisease;

  @NonNull
  public final RLinearLayout llyVideo;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RRelativeLayout rlyZs;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final MyScrollViewYjy scrollView;

  @NonNull
  public final TextView tvKep;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the field order. The subclass passes its bindings array entries in
   * exactly this order, starting with the root, flt, from slot 0.
   */
  protected FragmentHomeYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flt, RImageView imgVideo, RLinearLayout llSearch, RLinearLayout llyDisease,
      RLinearLayout llyVideo, RelativeLayout rlDept, RRelativeLayout rlyZs, RecyclerView rvNews,
      RecyclerView rvPoints, MyScrollViewYjy scrollView, TextView tvKep, TextView tvNews,
      TextView tvVideoTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flt = flt;
    this.imgVideo = imgVideo;
    this.llSearch = llSearch;
    this.llyDisease = llyDisease;
    this.llyVideo = llyVideo;
    this.rlDept = rlDept;
    this.rlyZs = rlyZs;
    this.rvNews = rvNews;
    this.rvPoints = rvPoints;
    this.scrollView = scrollView;
    this.tvKep = tvKep;
    this.tvNews = tvNews;
    this.tvVideoTitle = tvVideoTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the layout's top view.
    return ViewDataBinding.<FragmentHomeYjyBinding>inflateInternal(inflater, R.layout.fragment_home_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are
    // not applied.
    return ViewDataBinding.<FragmentHomeYjyBinding>inflateInternal(inflater, R.layout.fragment_home_yjy, null, false, component);
  }

  public static FragmentHomeYjyBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_home_yjy inflation, because the result is cast to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeYjyBinding)bind(component, view, R.layout.fragment_home_yjy);
  }
}
