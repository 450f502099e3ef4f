/*
 * Gives typed access to the views of activity_more_doc_list_yjy: a LinearLayout root, a
 * RecyclerView, a SmartRefreshLayout, a back image, a RelativeLayout and a title TextView. The
 * inflate overloads create the tree from the layout, and the bind overloads wrap an existing one.
 * Each route reaches ViewDataBinding with R.layout.activity_more_doc_list_yjy and returns this
 * abstract type. Its six public final fields are set once in the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.R;

/**
 * Abstract, so instances come only from inflate or bind, which let DataBindingUtil pick the
 * concrete subclass.
 */
public abstract class ActivityMoreDocListYjyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityDoctorList;

  @NonNull
  public final RecyclerView doctorListRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * activityDoctorList receives the root of the tree, passed in like the other views. Every
   * argument is stored as given.
   */
  protected ActivityMoreDocListYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityDoctorList, RecyclerView doctorListRv,
      ImageView ivBack, SmartRefreshLayout mRefreshView, RelativeLayout rlyBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDoctorList = activityDoctorList;
    this.doctorListRv = doctorListRv;
    this.ivBack = ivBack;
    this.mRefreshView = mRefreshView;
    this.rlyBack = rlyBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMoreDocListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMoreDocListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // Inflates the layout under root; the tree is added to root only when attachToRoot is true.
     return ViewDataBinding.<ActivityMoreDocListYjyBinding>inflateInternal(inflater, R.layout.activity_more_doc_list_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreDocListYjyBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form, for a tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMoreDocListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // With no parent, the tree comes back detached. The root's XML layout attributes are ignored
     // because there is no parent to turn them into LayoutParams.
     return ViewDataBinding.<ActivityMoreDocListYjyBinding>inflateInternal(inflater, R.layout.activity_more_doc_list_yjy, null, false, component);
  }

  public static ActivityMoreDocListYjyBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMoreDocListYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_more_doc_list_yjy tree.
    return (ActivityMoreDocListYjyBinding)bind(component, view, R.layout.activity_more_doc_list_yjy);
  }
}
