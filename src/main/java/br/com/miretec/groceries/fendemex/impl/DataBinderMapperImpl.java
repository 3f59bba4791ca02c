/*
 * Maps this module's eight layout resource ids, and their root-view tag strings, to the binding
 * objects that wrap inflated views, and lists the other mappers that go with it. getDataBinder
 * turns a layout id into a local number from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, checks that
 * the view's tag is the one string expected for that layout, and then builds the matching binding.
 * getLayoutId works in the other direction, from a tag string back to the resource id, through the
 * table in InnerLayoutIdLookup. Both tables must list the same eight layouts with the same tag
 * strings.
 */
package br.com.miretec.groceries.fendemex.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.BindingsByName;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Entries keep the order they are added in: the base adapters mapper, then six mappers given
    // only by class-name string through DependencyMappers.add, then the navigation mapper. The
    // navigation mapper is constructed directly, so its class must be on the compile classpath.
    // The capacity of 8 matches those eight entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise the tag must be
   * exactly the string recorded for that layout: a null tag throws RuntimeException, and any other
   * tag throws IllegalArgumentException naming the layout and the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and the local numbers start at 1.
    // So an id from outside this module reads 0, the view's tag is never read, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCANANDGOONBOARDINGFRAGMENT: {
          // String.equals is false for any tag that is not an equal String, so a non-String tag
          // also reaches the exception below.
          if ("layout/scan_and_go_onboarding_fragment_0".equals(tag)) {
            return new app.binding7.CheckoutSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scan_and_go_onboarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANITEMCONFIRMATIONDIALOG: {
          if ("layout/scan_item_confirmation_dialog_0".equals(tag)) {
            return new app.binding7.QuantityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scan_item_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANITEMFRAGMENT: {
          if ("layout/scan_item_fragment_0".equals(tag)) {
            // This binding comes from BindingsByName.create with its class name as a string, so
            // unlike the other cases its class is not referenced directly here.
            return BindingsByName.create("app.binding7.ScannerBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scan_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNEDITEM: {
          if ("layout/scanned_item_0".equals(tag)) {
            return new app.binding7.ItemCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scanned_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNEDITEMSCOACHMARK: {
          if ("layout/scanned_items_coachmark_0".equals(tag)) {
            return new app.binding7.CartFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scanned_items_coachmark is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNEDITEMSEMPTYVIEW: {
          if ("layout/scanned_items_empty_view_0".equals(tag)) {
            return new app.binding7.HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scanned_items_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNEDITEMSHEADER: {
          if ("layout/scanned_items_header_0".equals(tag)) {
            return new app.binding7.ScannedItemsHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scanned_items_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNEDITEMSLISTFRAGMENT: {
          if ("layout/scanned_items_list_fragment_0".equals(tag)) {
            return new app.binding7.ScannedItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scanned_items_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Each of the local values 1 to 8 has a case that returns or throws, so this line is reached
    // only when localizedLayoutId is 0.
    return null;
  }

  /**
   * A null or empty array gives null. For a layout in the lookup, only views[0]'s tag is checked,
   * and only for null. No case builds a binding here, so the method returns null whenever it does
   * not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * These are the switch labels. They must stay distinct and above 0, because 0 is what the lookup
   * returns for an unknown layout.
   */
  private static final int LAYOUT_SCANANDGOONBOARDINGFRAGMENT = 1;

  private static final int LAYOUT_SCANITEMCONFIRMATIONDIALOG = 2;

  private static final int LAYOUT_SCANITEMFRAGMENT = 3;

  private static final int LAYOUT_SCANNEDITEM = 4;

  private static final int LAYOUT_SCANNEDITEMSCOACHMARK = 5;

  private static final int LAYOUT_SCANNEDITEMSEMPTYVIEW = 6;

  private static final int LAYOUT_SCANNEDITEMSHEADER = 7;

  private static final int LAYOUT_SCANNEDITEMSLISTFRAGMENT = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Adding a layout needs a put here, a constant above, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(scanandgolayout.LayoutIds.scan_and_go_onboarding_fragment, LAYOUT_SCANANDGOONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(scanandgolayout.LayoutIds.scan_item_confirmation_dialog, LAYOUT_SCANITEMCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(scanandgolayout.LayoutIds.scan_item_fragment, LAYOUT_SCANITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(scanandgolayout.LayoutIds.scanned_item, LAYOUT_SCANNEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(scanandgolayout.LayoutIds.scanned_items_coachmark, LAYOUT_SCANNEDITEMSCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(scanandgolayout.LayoutIds.scanned_items_empty_view, LAYOUT_SCANNEDITEMSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(scanandgolayout.LayoutIds.scanned_items_header, LAYOUT_SCANNEDITEMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(scanandgolayout.LayoutIds.scanned_items_list_fragment, LAYOUT_SCANNEDITEMSLISTFRAGMENT);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * A null tag or an unknown tag gives 0. For example, "layout/scanned_item_0" returns
   * scanandgolayout.LayoutIds.scanned_item, while "layout/scanned_item_1" returns 0.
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
   * A nested class's static block runs on that class's first use, so this table is filled on the
   * first getLayoutId call with a non-null tag. Its keys must match the tags in getDataBinder
   * exactly.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/scan_and_go_onboarding_fragment_0", scanandgolayout.LayoutIds.scan_and_go_onboarding_fragment);
      sKeys.put("layout/scan_item_confirmation_dialog_0", scanandgolayout.LayoutIds.scan_item_confirmation_dialog);
      sKeys.put("layout/scan_item_fragment_0", scanandgolayout.LayoutIds.scan_item_fragment);
      sKeys.put("layout/scanned_item_0", scanandgolayout.LayoutIds.scanned_item);
      sKeys.put("layout/scanned_items_coachmark_0", scanandgolayout.LayoutIds.scanned_items_coachmark);
      sKeys.put("layout/scanned_items_empty_view_0", scanandgolayout.LayoutIds.scanned_items_empty_view);
      sKeys.put("layout/scanned_items_header_0", scanandgolayout.LayoutIds.scanned_items_header);
      sKeys.put("layout/scanned_items_list_fragment_0", scanandgolayout.LayoutIds.scanned_items_list_fragment);
    }
  }
}
