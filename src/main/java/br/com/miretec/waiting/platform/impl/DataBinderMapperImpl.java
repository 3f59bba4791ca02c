/*
 * Data-binding mapper for one layout, whose resource id is LayoutIds.layoutResId from
 * checkoutresources. A root view tagged "layout/waiting_platform_fragment_0" is bound by
 * constructing ConstrainedViewBinding directly, so this class references that binding class at
 * compile time. getLayoutId maps the same tag back to the resource id through a lazily built map.
 * collectDependencies names six other mappers.
 */
package br.com.miretec.waiting.platform.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import checkoutresources.LayoutIds;

import app.databinding5.ConstrainedViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local number for the single layout. It must stay above 0, the value SparseIntArray.get returns
   * for absent keys.
   */
  private static final int LAYOUT_WAITINGPLATFORMFRAGMENT = 1;

  private static final SparseIntArray sLayoutIds = new SparseIntArray(1);

  static {
    sLayoutIds.put(LayoutIds.layoutResId, LAYOUT_WAITINGPLATFORMFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two entries are built with new and four are passed by class name to DependencyMappers.add;
    // the capacity of 6 matches that count.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: when layoutId equals LayoutIds.layoutResId, localizedLayoutId is 1. A tag equal
      // to "layout/waiting_platform_fragment_0" then returns a new ConstrainedViewBinding, and any
      // other non-null tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_WAITINGPLATFORMFRAGMENT: {
          if("layout/waiting_platform_fragment_0".equals(tag)) {
            return new ConstrainedViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waiting_platform_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For the known id it only checks that views[0] has a tag, then returns null. It also returns
   * null for a null or empty array or an unknown id.
   */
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
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Returns 0 for a null tag or for any tag other than "layout/waiting_platform_fragment_0";
   * otherwise it returns LayoutIds.layoutResId.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Java runs this static block on the first read of sKeys, so the map is built on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/waiting_platform_fragment_0", LayoutIds.layoutResId);
    }
  }
}
