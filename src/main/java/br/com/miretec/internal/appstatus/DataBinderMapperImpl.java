/*
 * Binds one layout, InternalAppStatusBr.layoutId, whose root view is tagged
 * "layout/internal_app_status_view_0", to a binding that BindingsByName creates from a class name.
 * getLayoutId maps that tag to the resource id through a nested map built on first use.
 * getDataBinder maps the id through layoutIds to local index 1, checks the view's tag and creates
 * the binding. Any other id gives null and any other tag gives 0. collectDependencies returns two
 * mappers.
 */
package br.com.miretec.internal.appstatus;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.internalstatus.InternalAppStatusBr;


public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_INTERNALAPPSTATUSVIEW = 1;

  // Maps layout resource ids to this module's local layout indices.
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(InternalAppStatusBr.layoutId, LAYOUT_INTERNALAPPSTATUSVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the base-adapter mapper plus the core mapper, which is added by class
    // name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0 here, and the method returns null without reading the tag. A
    // known id with an untagged view throws instead.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INTERNALAPPSTATUSVIEW: {
          if ("layout/internal_app_status_view_0".equals(tag)) {
            return BindingsByName.create("appstatusbindings.InternalAppStatusViewBinding", component, view);
          }
          // Reached when the id belongs to this layout but the tag differs, so a mismatched view
          // fails loudly instead of being bound.
          throw new IllegalArgumentException("The tag for internal_app_status_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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
    // For example, "layout/internal_app_status_view_0" gives InternalAppStatusBr.layoutId; any
    // other tag gives null from the map, turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/internal_app_status_view_0", InternalAppStatusBr.layoutId);
    }
  }
}
