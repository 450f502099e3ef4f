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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.R;

/**
 * Holds one final field for each view with an id in activity_follow_list_yjy: two tabs, each
 * with its label and underline, and one refresh wrapper with its list per tab.
 * mRefreshViewDoctor holds the video list.
 */
public abstract class ActivityFollowListYjyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final SmartRefreshLayout mRefreshViewDoctor;

  @NonNull
  public final SmartRefreshLayout mRefreshViewNews;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final View vLineNews;

  @NonNull
  public final View vLineVideo;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass views in this order,
   * not in their slot order.
   */
  protected ActivityFollowListYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llNews, LinearLayout llVideo,
      SmartRefreshLayout mRefreshViewDoctor, SmartRefreshLayout mRefreshViewNews,
      RecyclerView rvNews, RecyclerView rvVideo, TextView tvDoctor, TextView tvNews, View vLineNews,
      View vLineVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llNews = llNews;
    this.llVideo = llVideo;
    this.mRefreshViewDoctor = mRefreshViewDoctor;
    this.mRefreshViewNews = mRefreshViewNews;
    this.rvNews = rvNews;
    this.rvVideo = rvVideo;
    this.tvDoctor = tvDoctor;
    this.tvNews = tvNews;
    this.vLineNews = vLineNews;
    this.vLineVideo = vLineVideo;
  }

  @NonNull
  public static ActivityFollowListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFollowListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityFollowListYjyBinding>inflateInternal(inflater, R.layout.activity_follow_list_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowListYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFollowListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowListYjyBinding>inflateInternal(inflater, R.layout.activity_follow_list_yjy, null, false, component);
  }

  public static ActivityFollowListYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_follow_list_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFollowListYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowListYjyBinding)bind(component, view, R.layout.activity_follow_list_yjy);
  }
}
