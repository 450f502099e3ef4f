package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.picture.PicRecycleViewTwoYjy;

/**
 * Holds one final field for each view with an id in activity_feed_back_yjy: the two input
 * fields, the picture picker and the submit button.
 */
public abstract class ActivityFeedBackYjyBinding extends ViewDataBinding {

  @NonNull
  public final RTextView btnSubmit;

  @NonNull
  public final EditText editSuggestion;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PicRecycleViewTwoYjy prvPicture;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass views in this order,
   * not in their slot order.
   */
  protected ActivityFeedBackYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnSubmit, EditText editSuggestion, EditText email, ImageView ivBack,
      PicRecycleViewTwoYjy prvPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editSuggestion = editSuggestion;
    this.email = email;
    this.ivBack = ivBack;
    this.prvPicture = prvPicture;
  }

  @NonNull
  public static ActivityFeedBackYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedBackYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityFeedBackYjyBinding>inflateInternal(inflater, R.layout.activity_feed_back_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedBackYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackYjyBinding>inflateInternal(inflater, R.layout.activity_feed_back_yjy, null, false, component);
  }

  public static ActivityFeedBackYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_feed_back_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFeedBackYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackYjyBinding)bind(component, view, R.layout.activity_feed_back_yjy);
  }
}
