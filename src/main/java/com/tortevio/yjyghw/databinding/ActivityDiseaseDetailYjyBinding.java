package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.tablayout.VpTabLayoutYjy;

/**
 * Holds one final field for each view with an id in activity_disease_detail_yjy, a tab bar over
 * a ViewPager with one page per disease. The root LinearLayout is not exposed as a field.
 */
public abstract class ActivityDiseaseDetailYjyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VpTabLayoutYjy tablayoutDirector;

  @NonNull
  public final ViewPager viewpageDirector;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass views in this order,
   * not in their slot order.
   */
  protected ActivityDiseaseDetailYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ImageView ivBack, VpTabLayoutYjy tablayoutDirector,
      ViewPager viewpageDirector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivBack = ivBack;
    this.tablayoutDirector = tablayoutDirector;
    this.viewpageDirector = viewpageDirector;
  }

  @NonNull
  public static ActivityDiseaseDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDiseaseDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDiseaseDetailYjyBinding>inflateInternal(inflater, R.layout.activity_disease_detail_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiseaseDetailYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDiseaseDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiseaseDetailYjyBinding>inflateInternal(inflater, R.layout.activity_disease_detail_yjy, null, false, component);
  }

  public static ActivityDiseaseDetailYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_disease_detail_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDiseaseDetailYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiseaseDetailYjyBinding)bind(component, view, R.layout.activity_disease_detail_yjy);
  }
}
