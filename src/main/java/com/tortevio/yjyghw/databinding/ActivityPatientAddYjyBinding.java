/*
 * Declares typed, final handles to the patient add layout: three EditText inputs, a group of
 * TextViews, an RTextView and the containers around them. It also provides the static inflate and
 * bind entry points for R.layout.activity_patient_add_yjy. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their Object-typed twins. Those twins go through
 * ViewDataBinding's inflateInternal or bind. The instance returned is a subclass that hands the
 * mapped views to the protected constructor.
 */
package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;

public abstract class ActivityPatientAddYjyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lly;

  /**
   * The three EditText fields are the only input views in this binding; no variable or expression
   * feeds them, so code holding the binding reads and writes their text directly.
   */
  @NonNull
  public final EditText patientIdEt;

  @NonNull
  public final EditText patientNameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final RelativeLayout rly;

  @NonNull
  public final RTextView tvAddPatient;

  @NonNull
  public final TextView tvMobileXing;

  @NonNull
  public final TextView tvNameToast;

  @NonNull
  public final TextView tvNameXing;

  @NonNull
  public final TextView tvPatientId;

  @NonNull
  public final TextView tvPatientMobile;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientToast;

  @NonNull
  public final TextView tvPatientXing;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in field order, so a subclass must cast each mapped slot in this exact
   * sequence; two swapped TextViews would compile and bind the wrong views.
   */
  protected ActivityPatientAddYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout lly, EditText patientIdEt,
      EditText patientNameEt, EditText phoneEt, RelativeLayout rly, RTextView tvAddPatient,
      TextView tvMobileXing, TextView tvNameToast, TextView tvNameXing, TextView tvPatientId,
      TextView tvPatientMobile, TextView tvPatientName, TextView tvPatientToast,
      TextView tvPatientXing, TextView tvTitle) {
    // The base class is set up first so that the root and component are known before the fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lly = lly;
    this.patientIdEt = patientIdEt;
    this.patientNameEt = patientNameEt;
    this.phoneEt = phoneEt;
    this.rly = rly;
    this.tvAddPatient = tvAddPatient;
    this.tvMobileXing = tvMobileXing;
    this.tvNameToast = tvNameToast;
    this.tvNameXing = tvNameXing;
    this.tvPatientId = tvPatientId;
    this.tvPatientMobile = tvPatientMobile;
    this.tvPatientName = tvPatientName;
    this.tvPatientToast = tvPatientToast;
    this.tvPatientXing = tvPatientXing;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPatientAddYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component; with attachToRoot false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPatientAddYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates activity_patient_add_yjy and returns the binding built for its root.
    return ViewDataBinding.<ActivityPatientAddYjyBinding>inflateInternal(inflater, R.layout.activity_patient_add_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientAddYjyBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant is for layouts with no parent yet, such as a view passed to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPatientAddYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root's layout attributes are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ActivityPatientAddYjyBinding>inflateInternal(inflater, R.layout.activity_patient_add_yjy, null, false, component);
  }

  public static ActivityPatientAddYjyBinding bind(@NonNull View view) {
    // This returns the binding for a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPatientAddYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout is activity_patient_add_yjy.
    return (ActivityPatientAddYjyBinding)bind(component, view, R.layout.activity_patient_add_yjy);
  }
}
