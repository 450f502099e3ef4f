package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.tortevio.yjyghw.R;

/**
 * Holds one final field for each view with an id in activity_video_player_yjy: the player, the
 * video's texts, the doctor block and the buttons under it.
 */
public abstract class ActivityVideoPlayerYjyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RelativeLayout rlDoc;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final TextView tvDq;

  @NonNull
  public final TextView tvGh;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvVDesc;

  @NonNull
  public final TextView tvVTitle;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass views in this order,
   * not in their slot order.
   */
  protected ActivityVideoPlayerYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivColl, ImageView ivDoc, JzvdStd jzVideo,
      RelativeLayout rlDoc, TextView tvBack, TextView tvDocTitle, TextView tvDq, TextView tvGh,
      TextView tvOther, TextView tvVDesc, TextView tvVTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColl = ivColl;
    this.ivDoc = ivDoc;
    this.jzVideo = jzVideo;
    this.rlDoc = rlDoc;
    this.tvBack = tvBack;
    this.tvDocTitle = tvDocTitle;
    this.tvDq = tvDq;
    this.tvGh = tvGh;
    this.tvOther = tvOther;
    this.tvVDesc = tvVDesc;
    this.tvVTitle = tvVTitle;
  }

  @NonNull
  public static ActivityVideoPlayerYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayerYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityVideoPlayerYjyBinding>inflateInternal(inflater, R.layout.activity_video_player_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayerYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerYjyBinding>inflateInternal(inflater, R.layout.activity_video_player_yjy, null, false, component);
  }

  public static ActivityVideoPlayerYjyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_video_player_yjy layout, or the cast below cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoPlayerYjyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayerYjyBinding)bind(component, view, R.layout.activity_video_player_yjy);
  }
}
