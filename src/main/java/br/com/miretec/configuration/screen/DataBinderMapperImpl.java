/*
 * Maps this module's two layout resources to their binding classes and names the mappers it
 * depends on. getDataBinder turns a layout resource id into a small local code through layoutIds,
 * checks the root view's tag against the expected tag string, and only then builds a binding.
 * getLayoutId goes the other way, from a tag string to the resource id. Both tables are static and
 * filled once, so every instance shares them.
 */
package br.com.miretec.configuration.screen;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import qx.ConfigurationBindingIds;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes must be distinct and above zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_CONFIGURATIONFRAGMENT = 1;

  private static final int LAYOUT_CONFIGURATIONLISTITEM = 2;

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(ConfigurationBindingIds.configuration_fragment, LAYOUT_CONFIGURATIONFRAGMENT);
    layoutIds.put(ConfigurationBindingIds.configuration_list_item, LAYOUT_CONFIGURATIONLISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; two are constructed directly, and the rest
    // are handed to DependencyMappers.add by fully qualified class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.chat.interfaces.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.search.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, ConfigurationBindingIds.configuration_list_item yields 2 and reaches the second
    // case, while any unlisted id yields 0 and the method returns null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONFIGURATIONFRAGMENT: {
          if ("layout/configuration_fragment_0".equals(tag)) {
            return new br.com.miretec.databinding.ConfigurationFragmentBindingImpl((android.databinding.DataBindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for configuration_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURATIONLISTITEM: {
          if ("layout/configuration_list_item_0".equals(tag)) {
            return new br.com.miretec.databinding.ConfigurationListItemBindingImpl((android.databinding.DataBindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for configuration_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding; for a known layout it only requires that the first
    // view carries a tag, and it returns null in all other cases.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * sKeys lives in a nested holder class, so it is filled the first time getLayoutId reads it
   * rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/configuration_fragment_0", ConfigurationBindingIds.configuration_fragment);
      sKeys.put("layout/configuration_list_item_0", ConfigurationBindingIds.configuration_list_item);
    }
  }
}
