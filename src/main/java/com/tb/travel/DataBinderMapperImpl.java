/*
 * Lets the androidx data binding runtime turn an inflated layout of this module into its binding
 * object, and translate between layout resource ids, root view tags and binding variable names.
 * getDataBinder first maps the framework layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 31. It then checks the root view's tag against the matching "layout/<name>_0"
 * string before constructing the binding. getLayoutId goes the other way, from such a tag back to
 * the resource id, through InnerLayoutIdLookup. convertBrIdToString turns binding variable ids
 * into names through InnerBrLookup. All three tables are static, filled once when their class is
 * initialized and only read afterward, while collectDependencies lists three further mappers from
 * other packages.
 */
package com.tb.travel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tb.travel.databinding.ActivityAboutBindingImpl;
import com.tb.travel.databinding.ActivityCancellationBindingImpl;
import com.tb.travel.databinding.ActivityEditUserInfoBindingImpl;
import com.tb.travel.databinding.ActivityForgetPwdBindingImpl;
import com.tb.travel.databinding.ActivityLocationAroundBindingImpl;
import com.tb.travel.databinding.ActivityLoginBindingImpl;
import com.tb.travel.databinding.ActivityMainBindingImpl;
import com.tb.travel.databinding.ActivityMyStoryBindingImpl;
import com.tb.travel.databinding.ActivityRegisterBindingImpl;
import com.tb.travel.databinding.ActivitySelTagBindingImpl;
import com.tb.travel.databinding.ActivitySettingBindingImpl;
import com.tb.travel.databinding.ActivitySplashBindingImpl;
import com.tb.travel.databinding.ActivityStoryBindingImpl;
import com.tb.travel.databinding.ActivityTravelDetailBindingImpl;
import com.tb.travel.databinding.ActivityTravelPlayBindingImpl;
import com.tb.travel.databinding.ActivityWishDetailBindingImpl;
import com.tb.travel.databinding.ActivityWriteWishBindingImpl;
import com.tb.travel.databinding.FragmentFindBindingImpl;
import com.tb.travel.databinding.FragmentFriendBindingImpl;
import com.tb.travel.databinding.FragmentHomeBindingImpl;
import com.tb.travel.databinding.FragmentHomeTravelChildBindingImpl;
import com.tb.travel.databinding.FragmentMyBindingImpl;
import com.tb.travel.databinding.LayoutHomeIconItemBindingImpl;
import com.tb.travel.databinding.LayoutLocationItemBindingImpl;
import com.tb.travel.databinding.LayoutStoryInfoItemBindingImpl;
import com.tb.travel.databinding.LayoutTravelCommentItemBindingImpl;
import com.tb.travel.databinding.LayoutTravelHotItemBindingImpl;
import com.tb.travel.databinding.LayoutTravelRecomItemBindingImpl;
import com.tb.travel.databinding.LayoutTravelStep2BindingImpl;
import com.tb.travel.databinding.LayoutWishItem2BindingImpl;
import com.tb.travel.databinding.LayoutWishItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers an unknown layout, tag or variable id with null or 0 rather than throwing.
 * The only exception is a known layout arriving with a missing or mismatched root tag, which
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 through 31 without gaps, and none is 0, because SparseIntArray.get returns 0
   * for an absent key and getDataBinder treats 0 as an unknown layout. A new layout needs the next
   * number, a put in the static block below, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 2;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 3;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 4;

  private static final int LAYOUT_ACTIVITYLOCATIONAROUND = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMYSTORY = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYSELTAG = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYSTORY = 13;

  private static final int LAYOUT_ACTIVITYTRAVELDETAIL = 14;

  private static final int LAYOUT_ACTIVITYTRAVELPLAY = 15;

  private static final int LAYOUT_ACTIVITYWISHDETAIL = 16;

  private static final int LAYOUT_ACTIVITYWRITEWISH = 17;

  private static final int LAYOUT_FRAGMENTFIND = 18;

  private static final int LAYOUT_FRAGMENTFRIEND = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTHOMETRAVELCHILD = 21;

  private static final int LAYOUT_FRAGMENTMY = 22;

  private static final int LAYOUT_LAYOUTHOMEICONITEM = 23;

  private static final int LAYOUT_LAYOUTLOCATIONITEM = 24;

  private static final int LAYOUT_LAYOUTSTORYINFOITEM = 25;

  private static final int LAYOUT_LAYOUTTRAVELCOMMENTITEM = 26;

  private static final int LAYOUT_LAYOUTTRAVELHOTITEM = 27;

  private static final int LAYOUT_LAYOUTTRAVELRECOMITEM = 28;

  private static final int LAYOUT_LAYOUTTRAVELSTEP2 = 29;

  private static final int LAYOUT_LAYOUTWISHITEM = 30;

  private static final int LAYOUT_LAYOUTWISHITEM2 = 31;

  /**
   * Keyed by R.layout resource ids, whose values are assigned outside this class, so the switch
   * works on the fixed local numbers instead. The capacity of 31 equals the number of puts in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one layout resource with its local constant. A resource left out here makes
    // both getDataBinder overloads return null for it, even though getLayoutId would still know
    // its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_around, LAYOUT_ACTIVITYLOCATIONAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_story, LAYOUT_ACTIVITYMYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_tag, LAYOUT_ACTIVITYSELTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_detail, LAYOUT_ACTIVITYTRAVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_play, LAYOUT_ACTIVITYTRAVELPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_detail, LAYOUT_ACTIVITYWISHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_wish, LAYOUT_ACTIVITYWRITEWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_travel_child, LAYOUT_FRAGMENTHOMETRAVELCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_icon_item, LAYOUT_LAYOUTHOMEICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_item, LAYOUT_LAYOUTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_story_info_item, LAYOUT_LAYOUTSTORYINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_comment_item, LAYOUT_LAYOUTTRAVELCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_hot_item, LAYOUT_LAYOUTTRAVELHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_recom_item, LAYOUT_LAYOUTTRAVELRECOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_step2, LAYOUT_LAYOUTTRAVELSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wish_item, LAYOUT_LAYOUTWISHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wish_item2, LAYOUT_LAYOUTWISHITEM2);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example:
   * R.layout.activity_login maps to 6, the root tag must equal "layout/activity_login_0", and the
   * result is a new ActivityLoginBindingImpl over that view and the given component. A new binding
   * object is created on every call, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids absent from the table come back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table fall through to the final null without the view being touched.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view needs a tag only when its layout is one
      // of the 31 listed. The view must be non-null at this point because getTag is called on it
      // directly.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: an exact equals against one tag string, the binding
      // constructor on a match, and otherwise an IllegalArgumentException naming the layout and
      // the received tag. Since each case either returns or throws, none falls through to the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag of another type, such as an Integer, fails
          // the test and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message carries the received tag, so a root tagged "layout/activity_login_0" but
          // passed with the about layout id shows both sides of the mismatch.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATION: {
          if ("layout/activity_cancellation_0".equals(tag)) {
            return new ActivityCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONAROUND: {
          if ("layout/activity_location_around_0".equals(tag)) {
            return new ActivityLocationAroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_around is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSTORY: {
          if ("layout/activity_my_story_0".equals(tag)) {
            return new ActivityMyStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELTAG: {
          if ("layout/activity_sel_tag_0".equals(tag)) {
            return new ActivitySelTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORY: {
          if ("layout/activity_story_0".equals(tag)) {
            return new ActivityStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELDETAIL: {
          if ("layout/activity_travel_detail_0".equals(tag)) {
            return new ActivityTravelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELPLAY: {
          if ("layout/activity_travel_play_0".equals(tag)) {
            return new ActivityTravelPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHDETAIL: {
          if ("layout/activity_wish_detail_0".equals(tag)) {
            return new ActivityWishDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEWISH: {
          if ("layout/activity_write_wish_0".equals(tag)) {
            return new ActivityWriteWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIEND: {
          if ("layout/fragment_friend_0".equals(tag)) {
            return new FragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETRAVELCHILD: {
          if ("layout/fragment_home_travel_child_0".equals(tag)) {
            return new FragmentHomeTravelChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_travel_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEICONITEM: {
          if ("layout/layout_home_icon_item_0".equals(tag)) {
            return new LayoutHomeIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONITEM: {
          if ("layout/layout_location_item_0".equals(tag)) {
            return new LayoutLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORYINFOITEM: {
          if ("layout/layout_story_info_item_0".equals(tag)) {
            return new LayoutStoryInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_story_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAVELCOMMENTITEM: {
          if ("layout/layout_travel_comment_item_0".equals(tag)) {
            return new LayoutTravelCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_travel_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAVELHOTITEM: {
          if ("layout/layout_travel_hot_item_0".equals(tag)) {
            return new LayoutTravelHotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_travel_hot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAVELRECOMITEM: {
          if ("layout/layout_travel_recom_item_0".equals(tag)) {
            return new LayoutTravelRecomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_travel_recom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAVELSTEP2: {
          if ("layout/layout_travel_step2_0".equals(tag)) {
            return new LayoutTravelStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_travel_step2 is invalid. Received: " + tag);
        }
        // The two wish item layouts have separate local ids, tags and binding classes.
        // "layout/layout_wish_item2_0" does not satisfy this case, because equals compares whole
        // strings, not prefixes.
        case  LAYOUT_LAYOUTWISHITEM: {
          if ("layout/layout_wish_item_0".equals(tag)) {
            return new LayoutWishItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wish_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWISHITEM2: {
          if ("layout/layout_wish_item2_0".equals(tag)) {
            return new LayoutWishItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wish_item2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0. Every local constant has a case above that returns
    // or throws, so a known id never ends here.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. It returns null for a null or
   * empty array and for layout ids not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same 0-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other entries of the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root is untagged throws here, as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // With no case present, control leaves the switch for every local id and reaches the null
      // below, even after the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id. Example: "layout/fragment_home_0" yields
   * R.layout.fragment_home, while a null tag or one not in the table yields 0. Its keys are the
   * same strings the getDataBinder cases compare against, so the two lists must be edited together
   * to stay in step.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returned before the map lookup, so null is never used as a key.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup initializes that class, which fills its map before get
    // runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 4 gives "travel"
   * and 0 gives "_all". Ids outside 0 to 8 get null, SparseArray's default for a missing key, and
   * the caller receives that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new instance of each of three other mappers in
   * the order they are added. Nothing is kept between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tb.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table. As a static nested class it is initialized only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 9 matches the nine entries, whose keys 0 to 8 are contiguous.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Key 0 holds "_all", kept apart from the eight named variables at keys 1 to 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "location");
      sKeys.put(2, "step");
      sKeys.put(3, "stroy");
      sKeys.put(4, "travel");
      sKeys.put(5, "travelInfoBean");
      sKeys.put(6, "ugc");
      sKeys.put(7, "wish");
      sKeys.put(8, "wishInfo");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is one case's tag string, and each value
   * is the resource id that INTERNAL_LAYOUT_ID_LOOKUP is keyed on. Like InnerBrLookup, it is
   * initialized on first use, here from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 31 equals the number of puts below; each tag string appears once, so no
     * put overwrites another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key ends in "_0", the same suffix the getDataBinder cases require; a tag with any
      // other suffix is not found and makes getLayoutId return 0.
      sKeys.put("layout/activity_about_0", com.tb.travel.R.layout.activity_about);
      sKeys.put("layout/activity_cancellation_0", com.tb.travel.R.layout.activity_cancellation);
      sKeys.put("layout/activity_edit_user_info_0", com.tb.travel.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_forget_pwd_0", com.tb.travel.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_location_around_0", com.tb.travel.R.layout.activity_location_around);
      sKeys.put("layout/activity_login_0", com.tb.travel.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.tb.travel.R.layout.activity_main);
      sKeys.put("layout/activity_my_story_0", com.tb.travel.R.layout.activity_my_story);
      sKeys.put("layout/activity_register_0", com.tb.travel.R.layout.activity_register);
      sKeys.put("layout/activity_sel_tag_0", com.tb.travel.R.layout.activity_sel_tag);
      sKeys.put("layout/activity_setting_0", com.tb.travel.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.tb.travel.R.layout.activity_splash);
      sKeys.put("layout/activity_story_0", com.tb.travel.R.layout.activity_story);
      sKeys.put("layout/activity_travel_detail_0", com.tb.travel.R.layout.activity_travel_detail);
      sKeys.put("layout/activity_travel_play_0", com.tb.travel.R.layout.activity_travel_play);
      sKeys.put("layout/activity_wish_detail_0", com.tb.travel.R.layout.activity_wish_detail);
      sKeys.put("layout/activity_write_wish_0", com.tb.travel.R.layout.activity_write_wish);
      sKeys.put("layout/fragment_find_0", com.tb.travel.R.layout.fragment_find);
      sKeys.put("layout/fragment_friend_0", com.tb.travel.R.layout.fragment_friend);
      sKeys.put("layout/fragment_home_0", com.tb.travel.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_travel_child_0", com.tb.travel.R.layout.fragment_home_travel_child);
      sKeys.put("layout/fragment_my_0", com.tb.travel.R.layout.fragment_my);
      sKeys.put("layout/layout_home_icon_item_0", com.tb.travel.R.layout.layout_home_icon_item);
      sKeys.put("layout/layout_location_item_0", com.tb.travel.R.layout.layout_location_item);
      sKeys.put("layout/layout_story_info_item_0", com.tb.travel.R.layout.layout_story_info_item);
      sKeys.put("layout/layout_travel_comment_item_0", com.tb.travel.R.layout.layout_travel_comment_item);
      sKeys.put("layout/layout_travel_hot_item_0", com.tb.travel.R.layout.layout_travel_hot_item);
      sKeys.put("layout/layout_travel_recom_item_0", com.tb.travel.R.layout.layout_travel_recom_item);
      sKeys.put("layout/layout_travel_step2_0", com.tb.travel.R.layout.layout_travel_step2);
      sKeys.put("layout/layout_wish_item_0", com.tb.travel.R.layout.layout_wish_item);
      sKeys.put("layout/layout_wish_item2_0", com.tb.travel.R.layout.layout_wish_item2);
    }
  }
}
