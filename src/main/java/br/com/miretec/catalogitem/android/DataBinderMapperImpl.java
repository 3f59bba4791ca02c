/*
 * Maps one layout, LayoutIds.toolbarLayoutId, to its binding and back. getDataBinder turns that id
 * into local id 1, checks the root view's tag and creates the binding by class name, while
 * getLayoutId goes from the tag string to the layout id. So the result of getLayoutId for a valid
 * tag, passed to getDataBinder, builds the binding. The view-array overload only checks the tag
 * and returns null.
 */
package br.com.miretec.catalogitem.android;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.resources10.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this mapper's.
   */
  private static final int LAYOUT_ITEMROUNDICON = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutIds.toolbarLayoutId, LAYOUT_ITEMROUNDICON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    // Unlike the entries above it, the navigation mapper is constructed directly rather than named
    // by string.
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMROUNDICON: {
          // The tag must match exactly; a tagged view of this layout carrying any other tag throws
          // below instead of returning null.
          if ("layout/item_round_icon_0".equals(tag)) {
            return BindingsByName.create("app.binding.item.ItemBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_round_icon is invalid. Received: " + tag);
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
    // Example: tag "layout/item_round_icon_0" yields LayoutIds.toolbarLayoutId, and any other
    // non-null tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the map in a nested class defers filling it until getLayoutId first reads sKeys, since
   * Java initializes a class on first use of its static field.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_round_icon_0", LayoutIds.toolbarLayoutId);
    }
  }
}
