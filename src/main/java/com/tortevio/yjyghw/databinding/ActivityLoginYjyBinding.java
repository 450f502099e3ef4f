/*
 * Gives typed access to the views of the activity_login_yjy layout: two EditText inputs, a
 * CheckBox, two RTextView buttons, image views and several text views and containers. The inflate
 * overloads build the view tree from the layout and return the binding. The bind overloads wrap a
 * view tree that already exists. Every route ends in a ViewDataBinding helper keyed on
 * R.layout.activity_login_yjy, which lets DataBindingUtil pick the concrete subclass. The public
 * final view fields are set once by the protected constructor, so callers read them directly after
 * inflate or bind returns.
 */
package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;

/**
 * Abstract, so instances come only through the static inflate and bind methods and never through
 * new.
 */
public abstract class ActivityLoginYjyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCB;

  @NonNull
  public final RTextView btnLogin;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final RTextView getCodeTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RLinearLayout lly;

  @NonNull
  public final LinearLayout llyBox;

  @NonNull
  public final LinearLayout llyLogin;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final RelativeLayout rly;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Receives views that have already been found in the inflated tree and stores each one as given.
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected ActivityLoginYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCB, RTextView btnLogin, EditText codeEt, RTextView getCodeTv, ImageView ivBack,
      ImageView ivClear, RLinearLayout lly, LinearLayout llyBox, LinearLayout llyLogin,
      EditText phoneET, TextView privacyTv, RelativeLayout rly, TextView ruleTv, TextView tip,
      TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCB = agreeCB;
    this.btnLogin = btnLogin;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.lly = lly;
    this.llyBox = llyBox;
    this.llyLogin = llyLogin;
    this.phoneET = phoneET;
    this.privacyTv = privacyTv;
    this.rly = rly;
    this.ruleTv = ruleTv;
    this.tip = tip;
    this.tvFeedback = tvFeedback;
  }

  @NonNull
  public static ActivityLoginYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil, which may be null, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // Inflates R.layout.activity_login_yjy under root. The new tree is added to root only when
     // attachToRoot is true; otherwise root just supplies LayoutParams. The generic call casts the
     // result, so the layout id must stay the one this class describes.
     return ViewDataBinding.<ActivityLoginYjyBinding>inflateInternal(inflater, R.layout.activity_login_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginYjyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as above, for a tree that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // Passes a null parent and attachToRoot false, so the tree comes back detached. With no
     // parent to build LayoutParams from, the root's XML layout attributes are ignored, and the
     // caller must add the tree itself, for example through setContentView.
     return ViewDataBinding.<ActivityLoginYjyBinding>inflateInternal(inflater, R.layout.activity_login_yjy, null, false, component);
  }

  /**
   * Binds a view tree that was inflated elsewhere, using the default component.
   */
  public static ActivityLoginYjyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the protected ViewDataBinding.bind. The cast holds only when view is
    // the root of an activity_login_yjy tree.
    return (ActivityLoginYjyBinding)bind(component, view, R.layout.activity_login_yjy);
  }
}
