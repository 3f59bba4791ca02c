/*
 * Connects this module to androidx data binding. The lookup table has no entries, so both
 * getDataBinder overloads return null, and binding requests are met by the dependency mappers
 * listed in collectDependencies instead.
 */
package br.com.miretec.order.details;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Built empty with capacity 0, and SparseIntArray.get returns 0 for a missing key, which the
   * binder methods read as no match.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the base-adapters mapper plus the three mappers named below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Passed as class-name strings, so this class has no compile-time reference to those modules'
    // mappers.
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive id would mark a layout of this module, and binding it would require a tagged root
    // view; with the empty table the lookup gives 0 and the check is skipped.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The module has no data-bound layouts, so no tag names one of its layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * No BR ids of its own, so no id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
