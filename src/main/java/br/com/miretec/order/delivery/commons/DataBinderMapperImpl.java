/*
 * Maps this module's fifteen data-binding layouts to their binding classes. getDataBinder first
 * turns a layout resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * switches on that number, checks the view's tag string and constructs the matching binding.
 * getLayoutId runs the reverse path, from a tag string back to the resource id, through the nested
 * InnerLayoutIdLookup map. The two tables and the tag strings in the switch must stay in step: a
 * layout added to one but not the others either fails lookup or throws.
 */
package br.com.miretec.order.delivery.commons;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 15 with no gaps and 0 is left unused, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final int LAYOUT_GAMIFIEDCASHBACKVIEW = 1;

  private static final int LAYOUT_ORDERDETAILSPAYMENTVIEW = 2;

  private static final int LAYOUT_ORDERDETAILSVIEW = 3;

  private static final int LAYOUT_ORDERPROGRESSBAR = 4;

  private static final int LAYOUT_SHAREWAITINGDRIVERVIEW = 5;

  private static final int LAYOUT_SHAREWAITINGIFOODBOXVIEW = 6;

  private static final int LAYOUT_SHAREWAITINGTIMELINEVIEW = 7;

  private static final int LAYOUT_WAITINGADDRESSCONTAINER = 8;

  private static final int LAYOUT_WAITINGADDRESSVIEW = 9;

  private static final int LAYOUT_WAITINGALERTBANNER = 10;

  private static final int LAYOUT_WAITINGDELIVERYMODECELL = 11;

  private static final int LAYOUT_WAITINGFINALSTATE = 12;

  private static final int LAYOUT_WAITINGLOADING = 13;

  private static final int LAYOUT_WAITINGORDERSTATUSVIEW = 14;

  private static final int LAYOUT_WAITINGTIMELINEROW = 15;

  /**
   * The keys are R.layout resource ids and the values are the local numbers above; the capacity of
   * 15 matches the fifteen puts below. The table is filled once, when the class is initialized,
   * and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.gamified_cashback_view, LAYOUT_GAMIFIEDCASHBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.order_details_payment_view, LAYOUT_ORDERDETAILSPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.order_details_view, LAYOUT_ORDERDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.order_progress_bar, LAYOUT_ORDERPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.share_waiting_driver_view, LAYOUT_SHAREWAITINGDRIVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.share_waiting_ifoodbox_view, LAYOUT_SHAREWAITINGIFOODBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.share_waiting_timeline_view, LAYOUT_SHAREWAITINGTIMELINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.waiting_address_container, LAYOUT_WAITINGADDRESSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.waiting_address_view, LAYOUT_WAITINGADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.waiting_alert_banner, LAYOUT_WAITINGALERTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.waiting_delivery_mode_cell, LAYOUT_WAITINGDELIVERYMODECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.waiting_final_state, LAYOUT_WAITINGFINALSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.waiting_loading, LAYOUT_WAITINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.waiting_order_status_view, LAYOUT_WAITINGORDERSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.order.delivery.commons.R.layout.waiting_timeline_row, LAYOUT_WAITINGTIMELINEROW);
  }

  /**
   * Builds a fresh list on each call, in a fixed order: the base-adapters mapper, then three
   * mappers passed to DependencyMappers.add by class name, then one more constructed directly. The
   * capacity of 5 matches those five entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, the tag must be non-null and must equal the
   * expected "layout/<name>_0" string exactly. A null tag throws RuntimeException, and any other
   * tag throws IllegalArgumentException naming the received value. Example:
   * R.layout.waiting_loading maps to 13, case LAYOUT_WAITINGLOADING matches the tag
   * "layout/waiting_loading_0", and a new LoadingBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id was absent from the table, so control skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a view without one throws RuntimeException
      // whatever its layout, rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 15 has a case, and each case either returns or throws, so no known
      // layout falls through to the return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_GAMIFIEDCASHBACKVIEW: {
          if("layout/gamified_cashback_view_0".equals(tag)) {
            return new app.order.databinding.OrderFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gamified_cashback_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSPAYMENTVIEW: {
          if("layout/order_details_payment_view_0".equals(tag)) {
            return new app.order.databinding.PaymentViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSVIEW: {
          if("layout/order_details_view_0".equals(tag)) {
            return new app.order.databinding.OrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPROGRESSBAR: {
          if("layout/order_progress_bar_0".equals(tag)) {
            return new app.order.databinding.ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREWAITINGDRIVERVIEW: {
          if("layout/share_waiting_driver_view_0".equals(tag)) {
            return new app.order.databinding.ActionCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_waiting_driver_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREWAITINGIFOODBOXVIEW: {
          if("layout/share_waiting_ifoodbox_view_0".equals(tag)) {
            return new app.order.databinding.BoxHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_waiting_ifoodbox_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREWAITINGTIMELINEVIEW: {
          if("layout/share_waiting_timeline_view_0".equals(tag)) {
            return new app.order.databinding.StatusEventsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_waiting_timeline_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGADDRESSCONTAINER: {
          if("layout/waiting_address_container_0".equals(tag)) {
            return new app.order.databinding.AddressSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for waiting_address_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGADDRESSVIEW: {
          if("layout/waiting_address_view_0".equals(tag)) {
            return new app.order.databinding.DeliveryDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for waiting_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGALERTBANNER: {
          if("layout/waiting_alert_banner_0".equals(tag)) {
            return new app.order.databinding.AlertBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for waiting_alert_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGDELIVERYMODECELL: {
          if("layout/waiting_delivery_mode_cell_0".equals(tag)) {
            return new app.order.databinding.ActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waiting_delivery_mode_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGFINALSTATE: {
          if("layout/waiting_final_state_0".equals(tag)) {
            return new app.order.databinding.WaitingContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waiting_final_state is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGLOADING: {
          if("layout/waiting_loading_0".equals(tag)) {
            return new app.order.databinding.LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waiting_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGORDERSTATUSVIEW: {
          if("layout/waiting_order_status_view_0".equals(tag)) {
            return new app.order.databinding.OrderWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waiting_order_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGTIMELINEROW: {
          if("layout/waiting_timeline_row_0".equals(tag)) {
            return new app.order.databinding.CheckoutSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for waiting_timeline_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table.
    return null;
  }

  /**
   * For several root views, null or empty views gives null. For a known layout, the first view's
   * tag must be non-null or a RuntimeException is thrown. Apart from that exception, every path
   * returns null; this method builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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
   * Only id 0 has a name here, "_all"; any other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Turns a tag string such as "layout/order_progress_bar_0" back into
   * R.layout.order_progress_bar. A null tag, or one not in the map, returns 0, the same value the
   * SparseIntArray lookup gives for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so its map is built the first time getLayoutId touches sKeys, not when
   * the outer class loads, since Java runs a nested class's static initializer on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings tested in getDataBinder. The values are the resource ids
     * that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so a tag maps to an id and the id maps to a
     * local number.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/gamified_cashback_view_0", br.com.miretec.order.delivery.commons.R.layout.gamified_cashback_view);
      sKeys.put("layout/order_details_payment_view_0", br.com.miretec.order.delivery.commons.R.layout.order_details_payment_view);
      sKeys.put("layout/order_details_view_0", br.com.miretec.order.delivery.commons.R.layout.order_details_view);
      sKeys.put("layout/order_progress_bar_0", br.com.miretec.order.delivery.commons.R.layout.order_progress_bar);
      sKeys.put("layout/share_waiting_driver_view_0", br.com.miretec.order.delivery.commons.R.layout.share_waiting_driver_view);
      sKeys.put("layout/share_waiting_ifoodbox_view_0", br.com.miretec.order.delivery.commons.R.layout.share_waiting_ifoodbox_view);
      sKeys.put("layout/share_waiting_timeline_view_0", br.com.miretec.order.delivery.commons.R.layout.share_waiting_timeline_view);
      sKeys.put("layout/waiting_address_container_0", br.com.miretec.order.delivery.commons.R.layout.waiting_address_container);
      sKeys.put("layout/waiting_address_view_0", br.com.miretec.order.delivery.commons.R.layout.waiting_address_view);
      sKeys.put("layout/waiting_alert_banner_0", br.com.miretec.order.delivery.commons.R.layout.waiting_alert_banner);
      sKeys.put("layout/waiting_delivery_mode_cell_0", br.com.miretec.order.delivery.commons.R.layout.waiting_delivery_mode_cell);
      sKeys.put("layout/waiting_final_state_0", br.com.miretec.order.delivery.commons.R.layout.waiting_final_state);
      sKeys.put("layout/waiting_loading_0", br.com.miretec.order.delivery.commons.R.layout.waiting_loading);
      sKeys.put("layout/waiting_order_status_view_0", br.com.miretec.order.delivery.commons.R.layout.waiting_order_status_view);
      sKeys.put("layout/waiting_timeline_row_0", br.com.miretec.order.delivery.commons.R.layout.waiting_timeline_row);
    }
  }
}
