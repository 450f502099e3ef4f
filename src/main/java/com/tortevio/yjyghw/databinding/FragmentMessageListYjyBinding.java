/*
 * Exposes the six views of the message list fragment layout as final fields, and provides
 * factories that inflate R.layout.fragment_message_list_yjy or bind to a view already inflated
 * from it. Each overload ends in inflateInternal or bind with that layout id. A subclass such as
 * FragmentMessageListYjyBindingImpl then hands the views to the protected constructor. Overloads
 * without a component use DataBindingUtil's default component, and those that take one are
 * deprecated.
 */
package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.R;

public abstract class FragmentMessageListYjyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  /**
   * The root view of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout rly;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked. The view
   * arguments must follow this parameter order.
   */
  protected FragmentMessageListYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lly, SmartRefreshLayout mRefreshView, RelativeLayout rly,
      RelativeLayout rlyBack, RecyclerView rvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lly = lly;
    this.mRefreshView = mRefreshView;
    this.rly = rly;
    this.rlyBack = rlyBack;
    this.rvMessage = rvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMessageListYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListYjyBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMessageListYjyBinding>inflateInternal(inflater, R.layout.fragment_message_list_yjy, null, false, component);
  }

  @NonNull
  public static FragmentMessageListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMessageListYjyBinding>inflateInternal(inflater, R.layout.fragment_message_list_yjy, root, attachToRoot, component);
  }

  /**
   * Builds the binding for a view already inflated from fragment_message_list_yjy. The cast in the
   * two-argument form holds only if the runtime maps that layout to this type.
   */
  public static FragmentMessageListYjyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListYjyBinding bind(@NonNull View view, Object component) {
    return (FragmentMessageListYjyBinding)bind(component, view, R.layout.fragment_message_list_yjy);
  }
}
