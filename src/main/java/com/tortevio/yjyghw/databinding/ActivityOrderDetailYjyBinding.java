/*
 * Declares typed, final handles to the views of the order detail layout, together with the static
 * inflate and bind entry points that produce a binding for it. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to their Object-typed twins. Those twins
 * call inflateInternal or bind with R.layout.activity_order_detail_yjy. A concrete subclass maps
 * the layout's views into slots and hands them to the protected constructor, which stores each one
 * exactly once.
 */
package com.tortevio.yjyghw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;

/**
 * The class is abstract, so callers hold this type while inflate and bind return the subclass that
 * fills the fields.
 */
public abstract class ActivityOrderDetailYjyBinding extends ViewDataBinding {

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView doctorTv;

  @NonNull
  public final TextView dutydateTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView hospitalAddress;

  @NonNull
  public final TextView hospitalTv;

  /**
   * The R-prefixed widget types come from the com.ruffian widget library; this class only stores
   * them and calls nothing on them.
   */
  @NonNull
  public final RImageView imgIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RLinearLayout llDisView;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final LinearLayout llyHospitalAddress;

  @NonNull
  public final RRelativeLayout llyImage;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final RelativeLayout rlAginst;

  @NonNull
  public final LinearLayout rlCancel;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlQuXiao;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final RTextView tvAginst;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvComment;

  @NonNull
  public final TextView tvDisMiaoShu;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvHospitalTel;

  @NonNull
  public final RTextView tvNavi;

  @NonNull
  public final RTextView tvNum;

  @NonNull
  public final RTextView tvOrderStatus;

  @NonNull
  public final RTextView tvPriceTips;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the subclass's cast list, where slot 7 arrives as departmentTv, slot
   * 6 as doctorTv and slot 4 as tvOrderStatus. Swapping two arguments of the same type would still
   * compile but would bind the wrong views. The subclass passes 0 for _localFieldCount because the
   * layout observes no fields.
   */
  protected ActivityOrderDetailYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departmentTv, TextView doctorTv, TextView dutydateTv, TextView feeTv,
      TextView hospitalAddress, TextView hospitalTv, RImageView imgIcon, ImageView ivBack,
      RLinearLayout llDisView, LinearLayout lly, LinearLayout llyHospitalAddress,
      RRelativeLayout llyImage, TextView patientNameTv, RelativeLayout rlAginst,
      LinearLayout rlCancel, RelativeLayout rlComment, RelativeLayout rlQuXiao,
      RelativeLayout rlyBack, RTextView tvAginst, RTextView tvCancel, RTextView tvComment,
      TextView tvDisMiaoShu, TextView tvDoc, TextView tvFeeType, TextView tvHospitalTel,
      RTextView tvNavi, RTextView tvNum, RTextView tvOrderStatus, RTextView tvPriceTips,
      TextView tvTip, TextView tvTitle) {
    // The superclass must be given the component, root and observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentTv = departmentTv;
    this.doctorTv = doctorTv;
    this.dutydateTv = dutydateTv;
    this.feeTv = feeTv;
    this.hospitalAddress = hospitalAddress;
    this.hospitalTv = hospitalTv;
    this.imgIcon = imgIcon;
    this.ivBack = ivBack;
    this.llDisView = llDisView;
    this.lly = lly;
    this.llyHospitalAddress = llyHospitalAddress;
    this.llyImage = llyImage;
    this.patientNameTv = patientNameTv;
    this.rlAginst = rlAginst;
    this.rlCancel = rlCancel;
    this.rlComment = rlComment;
    this.rlQuXiao = rlQuXiao;
    this.rlyBack = rlyBack;
    this.tvAginst = tvAginst;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvDisMiaoShu = tvDisMiaoShu;
    this.tvDoc = tvDoc;
    this.tvFeeType = tvFeeType;
    this.tvHospitalTel = tvHospitalTel;
    this.tvNavi = tvNavi;
    this.tvNum = tvNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPriceTips = tvPriceTips;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOrderDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params for the inflated tree; with
    // true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the order detail layout and returns the binding created for its root, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityOrderDetailYjyBinding>inflateInternal(inflater, R.layout.activity_order_detail_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's layout attributes are not turned into layout params, so
    // whoever adds the view later must supply them.
    return ViewDataBinding.<ActivityOrderDetailYjyBinding>inflateInternal(inflater, R.layout.activity_order_detail_yjy, null, false, component);
  }

  /**
   * This covers a view tree already inflated from this layout, for example through setContentView,
   * that still needs its binding.
   */
  public static ActivityOrderDetailYjyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderDetailYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from activity_order_detail_yjy.
    return (ActivityOrderDetailYjyBinding)bind(component, view, R.layout.activity_order_detail_yjy);
  }
}
