package br.com.miretec.merchant.menu.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import menuimpllayouts.LayoutIds;

import merchantmenu2.CommonErrorStateBinding;
import merchantmenu2.MerchantMenuBindingImpl;

/**
 * Maps the merchant menu fragment and toolbar layouts. The dependency list covers the other
 * modules whose layouts this screen uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers 1 and 2 are used because 0 from SparseIntArray.get means the layout is not
   * mapped.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(LayoutIds.merchantMenuFragment, 1);
    layoutIds.put(LayoutIds.merchantMenuToolbar, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the 13 mappers added below. It includes the merchant, merchant.menu and
    // merchant.menu.legacy mappers, so their layouts resolve through this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.melvono.ui.toolkit.DataBinderMapperImpl());
    result.add(new br.com.miretec.bindingadapters.DataBinderMapperImpl());
    result.add(new br.com.miretec.campaign.DataBinderMapperImpl());
    result.add(new br.com.miretec.cardstackplatform.DataBinderMapperImpl());
    result.add(new br.com.miretec.catalogitem.android.DataBinderMapperImpl());
    result.add(new br.com.miretec.core.DataBinderMapperImpl());
    result.add(new br.com.miretec.designsystem.DataBinderMapperImpl());
    result.add(new br.com.miretec.nortalin.DataBinderMapperImpl());
    result.add(new br.com.miretec.merchant.DataBinderMapperImpl());
    result.add(new br.com.miretec.merchant.menu.DataBinderMapperImpl());
    result.add(new br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl());
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the map gives 0 and leads to a null return, not an exception.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  1: {
          if("layout/merchant_menu_fragment_0".equals(tag)) {
            // A view tagged for another layout, or another variant, throws
            // IllegalArgumentException with the received tag.
            return new MerchantMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_menu_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/merchant_menu_toolbar_0".equals(tag)) {
            // The binding class name does not follow the layout name. The switch alone decides
            // which class is built for merchant_menu_toolbar.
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
    // A null or empty array returns null, so views[0] below is only read when it exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout has a multi-root binding, so this path returns null even for mapped ids.
      switch(id) {
      }
    }
    return null;
  }
}
