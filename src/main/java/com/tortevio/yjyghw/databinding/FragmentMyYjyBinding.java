/*
 * Holds typed references to the 21 views of the fragment_my_yjy layout, and provides static
 * factories that inflate it or bind to a view already inflated from it. Each inflate overload ends
 * in inflateInternal with R.layout.fragment_my_yjy, and bind ends in ViewDataBinding.bind with the
 * same id. A concrete subclass then supplies each view through the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default component, and the ones
 * that take it as an Object are deprecated.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.tortevio.yjyghw.R;

public abstract class FragmentMyYjyBinding extends ViewDataBinding {
  /**
   * ivHead is an RImageView, and llyDoctor and llyJzr are RRelativeLayout, all from
   * com.ruffian.library rather than the platform widget classes.
   */
  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final RRelativeLayout llyDoctor;

  @NonNull
  public final RRelativeLayout llyJzr;

  @NonNull
  public final LinearLayout llyLogin;

  @NonNull
  public final RelativeLayout rlyLogin;

  /**
   * tv and the fields after it are all plain TextView, each set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDoctorNum;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGuanyu;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvJiuZhenRenNum;

  @NonNull
  public final TextView tvJz;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvYuyue;

  @NonNull
  public final TextView tvYwc;

  /**
   * Parameters come in field-name order. Fourteen consecutive parameters share the TextView type,
   * so a subclass that swapped two of them would compile but bind the wrong view. super records
   * the component, the root and the number of observed local fields.
   */
  protected FragmentMyYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView ivHead, LinearLayout lly, RRelativeLayout llyDoctor, RRelativeLayout llyJzr,
      LinearLayout llyLogin, RelativeLayout rlyLogin, TextView tv, TextView tvDoctorNum,
      TextView tvFeedback, TextView tvGuanyu, TextView tvGuanzhu, TextView tvJiuZhenRenNum,
      TextView tvJz, TextView tvMobile, TextView tvPrivacy, TextView tvQx, TextView tvRule,
      TextView tvSetting, TextView tvTwo, TextView tvYuyue, TextView tvYwc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.lly = lly;
    this.llyDoctor = llyDoctor;
    this.llyJzr = llyJzr;
    this.llyLogin = llyLogin;
    this.rlyLogin = rlyLogin;
    this.tv = tv;
    this.tvDoctorNum = tvDoctorNum;
    this.tvFeedback = tvFeedback;
    this.tvGuanyu = tvGuanyu;
    this.tvGuanzhu = tvGuanzhu;
    this.tvJiuZhenRenNum = tvJiuZhenRenNum;
    this.tvJz = tvJz;
    this.tvMobile = tvMobile;
    this.tvPrivacy = tvPrivacy;
    this.tvQx = tvQx;
    this.tvRule = tvRule;
    this.tvSetting = tvSetting;
    this.tvTwo = tvTwo;
    this.tvYuyue = tvYuyue;
    this.tvYwc = tvYwc;
  }

  @NonNull
  public static FragmentMyYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyYjyBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentMyYjyBinding>inflateInternal(inflater, R.layout.fragment_my_yjy, null, false, component);
  }

  @NonNull
  public static FragmentMyYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMyYjyBinding>inflateInternal(inflater, R.layout.fragment_my_yjy, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_my_yjy; the layout id selects the binding the
   * runtime builds.
   */
  public static FragmentMyYjyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyYjyBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the runtime maps this layout id to a subclass of this type.
    return (FragmentMyYjyBinding)bind(component, view, R.layout.fragment_my_yjy);
  }
}
