/*
 * Maps this app's layout resource ids to the binding classes built for them, and maps root-view
 * tag strings back to those ids. getDataBinder turns a resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one string that layout
 * expects before constructing the binding. getLayoutId goes the other way through
 * InnerLayoutIdLookup, and convertBrIdToString resolves binding variable ids through
 * InnerBrLookup. collectDependencies hands the data binding library one more mapper, from its base
 * adapters package, to consult as well. All tables are static, filled once when their class
 * initializes, and only read afterwards.
 */
package com.tortevio.yjyghw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevio.yjyghw.databinding.ActivityDepYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityDiseaseDetailYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityDiseaseYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityDoctorDetailYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityDoctorListYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityFeedBackYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityFollowDoctorListYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityFollowListYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityGhYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityHospitalDetailYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityLoginYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityMainYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityMoreDocListYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityNewsDetailYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityNewsYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityOrderDetailYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityOrderYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityPatientAddYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityPatientYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityPermissionYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivitySearchYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivitySettingsYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivitySuccYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityVideoListYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityVideoPlayerYjyBindingImpl;
import com.tortevio.yjyghw.databinding.ActivityWebViewYjyBindingImpl;
import com.tortevio.yjyghw.databinding.FragmentDiseaseContentYjyBindingImpl;
import com.tortevio.yjyghw.databinding.FragmentDiseaseDetailYjyBindingImpl;
import com.tortevio.yjyghw.databinding.FragmentHomeKepYjyBindingImpl;
import com.tortevio.yjyghw.databinding.FragmentHomeYjyBindingImpl;
import com.tortevio.yjyghw.databinding.FragmentHospitalListYjyBindingImpl;
import com.tortevio.yjyghw.databinding.FragmentMessageListYjyBindingImpl;
import com.tortevio.yjyghw.databinding.FragmentMyYjyBindingImpl;
import com.tortevio.yjyghw.databinding.FragmentNewsListYjyBindingImpl;
import com.tortevio.yjyghw.databinding.FragmentOrderListYjyBindingImpl;
import com.tortevio.yjyghw.databinding.FragmentVideoListYjyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 36 with no gaps and no repeats. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder treats any positive result as
   * a known layout and 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYDEPYJY = 1;

  private static final int LAYOUT_ACTIVITYDISEASEDETAILYJY = 2;

  private static final int LAYOUT_ACTIVITYDISEASEYJY = 3;

  private static final int LAYOUT_ACTIVITYDOCTORDETAILYJY = 4;

  private static final int LAYOUT_ACTIVITYDOCTORLISTYJY = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACKYJY = 6;

  private static final int LAYOUT_ACTIVITYFOLLOWDOCTORLISTYJY = 7;

  private static final int LAYOUT_ACTIVITYFOLLOWLISTYJY = 8;

  private static final int LAYOUT_ACTIVITYGHYJY = 9;

  private static final int LAYOUT_ACTIVITYHOSPITALDETAILYJY = 10;

  private static final int LAYOUT_ACTIVITYLOGINYJY = 11;

  private static final int LAYOUT_ACTIVITYMAINYJY = 12;

  private static final int LAYOUT_ACTIVITYMOREDOCLISTYJY = 13;

  private static final int LAYOUT_ACTIVITYNEWSDETAILYJY = 14;

  private static final int LAYOUT_ACTIVITYNEWSYJY = 15;

  private static final int LAYOUT_ACTIVITYORDERDETAILYJY = 16;

  private static final int LAYOUT_ACTIVITYORDERYJY = 17;

  private static final int LAYOUT_ACTIVITYPATIENTADDYJY = 18;

  private static final int LAYOUT_ACTIVITYPATIENTYJY = 19;

  private static final int LAYOUT_ACTIVITYPERMISSIONYJY = 20;

  private static final int LAYOUT_ACTIVITYSEARCHYJY = 21;

  private static final int LAYOUT_ACTIVITYSETTINGSYJY = 22;

  private static final int LAYOUT_ACTIVITYSUCCYJY = 23;

  private static final int LAYOUT_ACTIVITYVIDEOLISTYJY = 24;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYERYJY = 25;

  private static final int LAYOUT_ACTIVITYWEBVIEWYJY = 26;

  /**
   * Fragment layouts continue the same numbering after the 26 activity layouts, taking 27 through
   * 36; the numbers only need to be distinct and positive, not ordered by kind.
   */
  private static final int LAYOUT_FRAGMENTDISEASECONTENTYJY = 27;

  private static final int LAYOUT_FRAGMENTDISEASEDETAILYJY = 28;

  private static final int LAYOUT_FRAGMENTHOMEKEPYJY = 29;

  private static final int LAYOUT_FRAGMENTHOMEYJY = 30;

  private static final int LAYOUT_FRAGMENTHOSPITALLISTYJY = 31;

  private static final int LAYOUT_FRAGMENTMESSAGELISTYJY = 32;

  private static final int LAYOUT_FRAGMENTMYYJY = 33;

  private static final int LAYOUT_FRAGMENTNEWSLISTYJY = 34;

  private static final int LAYOUT_FRAGMENTORDERLISTYJY = 35;

  /**
   * The highest constant, 36, equals the number of layouts and the capacity given to both lookup
   * tables. Adding a layout needs four matching edits: a new constant, a put below, a switch case
   * in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTVIDEOLISTYJY = 36;

  /**
   * Keyed by R.layout resource id, which can be any large int, and valued by the dense local
   * constant so the switch can use small case labels. Its initial capacity of 36 matches the
   * number of puts, so the static block fills it without growing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class initializes. Each resource id must be put only once, because a
    // second put with the same key would overwrite the earlier value and leave one local constant
    // unreachable from the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dep_yjy, LAYOUT_ACTIVITYDEPYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease_detail_yjy, LAYOUT_ACTIVITYDISEASEDETAILYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease_yjy, LAYOUT_ACTIVITYDISEASEYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail_yjy, LAYOUT_ACTIVITYDOCTORDETAILYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_list_yjy, LAYOUT_ACTIVITYDOCTORLISTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_yjy, LAYOUT_ACTIVITYFEEDBACKYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_doctor_list_yjy, LAYOUT_ACTIVITYFOLLOWDOCTORLISTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_list_yjy, LAYOUT_ACTIVITYFOLLOWLISTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gh_yjy, LAYOUT_ACTIVITYGHYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_detail_yjy, LAYOUT_ACTIVITYHOSPITALDETAILYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_yjy, LAYOUT_ACTIVITYLOGINYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_yjy, LAYOUT_ACTIVITYMAINYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_doc_list_yjy, LAYOUT_ACTIVITYMOREDOCLISTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail_yjy, LAYOUT_ACTIVITYNEWSDETAILYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_yjy, LAYOUT_ACTIVITYNEWSYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_yjy, LAYOUT_ACTIVITYORDERDETAILYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_yjy, LAYOUT_ACTIVITYORDERYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_add_yjy, LAYOUT_ACTIVITYPATIENTADDYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_yjy, LAYOUT_ACTIVITYPATIENTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_yjy, LAYOUT_ACTIVITYPERMISSIONYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_yjy, LAYOUT_ACTIVITYSEARCHYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_yjy, LAYOUT_ACTIVITYSETTINGSYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_succ_yjy, LAYOUT_ACTIVITYSUCCYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list_yjy, LAYOUT_ACTIVITYVIDEOLISTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player_yjy, LAYOUT_ACTIVITYVIDEOPLAYERYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_yjy, LAYOUT_ACTIVITYWEBVIEWYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disease_content_yjy, LAYOUT_FRAGMENTDISEASECONTENTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disease_detail_yjy, LAYOUT_FRAGMENTDISEASEDETAILYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_kep_yjy, LAYOUT_FRAGMENTHOMEKEPYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_yjy, LAYOUT_FRAGMENTHOMEYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_list_yjy, LAYOUT_FRAGMENTHOSPITALLISTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list_yjy, LAYOUT_FRAGMENTMESSAGELISTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_yjy, LAYOUT_FRAGMENTMYYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list_yjy, LAYOUT_FRAGMENTNEWSLISTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list_yjy, LAYOUT_FRAGMENTORDERLISTYJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list_yjy, LAYOUT_FRAGMENTVIDEOLISTYJY);
  }

  /**
   * Builds a new binding for a single root view inflated from one of these layouts, or returns
   * null when layoutId is not in the table so the id can be looked up elsewhere. For a known
   * layout it never returns null: it returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id missing from the table yields 0, fails the positive test below and falls
    // straight to return null, so the view and its tag are never touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only link between the view and a layout variant. For a known layout, a
      // missing tag throws instead of returning null, so a view that cannot be matched fails at
      // once rather than looking like an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name followed by "_0", so each layout
      // has a single accepted variant here. Trace: R.layout.activity_login_yjy maps to 11, selects
      // LAYOUT_ACTIVITYLOGINYJY, matches "layout/activity_login_yjy_0" and constructs
      // ActivityLoginYjyBindingImpl with the component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEPYJY: {
          // equals is called on the literal, not on the tag, so a tag that is not a String just
          // compares false and reaches the throw below instead of failing with a cast error.
          if ("layout/activity_dep_yjy_0".equals(tag)) {
            return new ActivityDepYjyBindingImpl(component, view);
          }
          // A known layout whose tag does not match throws with the received tag in the message.
          // It does not fall through to the next case, because every case either returns or
          // throws.
          throw new IllegalArgumentException("The tag for activity_dep_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISEASEDETAILYJY: {
          if ("layout/activity_disease_detail_yjy_0".equals(tag)) {
            return new ActivityDiseaseDetailYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disease_detail_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISEASEYJY: {
          if ("layout/activity_disease_yjy_0".equals(tag)) {
            return new ActivityDiseaseYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disease_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORDETAILYJY: {
          if ("layout/activity_doctor_detail_yjy_0".equals(tag)) {
            return new ActivityDoctorDetailYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_detail_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORLISTYJY: {
          if ("layout/activity_doctor_list_yjy_0".equals(tag)) {
            return new ActivityDoctorListYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_list_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKYJY: {
          if ("layout/activity_feed_back_yjy_0".equals(tag)) {
            return new ActivityFeedBackYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWDOCTORLISTYJY: {
          if ("layout/activity_follow_doctor_list_yjy_0".equals(tag)) {
            return new ActivityFollowDoctorListYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_doctor_list_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWLISTYJY: {
          if ("layout/activity_follow_list_yjy_0".equals(tag)) {
            return new ActivityFollowListYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_list_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGHYJY: {
          if ("layout/activity_gh_yjy_0".equals(tag)) {
            return new ActivityGhYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gh_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALDETAILYJY: {
          if ("layout/activity_hospital_detail_yjy_0".equals(tag)) {
            return new ActivityHospitalDetailYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_detail_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINYJY: {
          if ("layout/activity_login_yjy_0".equals(tag)) {
            return new ActivityLoginYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINYJY: {
          if ("layout/activity_main_yjy_0".equals(tag)) {
            return new ActivityMainYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREDOCLISTYJY: {
          if ("layout/activity_more_doc_list_yjy_0".equals(tag)) {
            return new ActivityMoreDocListYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_doc_list_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAILYJY: {
          if ("layout/activity_news_detail_yjy_0".equals(tag)) {
            return new ActivityNewsDetailYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSYJY: {
          if ("layout/activity_news_yjy_0".equals(tag)) {
            return new ActivityNewsYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILYJY: {
          if ("layout/activity_order_detail_yjy_0".equals(tag)) {
            return new ActivityOrderDetailYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERYJY: {
          if ("layout/activity_order_yjy_0".equals(tag)) {
            return new ActivityOrderYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTADDYJY: {
          if ("layout/activity_patient_add_yjy_0".equals(tag)) {
            return new ActivityPatientAddYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_add_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTYJY: {
          if ("layout/activity_patient_yjy_0".equals(tag)) {
            return new ActivityPatientYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONYJY: {
          if ("layout/activity_permission_yjy_0".equals(tag)) {
            return new ActivityPermissionYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHYJY: {
          if ("layout/activity_search_yjy_0".equals(tag)) {
            return new ActivitySearchYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSYJY: {
          if ("layout/activity_settings_yjy_0".equals(tag)) {
            return new ActivitySettingsYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCYJY: {
          if ("layout/activity_succ_yjy_0".equals(tag)) {
            return new ActivitySuccYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_succ_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLISTYJY: {
          if ("layout/activity_video_list_yjy_0".equals(tag)) {
            return new ActivityVideoListYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYERYJY: {
          if ("layout/activity_video_player_yjy_0".equals(tag)) {
            return new ActivityVideoPlayerYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWYJY: {
          if ("layout/activity_web_view_yjy_0".equals(tag)) {
            return new ActivityWebViewYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_yjy is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule as the activity cases: one accepted tag, the
        // binding constructed from the component and root view, otherwise
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTDISEASECONTENTYJY: {
          if ("layout/fragment_disease_content_yjy_0".equals(tag)) {
            return new FragmentDiseaseContentYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disease_content_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISEASEDETAILYJY: {
          if ("layout/fragment_disease_detail_yjy_0".equals(tag)) {
            return new FragmentDiseaseDetailYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disease_detail_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEKEPYJY: {
          if ("layout/fragment_home_kep_yjy_0".equals(tag)) {
            return new FragmentHomeKepYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_kep_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEYJY: {
          if ("layout/fragment_home_yjy_0".equals(tag)) {
            return new FragmentHomeYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSPITALLISTYJY: {
          if ("layout/fragment_hospital_list_yjy_0".equals(tag)) {
            return new FragmentHospitalListYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hospital_list_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELISTYJY: {
          if ("layout/fragment_message_list_yjy_0".equals(tag)) {
            return new FragmentMessageListYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYYJY: {
          if ("layout/fragment_my_yjy_0".equals(tag)) {
            return new FragmentMyYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLISTYJY: {
          if ("layout/fragment_news_list_yjy_0".equals(tag)) {
            return new FragmentNewsListYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLISTYJY: {
          if ("layout/fragment_order_list_yjy_0".equals(tag)) {
            return new FragmentOrderListYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list_yjy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLISTYJY: {
          if ("layout/fragment_video_list_yjy_0".equals(tag)) {
            return new FragmentVideoListYjyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list_yjy is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids get here. Every table value lies in 1 to 36, and each of those has a
    // case that returns or throws.
    return null;
  }

  /**
   * Array form, for a layout with several root views. No case here builds a binding from several
   * views, so every path returns null. For a known id, its only other effect is the throw when the
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Any other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, returning 0 for a null or unrecognized
   * tag. Example: "layout/fragment_my_yjy_0" gives R.layout.fragment_my_yjy, while
   * "layout/fragment_my_yjy_9" is absent and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup, so its table is not
    // initialized on this path.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns a null Integer for an absent key, and unboxing it would throw
    // NullPointerException. The conditional maps that case to 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name. Only id 0 has an entry. Any other id returns null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on each call. The capacity of 1 matches the one mapper
   * added, an instance of the base adapters mapper from the data binding library, so that mapper
   * can be consulted alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, and so runs its static block, only on the first
   * access to sKeys from convertBrIdToString, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id with a name here, the "_all" entry. Every other id resolves
      // to null in convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class like InnerBrLookup: the 36 tag entries are built on the first getLayoutId call
   * that passes a non-null tag, not when the outer class is first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 36 up to a 64-slot table, with a resize threshold of
     * 48 at the default load factor of 0.75. The 36 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys must equal the literals tested in getDataBinder character for character, and each
      // value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Trace:
      // "layout/activity_gh_yjy_0" gives R.layout.activity_gh_yjy, which maps to 9, whose case
      // accepts that same tag. A mismatch in either place would make getLayoutId succeed while
      // getDataBinder throws.
      sKeys.put("layout/activity_dep_yjy_0", com.tortevio.yjyghw.R.layout.activity_dep_yjy);
      sKeys.put("layout/activity_disease_detail_yjy_0", com.tortevio.yjyghw.R.layout.activity_disease_detail_yjy);
      sKeys.put("layout/activity_disease_yjy_0", com.tortevio.yjyghw.R.layout.activity_disease_yjy);
      sKeys.put("layout/activity_doctor_detail_yjy_0", com.tortevio.yjyghw.R.layout.activity_doctor_detail_yjy);
      sKeys.put("layout/activity_doctor_list_yjy_0", com.tortevio.yjyghw.R.layout.activity_doctor_list_yjy);
      sKeys.put("layout/activity_feed_back_yjy_0", com.tortevio.yjyghw.R.layout.activity_feed_back_yjy);
      sKeys.put("layout/activity_follow_doctor_list_yjy_0", com.tortevio.yjyghw.R.layout.activity_follow_doctor_list_yjy);
      sKeys.put("layout/activity_follow_list_yjy_0", com.tortevio.yjyghw.R.layout.activity_follow_list_yjy);
      sKeys.put("layout/activity_gh_yjy_0", com.tortevio.yjyghw.R.layout.activity_gh_yjy);
      sKeys.put("layout/activity_hospital_detail_yjy_0", com.tortevio.yjyghw.R.layout.activity_hospital_detail_yjy);
      sKeys.put("layout/activity_login_yjy_0", com.tortevio.yjyghw.R.layout.activity_login_yjy);
      sKeys.put("layout/activity_main_yjy_0", com.tortevio.yjyghw.R.layout.activity_main_yjy);
      sKeys.put("layout/activity_more_doc_list_yjy_0", com.tortevio.yjyghw.R.layout.activity_more_doc_list_yjy);
      sKeys.put("layout/activity_news_detail_yjy_0", com.tortevio.yjyghw.R.layout.activity_news_detail_yjy);
      sKeys.put("layout/activity_news_yjy_0", com.tortevio.yjyghw.R.layout.activity_news_yjy);
      sKeys.put("layout/activity_order_detail_yjy_0", com.tortevio.yjyghw.R.layout.activity_order_detail_yjy);
      sKeys.put("layout/activity_order_yjy_0", com.tortevio.yjyghw.R.layout.activity_order_yjy);
      sKeys.put("layout/activity_patient_add_yjy_0", com.tortevio.yjyghw.R.layout.activity_patient_add_yjy);
      sKeys.put("layout/activity_patient_yjy_0", com.tortevio.yjyghw.R.layout.activity_patient_yjy);
      sKeys.put("layout/activity_permission_yjy_0", com.tortevio.yjyghw.R.layout.activity_permission_yjy);
      sKeys.put("layout/activity_search_yjy_0", com.tortevio.yjyghw.R.layout.activity_search_yjy);
      sKeys.put("layout/activity_settings_yjy_0", com.tortevio.yjyghw.R.layout.activity_settings_yjy);
      sKeys.put("layout/activity_succ_yjy_0", com.tortevio.yjyghw.R.layout.activity_succ_yjy);
      sKeys.put("layout/activity_video_list_yjy_0", com.tortevio.yjyghw.R.layout.activity_video_list_yjy);
      sKeys.put("layout/activity_video_player_yjy_0", com.tortevio.yjyghw.R.layout.activity_video_player_yjy);
      sKeys.put("layout/activity_web_view_yjy_0", com.tortevio.yjyghw.R.layout.activity_web_view_yjy);
      // The fragment tags follow the same layout name plus "_0" form, and stay in the same order
      // as the constants and switch cases, which makes a missing entry easy to spot.
      sKeys.put("layout/fragment_disease_content_yjy_0", com.tortevio.yjyghw.R.layout.fragment_disease_content_yjy);
      sKeys.put("layout/fragment_disease_detail_yjy_0", com.tortevio.yjyghw.R.layout.fragment_disease_detail_yjy);
      sKeys.put("layout/fragment_home_kep_yjy_0", com.tortevio.yjyghw.R.layout.fragment_home_kep_yjy);
      sKeys.put("layout/fragment_home_yjy_0", com.tortevio.yjyghw.R.layout.fragment_home_yjy);
      sKeys.put("layout/fragment_hospital_list_yjy_0", com.tortevio.yjyghw.R.layout.fragment_hospital_list_yjy);
      sKeys.put("layout/fragment_message_list_yjy_0", com.tortevio.yjyghw.R.layout.fragment_message_list_yjy);
      sKeys.put("layout/fragment_my_yjy_0", com.tortevio.yjyghw.R.layout.fragment_my_yjy);
      sKeys.put("layout/fragment_news_list_yjy_0", com.tortevio.yjyghw.R.layout.fragment_news_list_yjy);
      sKeys.put("layout/fragment_order_list_yjy_0", com.tortevio.yjyghw.R.layout.fragment_order_list_yjy);
      // This entry and R.layout.fragment_video_list_yjy close the set at 36 entries, one for each
      // local constant, so both tables and the switch describe the same layouts.
      sKeys.put("layout/fragment_video_list_yjy_0", com.tortevio.yjyghw.R.layout.fragment_video_list_yjy);
    }
  }
}
