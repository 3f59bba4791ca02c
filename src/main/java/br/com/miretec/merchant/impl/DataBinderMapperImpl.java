/*
 * Resolves data bindings for two dialog layouts from LayoutIds and lists seven dependency mappers.
 * getDataBinder turns the layout id into index 1 or 2 through layoutIds, checks the root view's
 * tag string, and requests the binding by class name through BindingsByName. getLayoutId maps the
 * same two tag strings back to their layout ids.
 */
package br.com.miretec.merchant.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.List;

import merchantimpllayouts.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Index 1 is merchantDialogItem and index 2 is merchantOptionsDialog. Each must stay in step
    // with the switch case of that number and with the tag that case checks.
    layoutIds.put(LayoutIds.merchantDialogItem, 1);
    layoutIds.put(LayoutIds.merchantOptionsDialog, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven entries. The base adapters and navigation mappers are
    // instantiated directly, and the other five are given to DependencyMappers.add by class name,
    // in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.custom.share.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.socialpostreport.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads 0 and returns null. A known id with a null tag throws
    // RuntimeException, and one with a mismatched tag throws IllegalArgumentException.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  1: {
          if("layout/merchant_dialog_item_0".equals(tag)) {
            return BindingsByName.create("databinding.ShareAppItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_dialog_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/merchant_options_dialog_0".equals(tag)) {
            return BindingsByName.create("optionsbinding.MerchantOptionsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_options_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No layout here has a multi-view case. The switch is empty, so after the null-tag check every
   * call ends in null, including calls for the two known ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag returns 0 before InnerLayoutIdLookup is loaded. Otherwise the first call builds
    // its two-entry map, and an unknown tag also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/merchant_dialog_item_0", LayoutIds.merchantDialogItem);
      sKeys.put("layout/merchant_options_dialog_0", LayoutIds.merchantOptionsDialog);
    }
  }
}
