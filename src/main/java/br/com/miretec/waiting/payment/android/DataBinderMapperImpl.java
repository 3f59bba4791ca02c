/*
 * Data-binding mapper for a single layout. Resource id SingleResourceId.ID_SINGLE maps to local
 * number 1, and a root view tagged "layout/timer_count_down_0" gets what BindingsByName.create
 * returns for "app.progress.binding.ProgressBannerBinding". getLayoutId maps that tag back to the
 * same resource id through a lazily built map. collectDependencies names five other mappers.
 */
package br.com.miretec.waiting.payment.android;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brarerio.SingleResourceId;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay positive: SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0
   * as unknown.
   */
  private static final int LAYOUT_TIMERCOUNTDOWN = 1;

  private static final SparseIntArray sLayoutIds = new SparseIntArray(1);

  static {
    sLayoutIds.put(SingleResourceId.ID_SINGLE, LAYOUT_TIMERCOUNTDOWN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper is built with new; the other four are passed by class name to
    // DependencyMappers.add.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = sLayoutIds.get(layoutId);
    // Any id other than SingleResourceId.ID_SINGLE reads back as 0 and falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TIMERCOUNTDOWN: {
          // A tag that is present but differs from this literal, such as the tag of another
          // layout, raises IllegalArgumentException.
          if("layout/timer_count_down_0".equals(tag)) {
            return BindingsByName.create("app.progress.binding.ProgressBannerBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timer_count_down is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Never produces a binding. For the known id it rejects a first view with no tag; every other
   * call returns null, as do calls with a null or empty array.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Built on the first getLayoutId call with a non-null tag. Its single key must equal the literal
   * checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/timer_count_down_0", SingleResourceId.ID_SINGLE);
    }
  }
}
