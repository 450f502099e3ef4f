package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.tab.SegmentTabLayoutYjy;

/**
 * Base type for the disease detail layout: the title, the segment tabs over the text, the
 * expand button, the department line and the doctor list. Every field is set once in the
 * constructor. The root NestedScrollView is not exposed.
 */
public abstract class FragmentDiseaseDetailYjyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final RecyclerView rvDoctor;

  @NonNull
  public final SegmentTabLayoutYjy tabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvKep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names alphabetically, not the slot order, so btnAction comes
   * first although it is slot 4.
   */
  protected FragmentDiseaseDetailYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAction, RecyclerView rvDoctor,
      SegmentTabLayoutYjy tabLayout, TextView tvContent, TextView tvDoctor, TextView tvKep,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.rvDoctor = rvDoctor;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
    this.tvDoctor = tvDoctor;
    this.tvKep = tvKep;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDiseaseDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDiseaseDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentDiseaseDetailYjyBinding>inflateInternal(inflater, R.layout.fragment_disease_detail_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiseaseDetailYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDiseaseDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, so the root's layout_ attributes have nothing to apply to.
    return ViewDataBinding.<FragmentDiseaseDetailYjyBinding>inflateInternal(inflater, R.layout.fragment_disease_detail_yjy, null, false, component);
  }

  public static FragmentDiseaseDetailYjyBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_disease_detail_yjy layout, or the cast below
    // cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDiseaseDetailYjyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDiseaseDetailYjyBinding)bind(component, view, R.layout.fragment_disease_detail_yjy);
  }
}
