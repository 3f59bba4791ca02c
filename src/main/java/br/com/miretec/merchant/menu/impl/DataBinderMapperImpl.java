/*
 * Resolves bindings for two layouts from app.resources.ids7.LayoutIds and lists the thirteen
 * dependency mappers this module relies on. Layout ids map to index 1 or 2 through layoutIds. The
 * single-view getDataBinder checks the root tag, then requests
 * merchantmenu2.MerchantMenuBindingImpl by name or constructs CommonErrorStateBinding directly.
 * getLayoutId maps the two tag strings back to the layout ids, and neither layout has a multi-view
 * case.
 */
package br.com.miretec.merchant.menu.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources.ids7.LayoutIds;

import merchantmenu2.CommonErrorStateBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // firstResId is index 1, checked against tag merchant_menu_fragment, and secondResId is index
    // 2, checked against merchant_menu_toolbar. The pairing holds only because these numbers match
    // the switch cases and the sKeys entries, so renumbering one table without the others breaks
    // lookups.
    layoutIds.put(LayoutIds.firstResId, 1);
    layoutIds.put(LayoutIds.secondResId, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen entries. Two mappers are constructed directly, the base
    // adapters first and navigation last, and eleven are passed to DependencyMappers.add by class
    // name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.menu.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId LayoutIds.secondResId gives index 2. A root tag of
    // layout/merchant_menu_toolbar_0 then yields new CommonErrorStateBinding(component, view), any
    // other non-null tag throws IllegalArgumentException, and a null tag throws RuntimeException.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  1: {
          if("layout/merchant_menu_fragment_0".equals(tag)) {
            return BindingsByName.create("merchantmenu2.MerchantMenuBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_menu_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/merchant_menu_toolbar_0".equals(tag)) {
            return new CommonErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_menu_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. With the switch below empty, a known
    // id whose first view has a tag also ends in null.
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
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without loading InnerLayoutIdLookup. Otherwise the first call builds
    // its two-entry map, and an unknown tag also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag literals in getDataBinder exactly, and values must be the same
     * LayoutIds fields registered in layoutIds above.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/merchant_menu_fragment_0", LayoutIds.firstResId);
      sKeys.put("layout/merchant_menu_toolbar_0", LayoutIds.secondResId);
    }
  }
}
