/*
 * Exposes the views of the activity_gh_yjy layout as final typed fields, and offers static
 * factories that either inflate that layout or attach to a hierarchy that already exists. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_gh_yjy. The concrete subclass then finds each view in the tree and hands it to
 * the protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so callers normally use those. The fields hold view
 * references only: no layout variables are declared, so nothing here pushes data into the views.
 */
package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.picture.PicRecycleViewTwoYjy;

public abstract class ActivityGhYjyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final REditText diseaseET1;

  @NonNull
  public final TextView doctorTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView hospitalTv;

  @NonNull
  public final ImageView imgAddPatient;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RLinearLayout llDisView;

  @NonNull
  public final RRelativeLayout llyAddImage;

  @NonNull
  public final LinearLayout llyHospitalAdd;

  @NonNull
  public final LinearLayout llyImg;

  /**
   * Typed as the app's own PicRecycleViewTwoYjy, so callers reach its methods without a cast; the
   * subclass fills it from bindings slot 29.
   */
  @NonNull
  public final PicRecycleViewTwoYjy prvPicture;

  @NonNull
  public final RelativeLayout rlyBack;

  /**
   * Filled from slot 16 (R.id.rly_jiu_zhen_ren); this class sets no adapter or layout manager, so
   * the caller must attach both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rlyJiuZhenRen;

  @NonNull
  public final RTextView tv;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final RTextView tvGhTime;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitalAdd;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final RTextView tvNavi;

  @NonNull
  public final RTextView tvNum;

  @NonNull
  public final RTextView tvPriceTips;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives one view per field, in the exact order in which the subclass casts its bindings
   * array. Swapping two arguments of the same type, such as two TextViews, would still compile but
   * would wire the wrong view to a field.
   */
  protected ActivityGhYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, Button btnDelete, TextView departmentTv, REditText diseaseET1,
      TextView doctorTv, TextView feeTv, TextView hospitalTv, ImageView imgAddPatient,
      ImageView imgIcon, ImageView ivBack, RLinearLayout llDisView, RRelativeLayout llyAddImage,
      LinearLayout llyHospitalAdd, LinearLayout llyImg, PicRecycleViewTwoYjy prvPicture,
      RelativeLayout rlyBack, RecyclerView rlyJiuZhenRen, RTextView tv, RTextView tvCancel,
      TextView tvDoc, TextView tvFeeType, RTextView tvGhTime, TextView tvHospital,
      TextView tvHospitalAdd, TextView tvImg, RTextView tvNavi, RTextView tvNum,
      RTextView tvPriceTips, TextView tvTextNum, TextView tvTitle) {
    // The base class keeps the component and the root view, and sizes its observer tracking from
    // _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnDelete = btnDelete;
    this.departmentTv = departmentTv;
    this.diseaseET1 = diseaseET1;
    this.doctorTv = doctorTv;
    this.feeTv = feeTv;
    this.hospitalTv = hospitalTv;
    this.imgAddPatient = imgAddPatient;
    this.imgIcon = imgIcon;
    this.ivBack = ivBack;
    this.llDisView = llDisView;
    this.llyAddImage = llyAddImage;
    this.llyHospitalAdd = llyHospitalAdd;
    this.llyImg = llyImg;
    this.prvPicture = prvPicture;
    this.rlyBack = rlyBack;
    this.rlyJiuZhenRen = rlyJiuZhenRen;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvDoc = tvDoc;
    this.tvFeeType = tvFeeType;
    this.tvGhTime = tvGhTime;
    this.tvHospital = tvHospital;
    this.tvHospitalAdd = tvHospitalAdd;
    this.tvImg = tvImg;
    this.tvNavi = tvNavi;
    this.tvNum = tvNum;
    this.tvPriceTips = tvPriceTips;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGhYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless the
    // app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGhYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated root view; when attachToRoot is true
    // the hierarchy is also added to root, otherwise the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityGhYjyBinding>inflateInternal(inflater, R.layout.activity_gh_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGhYjyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached,
    // which suits passing binding.getRoot() to Activity.setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGhYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGhYjyBinding>inflateInternal(inflater, R.layout.activity_gh_yjy, null, false, component);
  }

  public static ActivityGhYjyBinding bind(@NonNull View view) {
    // For a view tree already built from activity_gh_yjy, for instance after setContentView with
    // the layout id; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGhYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which concrete binding to build for the view, and the result
    // is cast down to this type.
    return (ActivityGhYjyBinding)bind(component, view, R.layout.activity_gh_yjy);
  }
}
