/*
 * Data binding lookup for a module with a single layout, the dish observation activity.
 * getDataBinder maps that layout id to index 1, checks the root view's tag and creates the binding
 * through BindingsByName.create. getLayoutId performs the reverse lookup from tag to id, and
 * collectDependencies returns a list built from four add calls for other modules' mappers.
 */
package br.com.miretec.dalredor.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;

import app.ui.resources.LayoutIds;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index.
  private static final SparseIntArray observationLayoutIds = new SparseIntArray(1);

  static {
    observationLayoutIds.put(LayoutIds.restaurant_dish_observation_activity, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any id other than LayoutIds.restaurant_dish_observation_activity yields 0 from the
    // SparseIntArray and ends in return null.
    int localizedLayoutId = observationLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/restaurant_dish_observation_activity_0".equals(tag)) {
            // The binding class is given only as a string, so the compiler cannot check it.
            return BindingsByName.create("app.binding6.ActivityToolbarBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_dish_observation_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = observationLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so the multi-view overload returns null for every input; for the
      // one mapped layout, it still throws first if the first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls: two mappers are constructed directly and two are
    // added by class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown or null tags give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/restaurant_dish_observation_activity_0", LayoutIds.restaurant_dish_observation_activity);
    }
  }
}
