/*
 * Mapper for a module that registers no layouts of its own and only names the mappers of the
 * modules it depends on. layoutIds is empty, so both getDataBinder overloads return null for every
 * layoutId, and getLayoutId returns 0. The useful output is the list from collectDependencies.
 */
package br.com.miretec.evaluating.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
@NonNull
  public List<DataBinderMapper> collectDependencies() {
    // Eight entries. The base adapters mapper and the navigation mapper are created directly, and
    // the other six are handed to DependencyMappers.add by class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.evaluating.legacy.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    return result;
  }

  @Override
@Nullable
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, @NonNull View view,
      int layoutId) {
    // With an empty layoutIds every get returns 0, so the tag check and switch are never reached
    // and null is returned.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
      }
    }
    return null;
  }

  @Override
@Nullable
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      @NonNull View[] views, int layoutId) {
    // A null or empty array returns null here. Any other array also ends at null, because the
    // lookup below yields 0.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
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
    // Only id 0 has a name, "_all".
    return localId == 0 ? "_all" : null;
  }
}
