/*
 * Gives typed access to the two views of activity_main_yjy: a FrameLayout and a
 * CustomTabLayoutYjy. The inflate overloads build the tree from the layout, and the bind overloads
 * wrap an existing tree. All of them end in ViewDataBinding helpers keyed on
 * R.layout.activity_main_yjy, and the protected constructor fills the two final fields once.
 */
package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.tablayout.CustomTabLayoutYjy;

public abstract class ActivityMainYjyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFragments;

  @NonNull
  public final CustomTabLayoutYjy mainTab;

  /**
   * Stores each view exactly as found in the tree and hands _localFieldCount to ViewDataBinding.
   */
  protected ActivityMainYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFragments, CustomTabLayoutYjy mainTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragments = mainFragments;
    this.mainTab = mainTab;
  }

  @NonNull
  public static ActivityMainYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // Inflates activity_main_yjy under root, attaching the result only when attachToRoot is true.
     return ViewDataBinding.<ActivityMainYjyBinding>inflateInternal(inflater, R.layout.activity_main_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainYjyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, for a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // A null parent and attachToRoot false leave the tree detached, so the caller must add it,
     // for example through setContentView.
     return ViewDataBinding.<ActivityMainYjyBinding>inflateInternal(inflater, R.layout.activity_main_yjy, null, false, component);
  }

  public static ActivityMainYjyBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main_yjy tree.
    return (ActivityMainYjyBinding)bind(component, view, R.layout.activity_main_yjy);
  }
}
