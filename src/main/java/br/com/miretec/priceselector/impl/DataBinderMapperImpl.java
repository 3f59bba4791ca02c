/*
 * Maps two layout resource ids from LayoutIds to view bindings and names the four mappers this
 * module depends on. getDataBinder turns a resource id into local index 1 or 2 through
 * layoutIndexes and checks the root view's tag. It then returns a binding that
 * BindingsByName.create obtains from a class name. getLayoutId maps the tag string back to the
 * resource id through InnerLayoutIdLookup, and gives 0 for a null or unknown tag.
 */
package br.com.miretec.priceselector.impl;

import androidx.databinding.BindingsByName;

import res.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes are 1 and 2 rather than 0, since 0 is what SparseIntArray.get returns for an
   * unknown id.
   */
  private static final int LAYOUT_OTHERVALUEINPUT = 1;

  private static final int LAYOUT_OTHERVALUESELECTORDIALOG = 2;

  private static final SparseIntArray layoutIndexes = new SparseIntArray(2);

  static {
    layoutIndexes.put(LayoutIds.otherValueInput, LAYOUT_OTHERVALUEINPUT);
    layoutIndexes.put(LayoutIds.otherValueSelectorDialog, LAYOUT_OTHERVALUESELECTORDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the four mappers added: two as instances and two by class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that belongs to another module is absent, gives 0, and the method
    // returns null without reading the tag.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A matching id with the tag of another layout throws IllegalArgumentException; a missing
      // tag has already thrown RuntimeException above.
      switch(localizedLayoutId) {
        case  LAYOUT_OTHERVALUEINPUT: {
          if ("layout/other_value_input_0".equals(tag)) {
            return BindingsByName.create("ui.binding.ActionButtonBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for other_value_input is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERVALUESELECTORDIALOG: {
          if ("layout/other_value_selector_dialog_0".equals(tag)) {
            return BindingsByName.create("ui.binding.FieldInputBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for other_value_selector_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array check comes first, so views[0] is never read from an empty array. With no cases in
    // the switch below, every path returns null.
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
    // Id 0 maps to "_all"; all other ids have no name.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null and is returned as 0, the same value as for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Its static block runs on first access from getLayoutId. It pairs each tag string with the same
   * resource id that layoutIndexes uses as a key.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/other_value_input_0", LayoutIds.otherValueInput);
      sKeys.put("layout/other_value_selector_dialog_0", LayoutIds.otherValueSelectorDialog);
    }
  }
}
