/*
 * Registers this module with data binding without any layouts of its own. collectDependencies
 * names four mappers to consult, layout lookups give null or 0, and only BR id 0 has a name,
 * "_all". Nothing is put into layoutIds here, so neither getDataBinder overload reaches its tag
 * check.
 */
package br.com.miretec.evaluation.after.driver.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 covers the two mappers constructed directly and the two passed by class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for an absent key, so with no entries this is 0 and the array
    // overload returns null once the null-or-empty check has passed.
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
  public int getLayoutId(String tag) {
    // no layouts of its own
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
