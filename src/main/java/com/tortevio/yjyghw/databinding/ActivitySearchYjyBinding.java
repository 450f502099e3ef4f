/*
 * Declares the typed view holder for the search screen, a ViewDataBinding subclass whose final
 * fields are set once by the protected constructor. Callers get an instance from inflate, which
 * builds a new tree from R.layout.activity_search_yjy, or from bind, which wraps a tree that
 * already exists. The overloads without a component argument pass the default component on to the
 * deprecated overloads, which do the work.
 */
package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds one final field for each view with an id in activity_search_yjy: the search bar, the hot
 * tags, the doctor/hospital result tabs with one refresh wrapper and list each, and the empty
 * state.
 */
public abstract class ActivitySearchYjyBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView imgDelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final LinearLayout llyData;

  @NonNull
  public final LinearLayout llyEm;

  @NonNull
  public final SmartRefreshLayout mRefreshViewDoctor;

  @NonNull
  public final SmartRefreshLayout mRefreshViewHost;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final RecyclerView rvDoctor;

  @NonNull
  public final RecyclerView rvHost;

  @NonNull
  public final TextView tvDoctor;

  /**
   * Typed as a plain View, not a TextView, so only View methods such as setVisibility apply to it;
   * tvHostView is the same.
   */
  @NonNull
  public final View tvDoctorView;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final View tvHostView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored in the order given, so a subclass must pass them in this parameter order,
   * which sorts the field names alphabetically rather than following the layout. _localFieldCount
   * tells ViewDataBinding how many observable field slots the subclass tracks.
   */
  protected ActivitySearchYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TagFlowLayout flowLayout, ImageView imgDelect, ImageView ivBack,
      LinearLayout llDoctor, LinearLayout llHost, LinearLayout llyData, LinearLayout llyEm,
      SmartRefreshLayout mRefreshViewDoctor, SmartRefreshLayout mRefreshViewHost,
      RelativeLayout rlyBack, RecyclerView rvDoctor, RecyclerView rvHost, TextView tvDoctor,
      View tvDoctorView, TextView tvHost, View tvHostView, TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.imgDelect = imgDelect;
    this.ivBack = ivBack;
    this.llDoctor = llDoctor;
    this.llHost = llHost;
    this.llyData = llyData;
    this.llyEm = llyEm;
    this.mRefreshViewDoctor = mRefreshViewDoctor;
    this.mRefreshViewHost = mRefreshViewHost;
    this.rlyBack = rlyBack;
    this.rvDoctor = rvDoctor;
    this.rvHost = rvHost;
    this.tvDoctor = tvDoctor;
    this.tvDoctorView = tvDoctorView;
    this.tvHost = tvHost;
    this.tvHostView = tvHostView;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySearchYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot false, root only supplies layout params, and the new view is not added to it.
    return ViewDataBinding.<ActivitySearchYjyBinding>inflateInternal(inflater, R.layout.activity_search_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the top view without parent layout params until a caller
    // adds it to a container.
    return ViewDataBinding.<ActivitySearchYjyBinding>inflateInternal(inflater, R.layout.activity_search_yjy, null, false, component);
  }

  /**
   * Reuses the tree that is passed in instead of inflating a new one.
   */
  public static ActivitySearchYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_search_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the view, and passing this
    // class's own layout id is what lets the cast hold.
    return (ActivitySearchYjyBinding)bind(component, view, R.layout.activity_search_yjy);
  }
}
