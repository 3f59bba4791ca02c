/*
 * Maps two layout resource ids from PromotionIds, an empty-state layout and a fragment layout, to
 * view bindings, and lists ten mappers this module depends on. layoutIndexes turns a resource id
 * into local index 1 or 2. getDataBinder checks that the root view's tag equals that layout's tag
 * string before it returns a binding from BindingsByName.create. getLayoutId reverses the step,
 * from tag string to resource id, through InnerLayoutIdLookup, and returns 0 for anything it does
 * not hold.
 */
package br.com.miretec.promotion.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import promotionlayouts.PromotionIds;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because getDataBinder reads a 0 from layoutIndexes as an unknown id.
   */
  private static final int LAYOUT_EMPTYSTATE = 1;

  private static final int LAYOUT_PROMOTIONFRAGMENT = 2;

  private static final SparseIntArray layoutIndexes = new SparseIntArray(2);

  static {
    layoutIndexes.put(PromotionIds.emptyState, LAYOUT_EMPTYSTATE);
    layoutIndexes.put(PromotionIds.promotionFragment, LAYOUT_PROMOTIONFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added. Only the base adapters mapper and the
    // navigation mapper are created as instances; the other eight are given to
    // DependencyMappers.add by class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.deeplink.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.filter.api.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIndexes.get yields 1 or 2, or 0 for an id outside this module, and only 1 or 2 go on
    // to the tag check.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known id whose view carries the wrong tag throws IllegalArgumentException naming the
      // received tag; it never falls through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_EMPTYSTATE: {
          if ("layout/empty_state_0".equals(tag)) {
            return BindingsByName.create("listbinding.FlagBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONFRAGMENT: {
          if ("layout/promotion_fragment_0".equals(tag)) {
            return BindingsByName.create("listbinding.ListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for promotion_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. The switch below has no cases,
    // so a known id returns null after its tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is named, as "_all".
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup class is initialized on this first use. An unknown tag returns 0, just like a
    // null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that getDataBinder compares, and each value is the resource
     * id that layoutIndexes is keyed by.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/empty_state_0", PromotionIds.emptyState);
      sKeys.put("layout/promotion_fragment_0", PromotionIds.promotionFragment);
    }
  }
}
