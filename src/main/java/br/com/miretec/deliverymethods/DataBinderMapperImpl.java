/*
 * Maps the five delivery-methods layouts to their data binding classes. getDataBinder first turns
 * a layout resource id into a local index from 1 to 5 through layoutIds, checks that the view's
 * tag names the expected layout, and then creates the binding, either directly or by class name
 * through BindingsByName. getLayoutId works the other way, from a tag string back to the resource
 * id, through the InnerLayoutIdLookup map. collectDependencies lists the mappers of the modules
 * this one builds on.
 */
package br.com.miretec.deliverymethods;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding6.SimpleItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

import ralvanix.DeliveryMethodsLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the local indexes 1 to 5 used by the switch, while
   * an unknown id yields get's default 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(DeliveryMethodsLayoutIds.LAYOUT_DAY_COLUMN_ITEM, 1);
    layoutIds.put(DeliveryMethodsLayoutIds.LAYOUT_HEADER_ROW, 2);
    layoutIds.put(DeliveryMethodsLayoutIds.LAYOUT_ON_DEMAND_ROW, 3);
    layoutIds.put(DeliveryMethodsLayoutIds.LAYOUT_SCHEDULING_ROW, 4);
    layoutIds.put(DeliveryMethodsLayoutIds.LAYOUT_FRAGMENT, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers match the capacity: the base adapters and navigation mappers are constructed
    // directly, and the other five are passed by class name.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the id is not one of this module's layouts, so the method skips to the
    // final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag; for example, LAYOUT_HEADER_ROW maps to 2,
      // which needs the tag "layout/delivery_method_header_row_0".
      switch(localizedLayoutId) {
        case  1: {
          if("layout/delivery_method_day_column_item_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding6.CardItemBindingImpl", bindingComponent, view);
          }
          // A tag naming any other layout is rejected instead of being bound with the wrong class.
          throw new IllegalArgumentException("The tag for delivery_method_day_column_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/delivery_method_header_row_0".equals(tag)) {
            // Only this case constructs its binding directly, while the other four go through
            // BindingsByName.create with a class name.
            return new SimpleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delivery_method_header_row is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/delivery_method_on_demand_row_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding6.CheckableItemBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delivery_method_on_demand_row is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/delivery_method_scheduling_row_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding6.CheckableHeaderBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delivery_method_scheduling_row is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/delivery_methods_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding6.DeliveryMethodsFragmentBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delivery_methods_fragment is invalid. Received: " + tag);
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
    int localizedLayoutId = layoutIds.get(layoutId);
    // The array overload only validates the first view's tag and binds none of these layouts, so
    // it returns null even for a known id.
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
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also gives 0, the same value layoutIds uses for an id it does not hold.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the tag map in a nested class delays filling it until getLayoutId first reads sKeys,
   * and its five entries mirror the static block above in the reverse direction.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/delivery_method_day_column_item_0", DeliveryMethodsLayoutIds.LAYOUT_DAY_COLUMN_ITEM);
      sKeys.put("layout/delivery_method_header_row_0", DeliveryMethodsLayoutIds.LAYOUT_HEADER_ROW);
      sKeys.put("layout/delivery_method_on_demand_row_0", DeliveryMethodsLayoutIds.LAYOUT_ON_DEMAND_ROW);
      sKeys.put("layout/delivery_method_scheduling_row_0", DeliveryMethodsLayoutIds.LAYOUT_SCHEDULING_ROW);
      sKeys.put("layout/delivery_methods_fragment_0", DeliveryMethodsLayoutIds.LAYOUT_FRAGMENT);
    }
  }
}
