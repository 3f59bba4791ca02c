/*
 * Maps this module's layout resource ids and view tags to binding objects for three layouts.
 * getDataBinder turns a resource id into a local number from 1 to 3 through layoutIds, requires
 * the view to have a tag, and picks a binding class name by exact tag match. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup. The header layout accepts three
 * tags that all lead to one resource id and one local number, so a tag passed through getLayoutId
 * and back into getDataBinder selects its own variant.
 */
package br.com.miretec.elementaryui.framework;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.jaldenix.RowResources;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local case number. SparseIntArray.get returns 0 for absent keys, and
   * the binders read 0 as a layout not registered here.
   */
  private static final SparseIntArray layoutIds = 
      new SparseIntArray(3);

  static {
    layoutIds.put(RowResources.titleLayoutRes, 1);
    layoutIds.put(RowResources.bodyLayoutRes, 2);
    layoutIds.put(RowResources.footerLayoutRes, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added. Some are constructed directly and others
    // are passed to DependencyMappers.add by class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.elementaryui.framework.base.DataBinderMapperImpl");
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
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
      // Worked example: a layoutId equal to RowResources.bodyLayoutRes gives 2. A tag of
      // "layout-hdpi/header_element_view_0" fails the first two checks and builds
      // HeaderElementViewHdpiBinding, while any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/banner_element_view_0".equals(tag)) {
            return BindingsByName.create("elementarybindings.BannerElementViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for banner_element_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout-mdpi/header_element_view_0".equals(tag)) {
            return BindingsByName.create("elementarybindings.HeaderElementViewMdpiBinding", component, view);
          }
          if ("layout/header_element_view_0".equals(tag)) {
            return BindingsByName.create("elementarybindings.HeaderElementViewLayoutBinding", component, view);
          }
          if ("layout-hdpi/header_element_view_0".equals(tag)) {
            return BindingsByName.create("elementarybindings.HeaderElementViewHdpiBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for header_element_view is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/spacer_element_view_0".equals(tag)) {
            return BindingsByName.create("elementarybindings.SpacerElementViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for spacer_element_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds. No tag is read on this path, so an untagged view
    // is accepted here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a registered layout whose first view has a tag,
      // the method still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is named "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This is a holder class. Its map is built when getLayoutId first reads sKeys, not when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/banner_element_view_0", RowResources.titleLayoutRes);
      sKeys.put("layout-mdpi/header_element_view_0", RowResources.bodyLayoutRes);
      sKeys.put("layout/header_element_view_0", RowResources.bodyLayoutRes);
      sKeys.put("layout-hdpi/header_element_view_0", RowResources.bodyLayoutRes);
      sKeys.put("layout/spacer_element_view_0", RowResources.footerLayoutRes);
    }
  }
}
