/*
 * Maps this module's ten data-binding layouts to their binding classes for the data binding
 * runtime. getLayoutId turns a layout tag string into a layout id through a static map.
 * getDataBinder turns that id into a small index through idToLayoutIndex, checks the view's tag,
 * then builds the matching binding, some directly and some by class name through BindingsByName.
 * Both tables are filled in static initializers and must list the same layouts with the same ids,
 * or a tag resolves to an id that getDataBinder answers with null.
 */
package com.evvedex.movilepaysdk;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding16.TwoTextLayoutBinding;
import app.ui.binding16.ThreeTextLayoutBinding;
import app.ui.binding16.ImageTextLayoutBinding;
import app.ui.binding16.ImageTextPairLayoutBinding;
import app.ui.binding16.RadioRowLayoutBinding;

  public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes run from 1 to 10 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as an unknown layout.
     */
    private static final SparseIntArray idToLayoutIndex = new SparseIntArray(10);

    static {
      idToLayoutIndex.put(app.elvirel.LayoutRes.CHECKOUT_DISCOUNT_ITEM, 1);
      idToLayoutIndex.put(app.elvirel.LayoutRes.CHECKOUT_FRAGMENT, 2);
      idToLayoutIndex.put(app.elvirel.LayoutRes.COMMON_ERROR_STATE_NO_IMAGE, 3);
      idToLayoutIndex.put(app.elvirel.LayoutRes.MEAL_CARD_FULL_ROW, 4);
      idToLayoutIndex.put(app.elvirel.LayoutRes.MEAL_CARD_SIMPLE_ROW, 5);
      idToLayoutIndex.put(app.elvirel.LayoutRes.PAYMENT_CONTENT_ROW, 6);
      idToLayoutIndex.put(app.elvirel.LayoutRes.PAYMENT_INFO_CONTAINER, 7);
      idToLayoutIndex.put(app.elvirel.LayoutRes.TOOLBAR, 8);
      idToLayoutIndex.put(app.elvirel.LayoutRes.WALLET_CHECKOUT_RESTAURANT_SECTION, 9);
      idToLayoutIndex.put(app.elvirel.LayoutRes.WHITE_SCREEN_LOADING, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      // The library's base-adapters mapper is returned as the only dependency, in a list sized for
      // that one entry.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // For example, LayoutRes.TOOLBAR maps to 8, so case 8 checks for the layout/mp_toolbar_0
      // tag; an unlisted id gives 0, skips every check and ends at the null return.
      int localizedLayoutId = idToLayoutIndex.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // A known layout whose root view has no tag cannot be matched, so this is a hard failure
        // rather than a null result.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
          case  1: {
            // Each case accepts only its layout's one tag; any other tag, even the same layout
            // name with a different trailing number, throws IllegalArgumentException naming the
            // layout and the received tag.
            if ("layout/mp_checkout_discount_item_0".equals(tag)) {
              return new TwoTextLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mp_checkout_discount_item is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/mp_checkout_fragment_0".equals(tag)) {
              return new app.ui.binding16.PaymentSheetImplBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mp_checkout_fragment is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/mp_commom_error_state_no_image_0".equals(tag)) {
              return new ThreeTextLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mp_commom_error_state_no_image is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/mp_meal_card_full_row_0".equals(tag)) {
              return new ImageTextLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mp_meal_card_full_row is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/mp_meal_card_simple_row_0".equals(tag)) {
              return new ImageTextPairLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mp_meal_card_simple_row is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/mp_payment_content_row_0".equals(tag)) {
              return new RadioRowLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mp_payment_content_row is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/mp_payment_info_container_0".equals(tag)) {
              // This binding and the three below are created from a fully qualified class name
              // through BindingsByName instead of a direct constructor call.
              return BindingsByName.create("app.ui.binding16.SwitchSectionLayoutBinding", component, view);
            }
            throw new IllegalArgumentException("The tag for mp_payment_info_container is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/mp_toolbar_0".equals(tag)) {
              return BindingsByName.create("app.ui.binding16.ToolbarBinding", component, view);
            }
            throw new IllegalArgumentException("The tag for mp_toolbar is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/mp_wallet_checkout_restaurant_section_0".equals(tag)) {
              return BindingsByName.create("app.ui.binding16.WalletCheckoutRestaurantSectionBinding", component, view);
            }
            throw new IllegalArgumentException("The tag for mp_wallet_checkout_restaurant_section is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/mp_white_screen_loading_0".equals(tag)) {
              return BindingsByName.create("app.ui.binding16.WhiteScreenLoadingBinding", component, view);
            }
            throw new IllegalArgumentException("The tag for mp_white_screen_loading is invalid. Received: " + tag);
          }
        }
      }
      // Null tells the caller this mapper has no binding for the layout id.
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
      // A null or empty view array gives null before any lookup.
      if(view == null || view.length == 0) {
        return null;
      }
      // For a known layout only the first view's tag is checked; a missing tag throws, yet no
      // binding is built, so this overload returns null whenever it does not throw.
      if(idToLayoutIndex.get(layoutId) > 0) {
        if(view[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id yields null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0, the same value idToLayoutIndex returns for a missing id, so 0
    // means no layout throughout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Held in a nested class so the tag map is built on the first call to getLayoutId rather than
   * when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/mp_checkout_discount_item_0", app.elvirel.LayoutRes.CHECKOUT_DISCOUNT_ITEM);
      sKeys.put("layout/mp_checkout_fragment_0", app.elvirel.LayoutRes.CHECKOUT_FRAGMENT);
      sKeys.put("layout/mp_commom_error_state_no_image_0", app.elvirel.LayoutRes.COMMON_ERROR_STATE_NO_IMAGE);
      sKeys.put("layout/mp_meal_card_full_row_0", app.elvirel.LayoutRes.MEAL_CARD_FULL_ROW);
      sKeys.put("layout/mp_meal_card_simple_row_0", app.elvirel.LayoutRes.MEAL_CARD_SIMPLE_ROW);
      sKeys.put("layout/mp_payment_content_row_0", app.elvirel.LayoutRes.PAYMENT_CONTENT_ROW);
      sKeys.put("layout/mp_payment_info_container_0", app.elvirel.LayoutRes.PAYMENT_INFO_CONTAINER);
      sKeys.put("layout/mp_toolbar_0", app.elvirel.LayoutRes.TOOLBAR);
      sKeys.put("layout/mp_wallet_checkout_restaurant_section_0", app.elvirel.LayoutRes.WALLET_CHECKOUT_RESTAURANT_SECTION);
      sKeys.put("layout/mp_white_screen_loading_0", app.elvirel.LayoutRes.WHITE_SCREEN_LOADING);
    }
  }
}
