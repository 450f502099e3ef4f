package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.R;

/**
 * Base type for the news list of one category. It exposes the refresh layout and the
 * RecyclerView inside it; the root LinearLayout is not a field.
 */
public abstract class FragmentNewsListYjyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters follow the field names alphabetically: mRefreshView, then rv.
   */
  protected FragmentNewsListYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mRefreshView, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshView = mRefreshView;
    this.rv = rv;
  }

  @NonNull
  public static FragmentNewsListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only sets the top
    // view's layout params.
    return ViewDataBinding.<FragmentNewsListYjyBinding>inflateInternal(inflater, R.layout.fragment_news_list_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsListYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the top view gets no parent layout params until the caller adds it.
    return ViewDataBinding.<FragmentNewsListYjyBinding>inflateInternal(inflater, R.layout.fragment_news_list_yjy, null, false, component);
  }

  public static FragmentNewsListYjyBinding bind(@NonNull View view) {
    // The view must be the top of a fragment_news_list_yjy tree. The result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewsListYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsListYjyBinding)bind(component, view, R.layout.fragment_news_list_yjy);
  }
}
