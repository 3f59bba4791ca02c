/*
 * Resolves data binding classes for the single layout registered here, simple_bottom_dialog, and
 * lists the mappers this module depends on. A layout resource id is mapped to a local index
 * through layoutIds. The view's tag is then checked against the expected tag string before
 * SimpleBottomDialogBindingImpl is created. getLayoutId goes the other way, from tag to resource
 * id.
 */
package br.com.melvono.ui.toolkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import app.ui.binding12.SimpleBottomDialogBindingImpl;
import java.util.ArrayList;
import java.util.List;

import resources.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index.
  private static final SparseIntArray layoutIds = new SparseIntArray(1);
  static {
    // Index 1 is the case label used in getDataBinder; 0 cannot serve as an index because
    // SparseIntArray.get returns 0 for absent keys.
    layoutIds.put(LayoutIds.SIMPLE_BOTTOM_DIALOG, 1);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered layout ids read as 0, skip the branch below and return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:
          // The tag must match exactly, suffix included. A registered layout carrying any other
          // tag raises IllegalArgumentException instead of returning null.
          if ("layout/simple_bottom_dialog_0".equals(tag)) {
            return new SimpleBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_bottom_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    ViewDataBinding result = null;
    if (localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value a null tag gives.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/simple_bottom_dialog_0", LayoutIds.SIMPLE_BOTTOM_DIALOG);
    }
  }
}
