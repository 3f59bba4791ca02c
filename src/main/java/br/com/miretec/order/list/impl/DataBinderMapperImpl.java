/*
 * Connects this module's list-screen layouts to their data binding classes through the androidx
 * DataBinderMapper contract. layoutIds turns each LayoutIds constant into a local number from 1 to
 * 21. getDataBinder switches on that number, compares the view's tag with "layout/<name>_0", and
 * either builds the binding or throws. getLayoutId maps such a tag back to the LayoutIds constant
 * through a HashMap held in a nested class and filled on first use. collectDependencies lists
 * seventeen other mappers, including the empty order.list one, so the runtime can consult them
 * too.
 */
package br.com.miretec.order.list.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import orderlistlayouts.LayoutIds;

import app.databinding13.AmountSummaryBindingImpl;
import app.databinding13.ToggleIconBindingImpl;
import app.databinding13.CountLabelsBindingImpl;
import app.databinding13.OrderListEmptyBinding;
import app.databinding13.SectionHeaderBindingImpl;
import app.databinding13.OrderItemDetailBinding;
import app.databinding13.LoadingFrameBinding;
import app.databinding13.SwitchFrameBinding;
import app.databinding13.RecyclerFrameBinding;
import app.databinding13.HeaderTextBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each LayoutIds constant to the case number used in getDataBinder. A missing key reads as
   * 0, which is why numbering starts at 1 and why 0 means "not this module's layout".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // The number given here, the matching switch case and the tag string in InnerLayoutIdLookup
    // must stay in step when a layout is added or renamed. A layout missing from this table or
    // from the switch leads getDataBinder to return null.
    layoutIds.put(LayoutIds.order_list_empty_state, 1);
    layoutIds.put(LayoutIds.order_list_empty_state_concluded_item, 2);
    layoutIds.put(LayoutIds.order_list_error_state, 3);
    layoutIds.put(LayoutIds.order_list_fragment, 4);
    layoutIds.put(LayoutIds.order_list_handshake_code_view, 5);
    layoutIds.put(LayoutIds.order_list_highlight_banner_item, 6);
    layoutIds.put(LayoutIds.order_list_loading_next_page, 7);
    layoutIds.put(LayoutIds.order_list_merchant_item, 8);
    layoutIds.put(LayoutIds.order_list_merchant_item_scheduling_tag, 9);
    layoutIds.put(LayoutIds.order_list_merchant_row_item, 10);
    layoutIds.put(LayoutIds.order_list_new_toolbar, 11);
    layoutIds.put(LayoutIds.order_list_ongoing_order_item, 12);
    layoutIds.put(LayoutIds.order_list_ongoing_orders_row_item, 13);
    layoutIds.put(LayoutIds.order_list_order_items, 14);
    layoutIds.put(LayoutIds.order_list_pix_waiting_payment_item, 15);
    layoutIds.put(LayoutIds.order_list_pix_waiting_payment_row_item, 16);
    layoutIds.put(LayoutIds.order_list_previous_order_item, 17);
    layoutIds.put(LayoutIds.order_list_reorder_item, 18);
    layoutIds.put(LayoutIds.order_list_simple_header_item, 19);
    layoutIds.put(LayoutIds.unavailable_on_address_dialog_fragment, 20);
    layoutIds.put(LayoutIds.waiting_payment_card_details, 21);
  }

  /**
   * Looks up the case number, demands a tag on v, and returns the binding only when the tag equals
   * that layout's expected string; a wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View v,
      int layoutId) {
    // For a layoutId not listed, this is 0, so the tag check is skipped and null is returned
    // without reading the view.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      Object tag = v.getTag();
      // A listed layout with an untagged view fails here, before the switch, with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Example: layoutId LayoutIds.order_list_loading_next_page gives 7; with tag
        // "layout/order_list_loading_next_page_0", case 7 returns a new LoadingFrameBinding. With
        // any other tag, case 7 throws IllegalArgumentException naming the layout and the received
        // tag. All 21 cases return or throw, so none falls through.
        switch(id) {
          case  1: {
            // equals is called on the literal, so a tag that is not a String, or that differs in
            // any character, goes to the throw.
            if ("layout/order_list_empty_state_0".equals(tag)) {
              return new ToggleIconBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_empty_state is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/order_list_empty_state_concluded_item_0".equals(tag)) {
              return new CountLabelsBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_empty_state_concluded_item is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/order_list_error_state_0".equals(tag)) {
              // This case and several others pass a fully qualified class name to
              // BindingsByName.create instead of calling a constructor; the same bindingComponent
              // and view are passed either way.
              return BindingsByName.create("app.databinding13.OrderListLoadingBinding", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_error_state is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/order_list_fragment_0".equals(tag)) {
              return BindingsByName.create("app.databinding13.OrderListFragmentBinding2", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/order_list_handshake_code_view_0".equals(tag)) {
              return BindingsByName.create("app.databinding13.ActionFontIconBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_handshake_code_view is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/order_list_highlight_banner_item_0".equals(tag)) {
              return BindingsByName.create("app.databinding13.IconTextItemBinding", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_highlight_banner_item is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/order_list_loading_next_page_0".equals(tag)) {
              return new LoadingFrameBinding(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_loading_next_page is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/order_list_merchant_item_0".equals(tag)) {
              return BindingsByName.create("app.databinding13.SchedulingTagItemBinding", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_merchant_item is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/order_list_merchant_item_scheduling_tag_0".equals(tag)) {
              return new SwitchFrameBinding(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_merchant_item_scheduling_tag is invalid. Received: " + tag);
          }
          case 10: {
            if ("layout/order_list_merchant_row_item_0".equals(tag)) {
              return new RecyclerFrameBinding(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_merchant_row_item is invalid. Received: " + tag);
          }
          case 11: {
            if ("layout/order_list_new_toolbar_0".equals(tag)) {
              return new HeaderTextBinding(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_new_toolbar is invalid. Received: " + tag);
          }
          case 12: {
            if ("layout/order_list_ongoing_order_item_0".equals(tag)) {
              return BindingsByName.create("app.databinding13.OrderListBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_ongoing_order_item is invalid. Received: " + tag);
          }
          case 13: {
            if ("layout/order_list_ongoing_orders_row_item_0".equals(tag)) {
              return BindingsByName.create("app.databinding13.ItemListBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_ongoing_orders_row_item is invalid. Received: " + tag);
          }
          case 14: {
            if ("layout/order_list_order_items_0".equals(tag)) {
              return new AmountSummaryBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_order_items is invalid. Received: " + tag);
          }
          case 15: {
            if ("layout/order_list_pix_waiting_payment_item_0".equals(tag)) {
              return BindingsByName.create("app.databinding13.CheckoutPaymentBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_pix_waiting_payment_item is invalid. Received: " + tag);
          }
          case 16: {
            if ("layout/order_list_pix_waiting_payment_row_item_0".equals(tag)) {
              return new OrderListEmptyBinding(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_pix_waiting_payment_row_item is invalid. Received: " + tag);
          }
          case 17: {
            if ("layout/order_list_previous_order_item_0".equals(tag)) {
              return BindingsByName.create("app.databinding13.MerchantCardBinding", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_previous_order_item is invalid. Received: " + tag);
          }
          case 18: {
            if ("layout/order_list_reorder_item_0".equals(tag)) {
              return BindingsByName.create("app.databinding13.BenefitItemBindingImpl", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_reorder_item is invalid. Received: " + tag);
          }
          case 19: {
            if ("layout/order_list_simple_header_item_0".equals(tag)) {
              return new SectionHeaderBindingImpl(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for order_list_simple_header_item is invalid. Received: " + tag);
          }
          case 20: {
            if ("layout/unavailable_on_address_dialog_fragment_0".equals(tag)) {
              return new OrderItemDetailBinding(bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for unavailable_on_address_dialog_fragment is invalid. Received: " + tag);
          }
          case 21: {
            if ("layout/waiting_payment_card_details_0".equals(tag)) {
              return BindingsByName.create("app.databinding13.ImageTextItemBinding", bindingComponent, v);
            }
            throw new IllegalArgumentException("The tag for waiting_payment_card_details is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, since every numbered case returns or
    // throws.
    return null;
  }

  /**
   * Array form for multi-view roots. A null or empty array returns null at once; for a listed
   * layout the first view must be tagged. Every path returns null, so no binding is built from a
   * view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if (id > 0) {
      // Only the first view's tag is checked; the remaining views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on each call in a fixed order, starting with the base adapters mapper. The
   * initial capacity of 17 equals the number of entries added: three constructed instances and
   * fourteen class names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.discovery.legacy.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.filter.api.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.handshake.publ.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    // The order.list mapper, whose own layout table is empty, is listed by name like the other
    // named mappers.
    DependencyMappers.add(result, "br.com.miretec.order.list.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.reorder.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.waiting.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    // The last mapper is constructed directly, like the base adapters and navigation mappers.
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only localId 0 has a name, "_all"; every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Turns a tag such as "layout/order_list_fragment_0" into LayoutIds.order_list_fragment. A null
   * tag returns 0 before the map is touched, and an unknown tag also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is what first initializes InnerLayoutIdLookup, so the map is built lazily,
    // once, under Java's class initialization rules. A missing key gives null, which the next line
    // turns into 0 rather than unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the tag-to-layout map, read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the strings tested in getDataBinder's cases, and values are LayoutIds
     * constants rather than the local case numbers.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/order_list_empty_state_0", LayoutIds.order_list_empty_state);
      sKeys.put("layout/order_list_empty_state_concluded_item_0", LayoutIds.order_list_empty_state_concluded_item);
      sKeys.put("layout/order_list_error_state_0", LayoutIds.order_list_error_state);
      sKeys.put("layout/order_list_fragment_0", LayoutIds.order_list_fragment);
      sKeys.put("layout/order_list_handshake_code_view_0", LayoutIds.order_list_handshake_code_view);
      sKeys.put("layout/order_list_highlight_banner_item_0", LayoutIds.order_list_highlight_banner_item);
      sKeys.put("layout/order_list_loading_next_page_0", LayoutIds.order_list_loading_next_page);
      sKeys.put("layout/order_list_merchant_item_0", LayoutIds.order_list_merchant_item);
      sKeys.put("layout/order_list_merchant_item_scheduling_tag_0", LayoutIds.order_list_merchant_item_scheduling_tag);
      sKeys.put("layout/order_list_merchant_row_item_0", LayoutIds.order_list_merchant_row_item);
      sKeys.put("layout/order_list_new_toolbar_0", LayoutIds.order_list_new_toolbar);
      sKeys.put("layout/order_list_ongoing_order_item_0", LayoutIds.order_list_ongoing_order_item);
      sKeys.put("layout/order_list_ongoing_orders_row_item_0", LayoutIds.order_list_ongoing_orders_row_item);
      sKeys.put("layout/order_list_order_items_0", LayoutIds.order_list_order_items);
      sKeys.put("layout/order_list_pix_waiting_payment_item_0", LayoutIds.order_list_pix_waiting_payment_item);
      sKeys.put("layout/order_list_pix_waiting_payment_row_item_0", LayoutIds.order_list_pix_waiting_payment_row_item);
      sKeys.put("layout/order_list_previous_order_item_0", LayoutIds.order_list_previous_order_item);
      sKeys.put("layout/order_list_reorder_item_0", LayoutIds.order_list_reorder_item);
      sKeys.put("layout/order_list_simple_header_item_0", LayoutIds.order_list_simple_header_item);
      sKeys.put("layout/unavailable_on_address_dialog_fragment_0", LayoutIds.unavailable_on_address_dialog_fragment);
      sKeys.put("layout/waiting_payment_card_details_0", LayoutIds.waiting_payment_card_details);
    }
  }
}
