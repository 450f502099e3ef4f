/*
 * Exposes the views of the activity_hospital_detail_yjy layout as final typed fields, and provides
 * static inflate and bind factories for that layout. Each factory passes
 * R.layout.activity_hospital_detail_yjy to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which builds the concrete subclass. That subclass finds every view in the
 * tree and calls the protected constructor with them. The factories without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The class holds references to views only; it
 * declares no variables, so callers set text, lists and listeners on the fields directly.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.widget.textview.ExpandableTextViewYjy;

public abstract class ActivityHospitalDetailYjyBinding extends ViewDataBinding {
  /**
   * The field has the same name as the Material AppBarLayout class. Inside this class, a bare
   * AppBarLayout used in an expression, including a qualified name such as AppBarLayout.something,
   * resolves to this field; in a type position it still names the class.
   */
  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView deptMoreIv;

  @NonNull
  public final RecyclerView doctorListRv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RImageView ivHosLogo;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final RTextView llView;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final LinearLayout llyRanking;

  /**
   * Typed as SmartRefreshLayout, so refresh and load-more listeners can be set on it without a
   * cast; the subclass fills it from slot 25.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlyBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDuoDian;

  @NonNull
  public final TextView tvHosAddress;

  /**
   * Typed as the app's ExpandableTextViewYjy rather than TextView, so its own methods are
   * reachable directly; the subclass fills it from slot 16.
   */
  @NonNull
  public final ExpandableTextViewYjy tvHosIntro;

  @NonNull
  public final RelativeLayout tvHosIntroRl;

  @NonNull
  public final TextView tvHosName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final RTextView tvNavi;

  @NonNull
  public final RTextView tvRanking;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final RTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYibao;

  /**
   * The parameters arrive in the order in which the subclass casts its bindings array, not in
   * layout order. Two arguments of the same type, such as the ImageViews imgBack and imgTop, would
   * still compile if swapped but would bind the wrong views.
   */
  protected ActivityHospitalDetailYjyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout AppBarLayout, CoordinatorLayout cl,
      CollapsingToolbarLayout collapsingToolbar, ImageView deptMoreIv, RecyclerView doctorListRv,
      ImageView imgBack, ImageView imgTop, ImageView ivBack, RImageView ivHosLogo,
      ImageView ivRanking, RTextView llView, LinearLayout lly, LinearLayout llyRanking,
      SmartRefreshLayout mRefreshView, RelativeLayout rlFilter, RelativeLayout rlyBack,
      TabLayout tabLayout, TextView tvDuoDian, TextView tvHosAddress,
      ExpandableTextViewYjy tvHosIntro, RelativeLayout tvHosIntroRl, TextView tvHosName,
      TextView tvLevel, RTextView tvNavi, RTextView tvRanking, TextView tvShowMore,
      RTextView tvTag, TextView tvTitle, TextView tvYibao) {
    // Hands the component, the root and the count of observed fields, 0 from the subclass, to the
    // base class, which keeps them for later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.AppBarLayout = AppBarLayout;
    this.cl = cl;
    this.collapsingToolbar = collapsingToolbar;
    this.deptMoreIv = deptMoreIv;
    this.doctorListRv = doctorListRv;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.ivBack = ivBack;
    this.ivHosLogo = ivHosLogo;
    this.ivRanking = ivRanking;
    this.llView = llView;
    this.lly = lly;
    this.llyRanking = llyRanking;
    this.mRefreshView = mRefreshView;
    this.rlFilter = rlFilter;
    this.rlyBack = rlyBack;
    this.tabLayout = tabLayout;
    this.tvDuoDian = tvDuoDian;
    this.tvHosAddress = tvHosAddress;
    this.tvHosIntro = tvHosIntro;
    this.tvHosIntroRl = tvHosIntroRl;
    this.tvHosName = tvHosName;
    this.tvLevel = tvLevel;
    this.tvNavi = tvNavi;
    this.tvRanking = tvRanking;
    this.tvShowMore = tvShowMore;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvYibao = tvYibao;
  }

  @NonNull
  public static ActivityHospitalDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component held by DataBindingUtil, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHospitalDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters of the inflated root view; with attachToRoot true the
    // hierarchy is also added to root, otherwise the caller adds binding.getRoot() later.
    return ViewDataBinding.<ActivityHospitalDetailYjyBinding>inflateInternal(inflater, R.layout.activity_hospital_detail_yjy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHospitalDetailYjyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is neither attached nor given parent layout parameters;
    // this is the usual form before Activity.setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHospitalDetailYjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalDetailYjyBinding>inflateInternal(inflater, R.layout.activity_hospital_detail_yjy, null, false, component);
  }

  public static ActivityHospitalDetailYjyBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from activity_hospital_detail_yjy; existing views are
    // looked up and no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalDetailYjyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding to build around the view, and the result is
    // cast down to this type.
    return (ActivityHospitalDetailYjyBinding)bind(component, view, R.layout.activity_hospital_detail_yjy);
  }
}
