/*
 * Maps the seven layouts of this module to their Android data-binding objects. Each LayoutIds
 * resource id is first turned into a local number from 1 to 7 through sLayoutIds. getDataBinder
 * switches on that number, checks that the root view's tag equals the expected layout tag string,
 * and returns what BindingsByName.create gives for a binding class name. getLayoutId runs the
 * reverse path, from a tag string back to a LayoutIds id, through the lazily built
 * InnerLayoutIdLookup map. collectDependencies returns the mappers of other modules that this one
 * names as its dependencies.
 */
package br.com.miretec.waiting.payment;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import paymentresources.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts". The seven constants must stay distinct and positive.
   */
  private static final int LAYOUT_PIXPAYMENTBANKSPARTNERSITEM = 1;

  private static final int LAYOUT_WAITINGORDERITEM = 2;

  private static final int LAYOUT_WAITINGPAYMENTBANKSELECTIONDIALOG = 3;

  private static final int LAYOUT_WAITINGPAYMENTFRAGMENT = 4;

  private static final int LAYOUT_WAITINGPAYMENTHELPDIALOG = 5;

  private static final int LAYOUT_WAITINGPAYMENTHELPFRAGMENT = 6;

  private static final int LAYOUT_WAITINGPAYMENTORDERDETAILS = 7;

  /**
   * Keyed by LayoutIds resource id and valued by the local constants above. It is filled once in
   * the static block and only read afterwards.
   */
  private static final SparseIntArray sLayoutIds = new SparseIntArray(7);

  static {
    sLayoutIds.put(LayoutIds.pixPaymentBanksPartnersItem, LAYOUT_PIXPAYMENTBANKSPARTNERSITEM);
    sLayoutIds.put(LayoutIds.waitingOrderItem, LAYOUT_WAITINGORDERITEM);
    sLayoutIds.put(LayoutIds.waitingPaymentBankSelectionDialog, LAYOUT_WAITINGPAYMENTBANKSELECTIONDIALOG);
    sLayoutIds.put(LayoutIds.waitingPaymentFragment, LAYOUT_WAITINGPAYMENTFRAGMENT);
    sLayoutIds.put(LayoutIds.waitingPaymentHelpDialog, LAYOUT_WAITINGPAYMENTHELPDIALOG);
    sLayoutIds.put(LayoutIds.waitingPaymentHelpFragment, LAYOUT_WAITINGPAYMENTHELPFRAGMENT);
    sLayoutIds.put(LayoutIds.waitingPaymentOrderDetails, LAYOUT_WAITINGPAYMENTORDERDETAILS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the eleven mappers offered below. Two are built directly
    // with new, and the other nine are handed to DependencyMappers.add by fully qualified class
    // name, so this file holds no compile-time reference to those nine classes.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.list.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.waiting.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.waiting.payment.android.DataBinderMapperImpl");
    return result;
  }

  /**
   * Returns null for any layout id that is not in sLayoutIds. For a known id, the view's tag must
   * be present and equal the expected string, or an exception is thrown. Example:
   * LayoutIds.waitingOrderItem gives local number 2, the tag must be
   * "layout/waiting_order_item_0", and the result is whatever BindingsByName.create returns for
   * "app.bindings.OrderItemBindingImpl".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = sLayoutIds.get(layoutId);
    // A value of 0 means the id was absent from sLayoutIds; every known id reads back as 1 to 7.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PIXPAYMENTBANKSPARTNERSITEM: {
          // equals is called on the literal, so a non-String tag just fails the match and reaches
          // the IllegalArgumentException, whose message shows the tag's toString.
          if("layout/pix_payment_banks_partners_item_0".equals(tag)) {
            return BindingsByName.create("app.bindings.RadioRowBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pix_payment_banks_partners_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGORDERITEM: {
          if("layout/waiting_order_item_0".equals(tag)) {
            return BindingsByName.create("app.bindings.OrderItemBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waiting_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGPAYMENTBANKSELECTIONDIALOG: {
          if("layout/waiting_payment_bank_selection_dialog_0".equals(tag)) {
            return BindingsByName.create("app.bindings.OrderListBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waiting_payment_bank_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGPAYMENTFRAGMENT: {
          if("layout/waiting_payment_fragment_0".equals(tag)) {
            return BindingsByName.create("app.bindings.WaitingPaymentBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waiting_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGPAYMENTHELPDIALOG: {
          if("layout/waiting_payment_help_dialog_0".equals(tag)) {
            return BindingsByName.create("app.bindings.OrderDetailsItemBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waiting_payment_help_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGPAYMENTHELPFRAGMENT: {
          if("layout/waiting_payment_help_fragment_0".equals(tag)) {
            return BindingsByName.create("app.bindings.PaymentStatusBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waiting_payment_help_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGPAYMENTORDERDETAILS: {
          if("layout/waiting_payment_order_details_0".equals(tag)) {
            return BindingsByName.create("app.bindings.SummaryCardBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waiting_payment_order_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null when views is null or empty. For a known id it only checks that views[0] has a
   * tag, and throws if not. No case here builds a binding, so every call that does not throw
   * returns null.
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

  /**
   * Only local id 0 has a name, "_all"; every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A null tag, or a tag that is not one of the seven
   * keys, gives 0; any other tag gives the LayoutIds id stored for it. Example:
   * "layout/waiting_payment_fragment_0" gives LayoutIds.waitingPaymentFragment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys is what initializes InnerLayoutIdLookup, so its static block, and
    // the map, run only on the first call that reaches this line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-id map in a nested class so Java builds it on first use, not when the outer
   * class loads. Its keys must match the tag literals in getDataBinder, one per layout.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/pix_payment_banks_partners_item_0", LayoutIds.pixPaymentBanksPartnersItem);
      sKeys.put("layout/waiting_order_item_0", LayoutIds.waitingOrderItem);
      sKeys.put("layout/waiting_payment_bank_selection_dialog_0", LayoutIds.waitingPaymentBankSelectionDialog);
      sKeys.put("layout/waiting_payment_fragment_0", LayoutIds.waitingPaymentFragment);
      sKeys.put("layout/waiting_payment_help_dialog_0", LayoutIds.waitingPaymentHelpDialog);
      sKeys.put("layout/waiting_payment_help_fragment_0", LayoutIds.waitingPaymentHelpFragment);
      sKeys.put("layout/waiting_payment_order_details_0", LayoutIds.waitingPaymentOrderDetails);
    }
  }
}
