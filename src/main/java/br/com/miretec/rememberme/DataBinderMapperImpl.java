/*
 * Binds the single remember-me bottom sheet layout and names four dependency mappers. getLayoutId
 * maps the tag "layout/me_remember_me_bottom_sheet_0" to
 * RememberMeViewIds.ME_REMEMBER_ME_BOTTOM_SHEET. getDataBinder maps that id to local code 1,
 * checks that the view's tag equals the same string, and creates the binding by class name.
 * Unknown ids and tags give null or 0.
 */
package br.com.miretec.rememberme;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import remembermelayouts.RememberMeViewIds;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 so that it cannot be confused with the 0 that SparseIntArray.get returns on a
   * miss.
   */
  private static final int LAYOUT_MEREMEMBERMEBOTTOMSHEET = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(RememberMeViewIds.ME_REMEMBER_ME_BOTTOM_SHEET, LAYOUT_MEREMEMBERMEBOTTOMSHEET);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the four mappers added: two constructed directly and two named by
    // string.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The bottom sheet id gives 1; anything else gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A bound layout root must carry its tag, so a null tag fails before the name comparison.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MEREMEMBERMEBOTTOMSHEET: {
          // Only the exact "_0" tag is accepted; any other tag throws IllegalArgumentException
          // with the value received.
          if ("layout/me_remember_me_bottom_sheet_0".equals(tag)) {
            return BindingsByName.create("remembermebinding.MeRememberMeBottomSheetBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for me_remember_me_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For an owned id with a non-empty array, it checks only views[0] for a tag and then returns
    // null, so this path never produces a binding.
    boolean runBindViews = false;
    if(views != null && views.length != 0) {
        runBindViews = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0;
    }
    if(runBindViews){
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the holder class, so sKeys is not initialised on that
    // call.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * sKeys holds the single tag-to-id pair and is filled on first use. It must stay consistent with
   * the tag string compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/me_remember_me_bottom_sheet_0", RememberMeViewIds.ME_REMEMBER_ME_BOTTOM_SHEET);
    }
  }
}
