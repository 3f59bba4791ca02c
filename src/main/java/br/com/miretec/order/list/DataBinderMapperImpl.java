/*
 * Answers every layout and tag lookup with null or 0 because its table is empty, and contributes
 * only the four mappers returned by collectDependencies.
 */
package br.com.miretec.order.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * does nothing, just a dependency
 * this is to link dependencies ONLY
 * */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns 0 for every key and neither tag check
   * below is ever entered.
   */
  private static final SparseIntArray tagCheckIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View v,
      int layoutId) {
    int id = tagCheckIds.get(layoutId);
    if (id > 0) {
      Object tag = v.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array check still runs first, so null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = tagCheckIds.get(layoutId);
    if (id > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is built directly; the remaining three are given as class names.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // no layouts of its own
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only localId 0 maps to "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
