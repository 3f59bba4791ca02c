package br.com.miretec.merchant.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import merchantimplbindings.MerchantDialogItemBinding;
import merchantimplbindings.MerchantOptionsDialogBinding;

import java.util.ArrayList;
import java.util.List;

import merchantimpllayouts.LayoutIds;

/**
 * Binds this module's two dialog layouts. Every other layout is left to the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an unmapped layout id.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(LayoutIds.merchantDialogItem, 1);
    layoutIds.put(LayoutIds.merchantOptionsDialog, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the seven mappers added below. This list includes the merchant module's mapper, so
    // layouts from that module are also resolved through here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.miretec.core.DataBinderMapperImpl());
    result.add(new br.com.miretec.custom.share.DataBinderMapperImpl());
    result.add(new br.com.miretec.designsystem.DataBinderMapperImpl());
    result.add(new br.com.miretec.merchant.DataBinderMapperImpl());
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    result.add(new br.com.miretec.socialpostreport.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layout yields 0 and ends in null rather than an exception.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  1: {
          // Only the tag "layout/merchant_dialog_item_0" is accepted. A mapped layout with any
          // other tag throws.
          if("layout/merchant_dialog_item_0".equals(tag)) {
            return new MerchantDialogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_dialog_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/merchant_options_dialog_0".equals(tag)) {
            return new MerchantOptionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_options_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here uses a multi-root binding, so a mapped id with a tagged first view still
      // returns null.
      switch(id) {
      }
    }
    return null;
  }
}
