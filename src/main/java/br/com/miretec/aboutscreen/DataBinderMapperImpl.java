/*
 * Resolves data-binding objects for this module's two layouts and lists the mappers of the modules
 * it depends on. layoutIds turns a layout resource id into a local index. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * binding. getLayoutId works the other way, from that tag string back to the resource id, through
 * InnerLayoutIdLookup. Both tables and the switch hold the same two layouts, so a new layout must
 * go into all three.
 */
package br.com.miretec.aboutscreen;

import androidx.databinding.BindingsByName;

import app.ui.binding2.VersionItemSimpleBinding;

import aboutlayout.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the binder index used below.
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a key it lacks, and 0 is read
    // below as a layout from another module.
    layoutIds.put(LayoutIds.about_version_fragment, 1);
    layoutIds.put(LayoutIds.about_version_list_item, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers are added: the base-adapters and navigation mappers are built directly, and the
    // other three are passed to DependencyMappers.add as class-name strings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0 here, so the method skips the switch and returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to its layout, so it throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Putting the constant first also rejects non-String tags, and any mismatch throws
          // IllegalArgumentException naming the received tag.
          if ("layout/about_version_fragment_0".equals(tag)) {
            // This binding is created from its class name string through BindingsByName, while
            // case 2 calls a constructor directly.
            return BindingsByName.create("app.ui.binding2.AboutVersionBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for about_version_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/about_version_list_item_0".equals(tag)) {
            return new VersionItemSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for about_version_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise only the first view's tag is
    // checked, and no binding is built, so the result is always null.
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
    // Only local id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from sKeys, gives 0. For example,
    // "layout/about_version_list_item_0" gives LayoutIds.about_version_list_item.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested holder, its static map is built on the first use of getLayoutId, not when the
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/about_version_fragment_0", LayoutIds.about_version_fragment);
      sKeys.put("layout/about_version_list_item_0", LayoutIds.about_version_list_item);
    }
  }
}
