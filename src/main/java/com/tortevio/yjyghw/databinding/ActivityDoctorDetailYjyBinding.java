/*
 * Holds typed references to the views of the activity_doctor_detail_yjy layout, plus static ways
 * to get an instance, either by inflating that layout or by binding a view already inflated from
 * it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass. The
 * subclass constructor feeds every view to the protected constructor here in a fixed parameter
 * order. Callers then read the public final fields directly, and none of them is reassigned after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.MyScrollViewYjy;
import com.tortevio.yjyghw.widget.textview.ExpandableTextViewYjy;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract: dirty tracking and rebinding live in a subclass such as
 * ActivityDoctorDetailYjyBindingImpl, and callers see only the view fields and the factory methods
 * below.
 */
public abstract class ActivityDoctorDetailYjyBinding extends ViewDataBinding {
  /**
   * Filled from slot 49 of the bindings array that ActivityDoctorDetailYjyBindingImpl builds,
   * which is the slot its id table gives to R.id.docRV. Every field here is set once in the
   * constructor from one such slot.
   */
  @NonNull
  public final RecyclerView docRV;

  @NonNull
  public final RImageView imgGhGou;

  @NonNull
  public final RImageView imgHead;

  @NonNull
  public final RImageView imgVideoGou;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RLinearLayout lly;

  @NonNull
  public final LinearLayout llyEm;

  @NonNull
  public final LinearLayout llyGh;

  @NonNull
  public final RLinearLayout llyGhDuty;

  @NonNull
  public final LinearLayout llyGhTime;

  @NonNull
  public final RRelativeLayout llyHosOne;

  @NonNull
  public final LinearLayout llyMore;

  @NonNull
  public final RelativeLayout llyPuTongGh;

  @NonNull
  public final RelativeLayout llyShiPinGh;

  @NonNull
  public final LinearLayout llyTime;

  @NonNull
  public final RLinearLayout llyVideo;

  @NonNull
  public final RLinearLayout llyVideoDuty;

  @NonNull
  public final LinearLayout llyVideoGh;

  /**
   * Typed as the third-party SmartRefreshLayout rather than a platform view, so any code that
   * touches this field needs that library on its classpath. The same holds for the ruffian R*
   * widgets and TagFlowLayout.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final RecyclerView recyclerCommView;

  @NonNull
  public final RLinearLayout rlDocList;

  @NonNull
  public final RecyclerView rlvPtTime;

  @NonNull
  public final RecyclerView rlvVideoTime;

  /**
   * Comes from slot 1, the lowest index after the root view, which the Impl keeps at slot 0.
   */
  @NonNull
  public final MyScrollViewYjy scrollView;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView th2;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final RTextView tvConsult;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final RTextView tvFocus;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvGhCost;

  @NonNull
  public final RTextView tvGhDian;

  @NonNull
  public final TextView tvGhMoney;

  @NonNull
  public final TextView tvGhNum;

  @NonNull
  public final TextView tvGhTitle;

  /**
   * Declared as the app's ExpandableTextViewYjy type, so callers can use that class's members
   * without a cast. It is filled from slot 8.
   */
  @NonNull
  public final ExpandableTextViewYjy tvGood;

  @NonNull
  public final TextView tvGoodDetails;

  @NonNull
  public final TextView tvHosName;

  @NonNull
  public final TextView tvHosNameTwo;

  @NonNull
  public final RTextView tvHosTwo;

  @NonNull
  public final TextView tvHostNameOne;

  @NonNull
  public final TextView tvHostOne;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final TextView tvVideoCost;

  @NonNull
  public final RTextView tvVideoDian;

  @NonNull
  public final TextView tvVideoGhCost;

  @NonNull
  public final TextView tvVideoHosName;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVv;

  @NonNull
  public final RTextView tvYy;

  /**
   * Parameters run in alphabetical field order, not layout order, so the subclass must pass its
   * casts in exactly this sequence. Swapping two views of the same type, such as rlvPtTime and
   * rlvVideoTime, would still compile but would put the wrong view in each field. _localFieldCount
   * is the number of observable fields the base class tracks, and
   * ActivityDoctorDetailYjyBindingImpl passes 0.
   */
  protected ActivityDoctorDetailYjyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView docRV, RImageView imgGhGou, RImageView imgHead, RImageView imgVideoGou,
      ImageView ivBack, RLinearLayout lly, LinearLayout llyEm, LinearLayout llyGh,
      RLinearLayout llyGhDuty, LinearLayout llyGhTime, RRelativeLayout llyHosOne,
      LinearLayout llyMore, RelativeLayout llyPuTongGh, RelativeLayout llyShiPinGh,
      LinearLayout llyTime, RLinearLayout llyVideo, RLinearLayout llyVideoDuty,
      LinearLayout llyVideoGh, SmartRefreshLayout mRefreshView, RecyclerView recyclerCommView,
      RLinearLayout rlDocList, RecyclerView rlvPtTime, RecyclerView rlvVideoTime,
      MyScrollViewYjy scrollView, TagFlowLayout tagLayout, TextView th2, RelativeLayout title,
      RTextView tvConsult, TextView tvDoctorName, TextView tvDoctorTitle, RTextView tvFocus,
      TextView tvG, TextView tvGg, TextView tvGhCost, RTextView tvGhDian, TextView tvGhMoney,
      TextView tvGhNum, TextView tvGhTitle, ExpandableTextViewYjy tvGood, TextView tvGoodDetails,
      TextView tvHosName, TextView tvHosNameTwo, RTextView tvHosTwo, TextView tvHostNameOne,
      TextView tvHostOne, TextView tvMore, TextView tvNum, TextView tvSort, TextView tvTime,
      TextView tvTp, TextView tvV, TextView tvVideoCost, RTextView tvVideoDian,
      TextView tvVideoGhCost, TextView tvVideoHosName, TextView tvVideoNum, TextView tvVideoTime,
      TextView tvVv, RTextView tvYy) {
    // With a local field count of 0, the base class allocates no observer slots for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.docRV = docRV;
    this.imgGhGou = imgGhGou;
    this.imgHead = imgHead;
    this.imgVideoGou = imgVideoGou;
    this.ivBack = ivBack;
    this.lly = lly;
    this.llyEm = llyEm;
    this.llyGh = llyGh;
    this.llyGhDuty = llyGhDuty;
    this.llyGhTime = llyGhTime;
    this.llyHosOne = llyHosOne;
    this.llyMore = llyMore;
    this.llyPuTongGh = llyPuTongGh;
    this.llyShiPinGh = llyShiPinGh;
    this.llyTime = llyTime;
    this.llyVideo = llyVideo;
    this.llyVideoDuty = llyVideoDuty;
    this.llyVideoGh = llyVideoGh;
    this.mRefreshView = mRefreshView;
    this.recyclerCommView = recyclerCommView;
    this.rlDocList = rlDocList;
    this.rlvPtTime = rlvPtTime;
    this.rlvVideoTime = rlvVideoTime;
    this.scrollView = scrollView;
    this.tagLayout = tagLayout;
    this.th2 = th2;
    this.title = title;
    this.tvConsult = tvConsult;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvFocus = tvFocus;
    this.tvG = tvG;
    this.tvGg = tvGg;
    this.tvGhCost = tvGhCost;
    this.tvGhDian = tvGhDian;
    this.tvGhMoney = tvGhMoney;
    this.tvGhNum = tvGhNum;
    this.tvGhTitle = tvGhTitle;
    this.tvGood = tvGood;
    this.tvGoodDetails = tvGoodDetails;
    this.tvHosName = tvHosName;
    this.tvHosNameTwo = tvHosNameTwo;
    this.tvHosTwo = tvHosTwo;
    this.tvHostNameOne = tvHostNameOne;
    this.tvHostOne = tvHostOne;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
    this.tvTp = tvTp;
    this.tvV = tvV;
    this.tvVideoCost = tvVideoCost;
    this.tvVideoDian = tvVideoDian;
    this.tvVideoGhCost = tvVideoGhCost;
    this.tvVideoHosName = tvVideoHosName;
    this.tvVideoNum = tvVideoNum;
    this.tvVideoTime = tvVideoTime;
    this.tvVv = tvVv;
    this.tvYy = tvYy;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless
   * DataBindingUtil.setDefaultComponent was called. With attachToRoot true the inflated layout is
   * added to root; the binding is returned in either case.
   */
  @NonNull
  public static ActivityDoctorDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_doctor_detail_yjy and returns the binding built
    // for that id. The explicit type argument fixes the return type without a cast at the call
    // site.
    return ViewDataBinding.<ActivityDoctorDetailYjyBinding>inflateInternal(inflater, R.layout.activity_doctor_detail_yjy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityDoctorDetailYjyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to place binding.getRoot(), for
    // example through setContentView.
    return ViewDataBinding.<ActivityDoctorDetailYjyBinding>inflateInternal(inflater, R.layout.activity_doctor_detail_yjy, null, false, component);
  }

  /**
   * Does not inflate anything; the view must already come from activity_doctor_detail_yjy.
   */
  public static ActivityDoctorDetailYjyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorDetailYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's bind(Object, View, int), which asks the data binding mapper
    // for the binding of this layout id. The cast relies on the view having been inflated from
    // that layout.
    return (ActivityDoctorDetailYjyBinding)bind(component, view, R.layout.activity_doctor_detail_yjy);
  }
}
