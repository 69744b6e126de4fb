/*
 * Maps this module's layout resource IDs to binding classes for the androidx data binding runtime.
 * A layout ID is first turned into a small local number through a lookup table. The root view's
 * tag is then checked against the one expected tag string before the matching binding class is
 * built. A second table maps tag strings back to layout IDs, and a third maps binding-field
 * numbers to names. Three other mappers are returned as dependencies, so layouts not found here
 * give null from this class.
 */
package com.tool.newtool177;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrblgq.hdgy.R;
import com.tool.newtool177.databinding.ActivityCalculatorBindingImpl;
import com.tool.newtool177.databinding.ActivityLauncherBindingImpl;
import com.tool.newtool177.databinding.ActivityMainBindingImpl;
import com.tool.newtool177.databinding.ActivityWeatherSearchBindingImpl;
import com.tool.newtool177.databinding.DialogConfirmBindingImpl;
import com.tool.newtool177.databinding.DialogIconBindingImpl;
import com.tool.newtool177.databinding.FraMain01BindingImpl;
import com.tool.newtool177.databinding.FraMain02BindingImpl;
import com.tool.newtool177.databinding.FraMain03BindingImpl;
import com.tool.newtool177.databinding.FraMainMyBindingImpl;
import com.tool.newtool177.databinding.LayoutLittleFloatingWindowBindingImpl;
import com.tool.newtool177.databinding.LayoutMenuFloatingWindowBindingImpl;
import com.tool.newtool177.databinding.LayoutTitleBarBindingImpl;
import com.tool.newtool177.databinding.VbstActivityChineseCalendarBindingImpl;
import com.tool.newtool177.databinding.VbstActivityCompassBindingImpl;
import com.tool.newtool177.databinding.VbstActivityFlashlightBindingImpl;
import com.tool.newtool177.databinding.VbstActivityMagnifierBindingImpl;
import com.tool.newtool177.databinding.VbstActivityRulerBindingImpl;
import com.tool.newtool177.databinding.VbstActivitySpiritBindingImpl;
import com.tool.newtool177.databinding.VbstActivityTelephoneReceiverClearBindingImpl;
import com.tool.newtool177.databinding.VbstActivityWeatherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled in a static block, so instances hold no state of their
 * own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 21. Zero is kept free because SparseIntArray.get returns 0 for a
   * missing key, which getDataBinder reads as a layout not handled here.
   */
  private static final int LAYOUT_ACTIVITYCALCULATOR = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYWEATHERSEARCH = 4;

  private static final int LAYOUT_DIALOGCONFIRM = 5;

  private static final int LAYOUT_DIALOGICON = 6;

  private static final int LAYOUT_FRAMAIN01 = 7;

  private static final int LAYOUT_FRAMAIN02 = 8;

  private static final int LAYOUT_FRAMAIN03 = 9;

  private static final int LAYOUT_FRAMAINMY = 10;

  private static final int LAYOUT_LAYOUTLITTLEFLOATINGWINDOW = 11;

  private static final int LAYOUT_LAYOUTMENUFLOATINGWINDOW = 12;

  private static final int LAYOUT_LAYOUTTITLEBAR = 13;

  private static final int LAYOUT_VBSTACTIVITYCHINESECALENDAR = 14;

  private static final int LAYOUT_VBSTACTIVITYCOMPASS = 15;

  private static final int LAYOUT_VBSTACTIVITYFLASHLIGHT = 16;

  private static final int LAYOUT_VBSTACTIVITYMAGNIFIER = 17;

  private static final int LAYOUT_VBSTACTIVITYRULER = 18;

  private static final int LAYOUT_VBSTACTIVITYSPIRIT = 19;

  private static final int LAYOUT_VBSTACTIVITYTELEPHONERECEIVERCLEAR = 20;

  private static final int LAYOUT_VBSTACTIVITYWEATHER = 21;

  /**
   * Maps R.layout IDs to the local numbers above; capacity 21 matches the 21 entries put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each local number must appear both here and as a case in getDataBinder. One added only here
    // falls through to null, and one added only as a case is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_search, LAYOUT_ACTIVITYWEATHERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_icon, LAYOUT_DIALOGICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_little_floating_window, LAYOUT_LAYOUTLITTLEFLOATINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_floating_window, LAYOUT_LAYOUTMENUFLOATINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_chinese_calendar, LAYOUT_VBSTACTIVITYCHINESECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_compass, LAYOUT_VBSTACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_flashlight, LAYOUT_VBSTACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_magnifier, LAYOUT_VBSTACTIVITYMAGNIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_ruler, LAYOUT_VBSTACTIVITYRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_spirit, LAYOUT_VBSTACTIVITYSPIRIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_telephone_receiver_clear, LAYOUT_VBSTACTIVITYTELEPHONERECEIVERCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_weather, LAYOUT_VBSTACTIVITYWEATHER);
  }

  /**
   * Returns new instances of three other mappers so bindings for their layouts can also be
   * resolved; a fresh list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. Returns null when layoutId is not in the
   * lookup. Throws RuntimeException when the view has no tag, and IllegalArgumentException when
   * the tag is not the one expected for that layout. Example: R.layout.dialog_icon gives local
   * number 6, and only a tag equal to layout/dialog_icon_0 yields a DialogIconBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, so unknown layouts skip the whole block and reach the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout is checked by its tag, so a view without one fails here rather than returning
      // null or building the wrong binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals, so a tag of another type, or a different string for the
      // same layout, ends in the throw below the if.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALCULATOR: {
          // Only this exact string is accepted for this layout; any other tag is rejected by the
          // throw that follows.
          if ("layout/activity_calculator_0".equals(tag)) {
            return new ActivityCalculatorBindingImpl(component, view);
          }
          // The message includes the received tag so the mismatched view can be identified.
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERSEARCH: {
          if ("layout/activity_weather_search_0".equals(tag)) {
            return new ActivityWeatherSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGICON: {
          if ("layout/dialog_icon_0".equals(tag)) {
            return new DialogIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLITTLEFLOATINGWINDOW: {
          if ("layout/layout_little_floating_window_0".equals(tag)) {
            return new LayoutLittleFloatingWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_little_floating_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUFLOATINGWINDOW: {
          if ("layout/layout_menu_floating_window_0".equals(tag)) {
            return new LayoutMenuFloatingWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_floating_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYCHINESECALENDAR: {
          if ("layout/vbst_activity_chinese_calendar_0".equals(tag)) {
            return new VbstActivityChineseCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_chinese_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYCOMPASS: {
          if ("layout/vbst_activity_compass_0".equals(tag)) {
            return new VbstActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYFLASHLIGHT: {
          if ("layout/vbst_activity_flashlight_0".equals(tag)) {
            return new VbstActivityFlashlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYMAGNIFIER: {
          if ("layout/vbst_activity_magnifier_0".equals(tag)) {
            return new VbstActivityMagnifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_magnifier is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYRULER: {
          if ("layout/vbst_activity_ruler_0".equals(tag)) {
            return new VbstActivityRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYSPIRIT: {
          if ("layout/vbst_activity_spirit_0".equals(tag)) {
            return new VbstActivitySpiritBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_spirit is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYTELEPHONERECEIVERCLEAR: {
          if ("layout/vbst_activity_telephone_receiver_clear_0".equals(tag)) {
            return new VbstActivityTelephoneReceiverClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_telephone_receiver_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYWEATHER: {
          if ("layout/vbst_activity_weather_0".equals(tag)) {
            return new VbstActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_weather is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from the lookup, or for a local number that has no case.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout ID. A null tag and an unknown tag both give
   * 0, the same value the lookup uses for missing keys. Example: layout/fra_main_my_0 returns
   * R.layout.fra_main_my.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching LayoutTagMap loads that holder class, so its table is filled on the first call that
    // gets this far.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    // The null check guards unboxing, since HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-field number into its name through BrNameMap. Numbers other than 0 to 3 give
   * null. Example: 2 gives titleRight.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key not put in the table.
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Handles layouts whose root is several views. Returns null for a null or empty array. For a
   * known layout it still requires a tag on the first view, then returns null, since no layout is
   * matched in this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the length check above keeps this index in range.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder for the field-name table, built when the class first loads; capacity 4 fits its four
   * entries.
   */
  private static class BrNameMap {
    static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      // Key 0 is _all, and keys 1 to 3 follow the alphabetical order of their names.
      brNames.put(0, "_all");
      brNames.put(1, "onClickListener");
      brNames.put(2, "titleRight");
      brNames.put(3, "titleStr");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag maps to the R.layout ID whose case
   * expects that same tag, so the two lists must be changed together.
   */
  private static class LayoutTagMap {
    /**
     * Sized for the 21 entries put below.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(21);

    static {
      // Each key must equal the string its layout's case compares against; otherwise getLayoutId
      // and getDataBinder would disagree on that layout.
      layoutIdByTag.put("layout/activity_calculator_0", R.layout.activity_calculator);
      layoutIdByTag.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByTag.put("layout/activity_weather_search_0", R.layout.activity_weather_search);
      layoutIdByTag.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      layoutIdByTag.put("layout/dialog_icon_0", R.layout.dialog_icon);
      layoutIdByTag.put("layout/fra_main_01_0", R.layout.fra_main_01);
      layoutIdByTag.put("layout/fra_main_02_0", R.layout.fra_main_02);
      layoutIdByTag.put("layout/fra_main_03_0", R.layout.fra_main_03);
      layoutIdByTag.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIdByTag.put("layout/layout_little_floating_window_0", R.layout.layout_little_floating_window);
      layoutIdByTag.put("layout/layout_menu_floating_window_0", R.layout.layout_menu_floating_window);
      layoutIdByTag.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      layoutIdByTag.put("layout/vbst_activity_chinese_calendar_0", R.layout.vbst_activity_chinese_calendar);
      layoutIdByTag.put("layout/vbst_activity_compass_0", R.layout.vbst_activity_compass);
      layoutIdByTag.put("layout/vbst_activity_flashlight_0", R.layout.vbst_activity_flashlight);
      layoutIdByTag.put("layout/vbst_activity_magnifier_0", R.layout.vbst_activity_magnifier);
      layoutIdByTag.put("layout/vbst_activity_ruler_0", R.layout.vbst_activity_ruler);
      layoutIdByTag.put("layout/vbst_activity_spirit_0", R.layout.vbst_activity_spirit);
      layoutIdByTag.put("layout/vbst_activity_telephone_receiver_clear_0", R.layout.vbst_activity_telephone_receiver_clear);
      layoutIdByTag.put("layout/vbst_activity_weather_0", R.layout.vbst_activity_weather);
    }
  }
}
