/*
 * Turns an inflated view and its layout resource id into the matching generated binding, picking
 * the class from the root view's tag string. A static SparseIntArray maps each R.layout id to a
 * small local constant for the switch. getDataBinder then requires the tag to equal one exact
 * string per layout, and the main menu screen also accepts a layout-ar tag for its separate
 * binding class. The nested lookups run the other way, from tag to layout id and from local
 * binding id to name. collectDependencies adds the library's base mapper alongside this one.
 */
package com.norsaro.translator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsaro.translator.R;
import com.norsaro.translator.databinding.ActivityDrawerScreenBindingImpl;
import com.norsaro.translator.databinding.ActivityMainMenuScreenBindingArImpl;
import com.norsaro.translator.databinding.ActivityMainMenuScreenBindingImpl;
import com.norsaro.translator.databinding.ActivityTestBindingImpl;
import com.norsaro.translator.databinding.CustomLanguageDialogBindingImpl;
import com.norsaro.translator.databinding.CustomRecyclerLanguageItemBindingImpl;
import com.norsaro.translator.databinding.LanguageSelectItemRvBindingImpl;
import com.norsaro.translator.databinding.SampleLanguageChatItemBindingImpl;
import com.norsaro.translator.databinding.SampleLanguageOcrItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, so the 0 that SparseIntArray returns for an unknown id never matches a
   * case.
   */
  private static final int LAYOUT_ACTIVITYDRAWERSCREEN = 1;

  private static final int LAYOUT_ACTIVITYMAINMENUSCREEN = 2;

  private static final int LAYOUT_ACTIVITYTEST = 3;

  private static final int LAYOUT_CUSTOMLANGUAGEDIALOG = 4;

  private static final int LAYOUT_CUSTOMRECYCLERLANGUAGEITEM = 5;

  private static final int LAYOUT_LANGUAGESELECTITEMRV = 6;

  private static final int LAYOUT_SAMPLELANGUAGECHATITEM = 7;

  private static final int LAYOUT_SAMPLELANGUAGEOCRITEM = 8;

  /**
   * Sized for the eight registered layouts and filled once by the static block below, which runs
   * when the class is initialised and so before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer_screen, LAYOUT_ACTIVITYDRAWERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_menu_screen, LAYOUT_ACTIVITYMAINMENUSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_language_dialog, LAYOUT_CUSTOMLANGUAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_recycler_language_item, LAYOUT_CUSTOMRECYCLERLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_select_item_rv, LAYOUT_LANGUAGESELECTITEMRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_language_chat_item, LAYOUT_SAMPLELANGUAGECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_language_ocr_item, LAYOUT_SAMPLELANGUAGEOCRITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered above reads as 0, which skips the switch, so the method returns null
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every registered layout requires a tag, so a missing one is an error and not a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRAWERSCREEN: {
          // Tags are compared exactly, so a tag naming another layout or variant is rejected with
          // the received value in the message.
          if ("layout/activity_drawer_screen_0".equals(tag)) {
            return new ActivityDrawerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMENUSCREEN: {
          // The layout-ar tag is checked first and yields the separate Ar binding; the plain tag
          // yields the default one, and any other tag throws.
          if ("layout-ar/activity_main_menu_screen_0".equals(tag)) {
            return new ActivityMainMenuScreenBindingArImpl(component, view);
          }
          if ("layout/activity_main_menu_screen_0".equals(tag)) {
            return new ActivityMainMenuScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_menu_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLANGUAGEDIALOG: {
          if ("layout/custom_language_dialog_0".equals(tag)) {
            return new CustomLanguageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_language_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMRECYCLERLANGUAGEITEM: {
          if ("layout/custom_recycler_language_item_0".equals(tag)) {
            return new CustomRecyclerLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_recycler_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESELECTITEMRV: {
          if ("layout/language_select_item_rv_0".equals(tag)) {
            return new LanguageSelectItemRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_select_item_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_SAMPLELANGUAGECHATITEM: {
          if ("layout/sample_language_chat_item_0".equals(tag)) {
            return new SampleLanguageChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sample_language_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SAMPLELANGUAGEOCRITEM: {
          if ("layout/sample_language_ocr_item_0".equals(tag)) {
            return new SampleLanguageOcrItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sample_language_ocr_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout only the first view's tag is checked: a missing tag throws, but no
    // case builds a binding from a view array, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all"; SparseArray returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list holding the base adapters mapper, so the data binding framework
    // consults it alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Nine tags for eight layouts, because the main menu screen has both a default tag and a
     * layout-ar tag; built on the first getLayoutId call with a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_drawer_screen_0", R.layout.activity_drawer_screen);
      sKeys.put("layout-ar/activity_main_menu_screen_0", R.layout.activity_main_menu_screen);
      sKeys.put("layout/activity_main_menu_screen_0", R.layout.activity_main_menu_screen);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/custom_language_dialog_0", R.layout.custom_language_dialog);
      sKeys.put("layout/custom_recycler_language_item_0", R.layout.custom_recycler_language_item);
      sKeys.put("layout/language_select_item_rv_0", R.layout.language_select_item_rv);
      sKeys.put("layout/sample_language_chat_item_0", R.layout.sample_language_chat_item);
      sKeys.put("layout/sample_language_ocr_item_0", R.layout.sample_language_ocr_item);
    }
  }
}
