package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevio.yjyghw.R;

/**
 * Holds the grid of one department page in fragment_home_kep_yjy. The root FrameLayout is
 * not exposed as a field.
 */
public abstract class FragmentHomeKepYjyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The only view parameter is the grid's RecyclerView, taken from slot 1 by the subclass.
   */
  protected FragmentHomeKepYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentHomeKepYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeKepYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params to the inflated top view.
    return ViewDataBinding.<FragmentHomeKepYjyBinding>inflateInternal(inflater, R.layout.fragment_home_kep_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeKepYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeKepYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root element's layout params are
    // dropped.
    return ViewDataBinding.<FragmentHomeKepYjyBinding>inflateInternal(inflater, R.layout.fragment_home_kep_yjy, null, false, component);
  }

  public static FragmentHomeKepYjyBinding bind(@NonNull View view) {
    // Only valid on a view inflated from fragment_home_kep_yjy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeKepYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeKepYjyBinding)bind(component, view, R.layout.fragment_home_kep_yjy);
  }
}
