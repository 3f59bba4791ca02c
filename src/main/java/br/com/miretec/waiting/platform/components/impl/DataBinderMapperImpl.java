/*
 * Data-binding mapper that owns no layouts and only names its dependencies. Because sLayoutIds is
 * empty, every lookup gives 0. Both getDataBinder overloads therefore return null for every id
 * without reading a tag, and getLayoutId returns 0. collectDependencies returns four mappers: one
 * built directly and three named by class for DependencyMappers.add.
 */
package br.com.miretec.waiting.platform.components.impl;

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
   * Created with capacity 0 and never filled, so get always yields the default 0.
   */
  private static final SparseIntArray sLayoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Always 0 here, so the tag check below never runs, and even the view is not touched.
    int localizedLayoutId = sLayoutIds.get(layoutId);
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
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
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
    // no layouts of its own
    return 0;
  }

  /**
   * Only id 0 has a name, "_all"; all others give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
