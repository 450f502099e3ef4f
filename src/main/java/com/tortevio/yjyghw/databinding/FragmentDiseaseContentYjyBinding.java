package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.R;

/**
 * Base type for the disease content layout. The layout has no view with an id, so this class
 * holds no fields: it only ties the root to R.layout.fragment_disease_content_yjy.
 */
public abstract class FragmentDiseaseContentYjyBinding extends ViewDataBinding {
  /**
   * With no id'd views there are no view parameters. The subclass passes only the component,
   * the root and its local field count.
   */
  protected FragmentDiseaseContentYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDiseaseContentYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDiseaseContentYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the top view.
    return ViewDataBinding.<FragmentDiseaseContentYjyBinding>inflateInternal(inflater, R.layout.fragment_disease_content_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiseaseContentYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDiseaseContentYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root FrameLayout gets no parent layout params.
    return ViewDataBinding.<FragmentDiseaseContentYjyBinding>inflateInternal(inflater, R.layout.fragment_disease_content_yjy, null, false, component);
  }

  public static FragmentDiseaseContentYjyBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_disease_content_yjy tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDiseaseContentYjyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDiseaseContentYjyBinding)bind(component, view, R.layout.fragment_disease_content_yjy);
  }
}
