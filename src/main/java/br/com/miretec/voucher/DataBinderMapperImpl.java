/*
 * Resolves the voucher module's data binding classes. A layout resource ID is turned into a small
 * local code through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is checked against the one
 * string expected for that layout. The matching binding is then built either directly or by class
 * name through BindingsByName. getLayoutId runs the reverse path, from tag string back to resource
 * ID, through the nested InnerLayoutIdLookup map; both tables cover the same twenty layouts and
 * must be kept in step. collectDependencies lists other modules' mappers, including the
 * voucher.android mapper, so their layouts can be looked up too.
 */
package br.com.miretec.voucher;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding8.IconItemBinding;
import app.databinding8.TitleBlockBinding;
import app.databinding8.TitleImageBindingImpl;
import dralelor.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 20 stay above zero because SparseIntArray.get returns 0 for a missing key,
   * and the dispatch treats 0 as not this module's layout; each code must be distinct and have its
   * own case in the switch.
   */
  private static final int LAYOUT_ADDVOUCHER = 1;

  private static final int LAYOUT_EMPTYVOUCHERITEM = 2;

  private static final int LAYOUT_HOMEVOUCHERNOTIFICATIONFRAGMENT = 3;

  private static final int LAYOUT_VOUCHERAVAILABLELISTFRAGMENT = 4;

  private static final int LAYOUT_VOUCHERBANNERITEM = 5;

  private static final int LAYOUT_VOUCHERBOX = 6;

  private static final int LAYOUT_VOUCHERCARD = 7;

  private static final int LAYOUT_VOUCHERDETAILS = 8;

  private static final int LAYOUT_VOUCHERDETAILSTIMECOUNTDOWN = 9;

  private static final int LAYOUT_VOUCHERERRORITEM = 10;

  private static final int LAYOUT_VOUCHERERRORSTATE = 11;

  private static final int LAYOUT_VOUCHERITEM = 12;

  private static final int LAYOUT_VOUCHERITEMTIMECOUNTDOWN = 13;

  private static final int LAYOUT_VOUCHERLISTEMPTYSTATE = 14;

  private static final int LAYOUT_VOUCHERLISTPAGERFRAGMENT = 15;

  private static final int LAYOUT_VOUCHERLISTPAGERHEADER = 16;

  private static final int LAYOUT_VOUCHERMULTIPLEDIALOG = 17;

  private static final int LAYOUT_VOUCHERRESTAURANTLIST = 18;

  private static final int LAYOUT_VOUCHERRESTAURANTLISTEMPTYSTATE = 19;

  private static final int LAYOUT_VOUCHERUNAVAILABLELISTFRAGMENT = 20;

  /**
   * Keyed by layout resource ID and valued by local code, filled once in the static block when the
   * class is initialized and only read afterwards; capacity 20 equals the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put ties one LayoutRes value to its constant; a layout added here without a matching
    // switch case falls out of the switch, which has no default, and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.add_voucher, LAYOUT_ADDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.empty_voucher_item, LAYOUT_EMPTYVOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.home_voucher_notification_fragment, LAYOUT_HOMEVOUCHERNOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_available_list_fragment, LAYOUT_VOUCHERAVAILABLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_banner_item, LAYOUT_VOUCHERBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_box, LAYOUT_VOUCHERBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_card, LAYOUT_VOUCHERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_details, LAYOUT_VOUCHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_details_time_countdown, LAYOUT_VOUCHERDETAILSTIMECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_error_item, LAYOUT_VOUCHERERRORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_error_state, LAYOUT_VOUCHERERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_item, LAYOUT_VOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_item_time_countdown, LAYOUT_VOUCHERITEMTIMECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_list_empty_state, LAYOUT_VOUCHERLISTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_list_pager_fragment, LAYOUT_VOUCHERLISTPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_list_pager_header, LAYOUT_VOUCHERLISTPAGERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_multiple_dialog, LAYOUT_VOUCHERMULTIPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_restaurant_list, LAYOUT_VOUCHERRESTAURANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_restaurant_list_empty_state, LAYOUT_VOUCHERRESTAURANTLISTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.voucher_unavailable_list_fragment, LAYOUT_VOUCHERUNAVAILABLELISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to LayoutRes.voucher_box gives 6 and reaches the LAYOUT_VOUCHERBOX
    // case; an ID not in the table gives 0 and skips straight to return null without touching the
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so this method raises no
      // error for untagged views of other modules' layouts.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails hard with RuntimeException rather than giving a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string ending in _0; a view tagged, say,
      // layout/voucher_card_1 fails equals and throws IllegalArgumentException naming the received
      // tag rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDVOUCHER: {
          if ("layout/add_voucher_0".equals(tag)) {
            // BindingsByName.create receives the binding class as a fully qualified name together
            // with the component and root view, and its result is returned directly.
            return BindingsByName.create("app.databinding8.LoadingFormBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for add_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVOUCHERITEM: {
          if ("layout/empty_voucher_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.RadioOptionBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for empty_voucher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVOUCHERNOTIFICATIONFRAGMENT: {
          if ("layout/home_voucher_notification_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.ContainerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for home_voucher_notification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERAVAILABLELISTFRAGMENT: {
          if ("layout/voucher_available_list_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.VoucherListBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_available_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERBANNERITEM: {
          if ("layout/voucher_banner_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.BannerItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERBOX: {
          if ("layout/voucher_box_0".equals(tag)) {
            // Unlike most cases, this one constructs the binding from the imported class, so that
            // class must be on the compile classpath; the TitleImageBindingImpl and
            // TitleBlockBinding cases work the same way.
            return new IconItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERCARD: {
          if ("layout/voucher_card_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.VoucherCardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERDETAILS: {
          if ("layout/voucher_details_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.VoucherDetailsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERDETAILSTIMECOUNTDOWN: {
          if ("layout/voucher_details_time_countdown_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.LoadingBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_details_time_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERERRORITEM: {
          if ("layout/voucher_error_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.SectionHeaderBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_error_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERERRORSTATE: {
          if ("layout/voucher_error_state_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.ErrorStatesBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERITEM: {
          if ("layout/voucher_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.VoucherCardBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERITEMTIMECOUNTDOWN: {
          if ("layout/voucher_item_time_countdown_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.ProgressTextBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_item_time_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERLISTEMPTYSTATE: {
          if ("layout/voucher_list_empty_state_0".equals(tag)) {
            return new TitleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_list_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERLISTPAGERFRAGMENT: {
          if ("layout/voucher_list_pager_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.TabsPagerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_list_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERLISTPAGERHEADER: {
          if ("layout/voucher_list_pager_header_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.ItemIconBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_list_pager_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERMULTIPLEDIALOG: {
          if ("layout/voucher_multiple_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.SummaryListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_multiple_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERRESTAURANTLIST: {
          if ("layout/voucher_restaurant_list_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.RestaurantListBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_restaurant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERRESTAURANTLISTEMPTYSTATE: {
          if ("layout/voucher_restaurant_list_empty_state_0".equals(tag)) {
            return new TitleBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_restaurant_list_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERUNAVAILABLELISTFRAGMENT: {
          if ("layout/voucher_unavailable_list_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding8.VoucherListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_unavailable_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout IDs absent from the table, and for a table code with no switch case; no
    // binding is made by this mapper in either case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: a null or empty array returns null before any lookup, so views[0] below
    // is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and even with a tag present the method falls through
      // to return null for every layout, since no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below. Most are passed by class name to
    // DependencyMappers.add, but the base adapters and navigation mappers are instantiated
    // directly, so those two classes must exist at compile time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.banner.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    // Links this mapper to the voucher.android module's mapper, whose only layout is
    // guided_voucher_checkout.
    DependencyMappers.add(result, "br.com.miretec.voucher.android.DataBinderMapperImpl");
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local ID 0 has a name, _all; any other ID returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, so the nested lookup class is not initialized for it.
    if (tag == null) {
      return 0;
    }
    // Unknown tags give null from the map and become 0, the same not-found value SparseIntArray
    // gives in getDataBinder; for example layout/voucher_box_0 gives LayoutRes.voucher_box.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: Java initializes it, and so fills sKeys, only on its first use inside
   * getLayoutId, which keeps the twenty string entries out of the outer class's static setup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tag strings that getDataBinder compares against. Values are the raw
     * resource IDs, not the local codes, so a result can be passed back into getDataBinder as
     * layoutId.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/add_voucher_0", LayoutRes.add_voucher);
      sKeys.put("layout/empty_voucher_item_0", LayoutRes.empty_voucher_item);
      sKeys.put("layout/home_voucher_notification_fragment_0", LayoutRes.home_voucher_notification_fragment);
      sKeys.put("layout/voucher_available_list_fragment_0", LayoutRes.voucher_available_list_fragment);
      sKeys.put("layout/voucher_banner_item_0", LayoutRes.voucher_banner_item);
      sKeys.put("layout/voucher_box_0", LayoutRes.voucher_box);
      sKeys.put("layout/voucher_card_0", LayoutRes.voucher_card);
      sKeys.put("layout/voucher_details_0", LayoutRes.voucher_details);
      sKeys.put("layout/voucher_details_time_countdown_0", LayoutRes.voucher_details_time_countdown);
      sKeys.put("layout/voucher_error_item_0", LayoutRes.voucher_error_item);
      sKeys.put("layout/voucher_error_state_0", LayoutRes.voucher_error_state);
      sKeys.put("layout/voucher_item_0", LayoutRes.voucher_item);
      sKeys.put("layout/voucher_item_time_countdown_0", LayoutRes.voucher_item_time_countdown);
      sKeys.put("layout/voucher_list_empty_state_0", LayoutRes.voucher_list_empty_state);
      sKeys.put("layout/voucher_list_pager_fragment_0", LayoutRes.voucher_list_pager_fragment);
      sKeys.put("layout/voucher_list_pager_header_0", LayoutRes.voucher_list_pager_header);
      sKeys.put("layout/voucher_multiple_dialog_0", LayoutRes.voucher_multiple_dialog);
      sKeys.put("layout/voucher_restaurant_list_0", LayoutRes.voucher_restaurant_list);
      sKeys.put("layout/voucher_restaurant_list_empty_state_0", LayoutRes.voucher_restaurant_list_empty_state);
      sKeys.put("layout/voucher_unavailable_list_fragment_0", LayoutRes.voucher_unavailable_list_fragment);
    }
  }
}
