/*
 * Resolves data bindings for three layouts of its own and lists the other mappers it relies on.
 * getDataBinder turns a layout id into a local index 1–3 through tipLayoutIds, checks that the
 * root view's tag names that same layout, and then creates the binding by class name. getLayoutId
 * goes the other way, from tag string to layout id, through InnerLayoutIdLookup. Both tables must
 * pair each tag with the same Layouts id.
 */
package br.com.miretec.tip.android;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import resources.ids.Layouts;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 is read
   * as "not one of these layouts".
   */
  private static final SparseIntArray tipLayoutIds = new SparseIntArray(3);

  static {
    tipLayoutIds.put(Layouts.labelId, 1);
    tipLayoutIds.put(Layouts.titleId, 2);
    tipLayoutIds.put(Layouts.subtitleId, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added. Only the base adapters mapper is constructed
    // directly; the other four go to DependencyMappers.add as fully qualified class-name strings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Layouts.titleId gives 2, which selects the chip group case. Any id not put in the static
    // block gives 0 and falls through to the null return.
    int localizedLayoutId = tipLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, so a view inflated from a different layout fails here, and
          // its tag is shown in the message.
          if ("layout/driver_tip_0".equals(tag)) {
            return BindingsByName.create("app.binding.ui.ChipCardBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for driver_tip is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/tip_chip_group_component_0".equals(tag)) {
            return BindingsByName.create("app.binding.ui.ChipGroupBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tip_chip_group_component is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/tip_component_waiting_0".equals(tag)) {
            return BindingsByName.create("app.binding.ui.ActionItemBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tip_component_waiting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch has no cases, so after the tag check every call ends in null.
    int localizedLayoutId = tipLayoutIds.get(layoutId);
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
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never makes InnerLayoutIdLookup load.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested class, its static block runs only when sKeys is first read, so the map is built on
   * first use rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/driver_tip_0", Layouts.labelId);
      sKeys.put("layout/tip_chip_group_component_0", Layouts.titleId);
      sKeys.put("layout/tip_component_waiting_0", Layouts.subtitleId);
    }
  }
}
