/*
 * Maps this module's 28 data-bound layouts to their binding classes and back. layoutIds turns a
 * layout resource id from LayoutIds into a local index from 1 to 28. getDataBinder switches on
 * that index, checks the root view's tag string and constructs the matching binding, either with
 * new or by class name through BindingsByName. getLayoutId goes the other way, from a tag string
 * to the resource id, through a nested map built on first use. Three layouts also have a
 * layout-w360dp tag, so that map holds 31 keys. collectDependencies lists 48 other mappers.
 */
package br.com.miretec.legacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import legacylayouts.LayoutIds;

import app.databinding.views.DishCardBinding;
import app.databinding.views.DishItemBindingImpl;
import app.databinding.views.DiscoveryDetailsBindingImpl;
import app.databinding.views.DiscoveryDetailsBindingImpl2;
import app.databinding.views.FrameBindingImpl;
import app.databinding.views.FrameContainerBinding;
import app.databinding.views.GamifiedDiscountCardBindingImpl;
import app.databinding.views.LinearTextBindingImpl;
import app.databinding.views.LoadingBindingImpl;
import app.databinding.views.NavBindingImpl;
import app.databinding.views.NavigationBindingImpl;
import app.databinding.views.OrderStatusBindingImpl;
import app.databinding.views.OrderSummaryBindingImpl;
import app.databinding.views.PercentageFrameBindingImpl;
import app.databinding.views.PreviousDishesBinding;
import app.databinding.views.PreviousDishesCardBinding;
import app.databinding.views.PreviousDishesFrameBinding;
import app.databinding.views.PreviousOrderItemBindingImpl;
import app.databinding.views.PreviousOrdersFrameBindingImpl;
import app.databinding.views.PreviousOrdersPercentageBindingImpl;
import app.databinding.views.RecyclerSectionBindingImpl;
import app.databinding.views.RestaurantListBinding;
import app.databinding.views.RestaurantOrdersBindingImpl;
import app.databinding.views.SnapListBindingImpl;
import app.databinding.views.SnapListSectionBinding;
import app.databinding.views.ThreeTextLinearBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's local layout indices.
  private static final SparseIntArray layoutIds = new SparseIntArray(28);

  static {
    // Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats 0 as unknown. Each index here must match the case with the same number
    // in the switch, or a known id would fall out of the switch to null.
    layoutIds.put(LayoutIds.appNavigationContainerFragment, 1);
    layoutIds.put(LayoutIds.discoveryDetailsFragmentEmpty, 2);
    layoutIds.put(LayoutIds.dishListMarketContent, 3);
    layoutIds.put(LayoutIds.dishListMarketFragment, 4);
    layoutIds.put(LayoutIds.groceriesCardDetailsSection, 5);
    layoutIds.put(LayoutIds.groceriesListItem, 6);
    layoutIds.put(LayoutIds.groceriesMenuHeader, 7);
    layoutIds.put(LayoutIds.marketList, 8);
    layoutIds.put(LayoutIds.onboardingContainerFragment, 9);
    layoutIds.put(LayoutIds.restaurantCardToolbar, 10);
    layoutIds.put(LayoutIds.restaurantClosedDialog, 11);
    layoutIds.put(LayoutIds.restaurantHighlightsMenuItem, 12);
    layoutIds.put(LayoutIds.restaurantMenuEmptyState, 13);
    layoutIds.put(LayoutIds.restaurantMenuFragment, 14);
    layoutIds.put(LayoutIds.restaurantMenuHeader, 15);
    layoutIds.put(LayoutIds.restaurantMenuListLoading, 16);
    layoutIds.put(LayoutIds.restaurantMenuSearchFragment, 17);
    layoutIds.put(LayoutIds.restaurantPreviousDishesList, 18);
    layoutIds.put(LayoutIds.restaurantPreviousDishesListItem, 19);
    layoutIds.put(LayoutIds.restaurantPreviousDishesListItemContent, 20);
    layoutIds.put(LayoutIds.restaurantPreviousDishesListItemUnique, 21);
    layoutIds.put(LayoutIds.restaurantPreviousOrdersList, 22);
    layoutIds.put(LayoutIds.restaurantPreviousOrdersListItem, 23);
    layoutIds.put(LayoutIds.restaurantPreviousOrdersListItemContent, 24);
    layoutIds.put(LayoutIds.restaurantPreviousOrdersListItemUnique, 25);
    layoutIds.put(LayoutIds.restaurantPromotionsList, 26);
    layoutIds.put(LayoutIds.restaurantPromotionsListItem, 27);
    // Index 28 is the highest, matching both the initial capacity of 28 and the last case in the
    // switch.
    layoutIds.put(LayoutIds.singleActivity, 28);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 48 equals the number of mappers added below: three constructed directly and
    // 45 given to DependencyMappers as class-name strings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(48);
    // Constructed directly, unlike most entries, so this mapper class must be on the compile
    // classpath of this module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // From here on, most mappers are passed as fully qualified class-name strings. Only the string
    // is compiled into this class, so a misspelled name is not reported by the compiler.
    androidx.databinding.DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.banner.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.mimera.interfaces.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.chat.android.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.chat.interfaces.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.deeplink.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.discovery.legacy.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.donatiion.export.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.elementaryui.framework.base.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.enterprise.office.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.filter.api.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.groceries.commons.impl.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.groceries.lanvito.android.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.groceriessearch.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.guestlogin.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.handshake.publ.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.merchant.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.merchant.menu.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.impl.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.evvedex.DataBinderMapperImpl");
    // The navigation mapper sits among the string entries but, like the first and last entries, is
    // built with new.
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.order.list.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.mellara.interfaces.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.public_android.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.restaurantreview.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.raltelio.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.search.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.splash.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.tip.android.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.usertwofactorauthentication.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.voucher.android.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.waiting.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    androidx.databinding.DependencyMappers.add(result, "com.evvedex.movilepaysdk.DataBinderMapperImpl");
    // Last of the three directly constructed mappers, after which the list of 48 is returned.
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolution takes two steps. First the resource id becomes a local index through layoutIds;
   * then the index and the tag select a binding class. The view's tag is read only for a known id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table, get returns 0. That skips the whole block, and the
    // method returns null without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known id with a missing tag fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index stored in layoutIds, 1 to 28, has a case, so a positive index never falls out
      // of the switch. Each case either returns a binding or throws, so none falls through into
      // the next.
      switch(localizedLayoutId) {
        case  1: {
          // Tags are compared as exact strings by calling equals on the literal. Because tag is an
          // Object, a non-String tag never matches and ends in the IllegalArgumentException below.
          if ("layout/app_navigation_container_fragment_0".equals(tag)) {
            return new NavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_navigation_container_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/discovery_details_fragment_empty_0".equals(tag)) {
            return new ThreeTextLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discovery_details_fragment_empty is invalid. Received: " + tag);
        }
        case  3: {
          // Two tags share this layout: "layout/dish_list_market_content_0" gives
          // DiscoveryDetailsBindingImpl, and the layout-w360dp tag below gives
          // DiscoveryDetailsBindingImpl2. So the view's tag, not the id, picks the class.
          if ("layout/dish_list_market_content_0".equals(tag)) {
            return new DiscoveryDetailsBindingImpl(component, view);
          }
          if ("layout-w360dp/dish_list_market_content_0".equals(tag)) {
            return new DiscoveryDetailsBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dish_list_market_content is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dish_list_market_fragment_0".equals(tag)) {
            // Cases 4, 6, 7, 14 and 17 create their binding through BindingsByName with a
            // class-name string instead of a constructor. The other 23 cases use new with an
            // imported class.
            return androidx.databinding.BindingsByName.create("app.databinding.views.MarketContentBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dish_list_market_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/groceries_card_details_section_0".equals(tag)) {
            return new GamifiedDiscountCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_card_details_section is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/groceries_list_item_0".equals(tag)) {
            return androidx.databinding.BindingsByName.create("app.databinding.views.GroceriesListItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_list_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/groceries_menu_header_0".equals(tag)) {
            return androidx.databinding.BindingsByName.create("app.databinding.views.DeliveryMethodBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_menu_header is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/market_list_0".equals(tag)) {
            return new RestaurantListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for market_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/onboarding_container_fragment_0".equals(tag)) {
            return new FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_container_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/restaurant_card_toolbar_0".equals(tag)) {
            return new OrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_card_toolbar is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/restaurant_closed_dialog_0".equals(tag)) {
            return new OrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_closed_dialog is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/restaurant_highlights_menu_item_0".equals(tag)) {
            return new DishItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_highlights_menu_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/restaurant_menu_empty_state_0".equals(tag)) {
            return new NavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_menu_empty_state is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/restaurant_menu_fragment_0".equals(tag)) {
            return androidx.databinding.BindingsByName.create("app.databinding.views.GroceriesMenuBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_menu_fragment is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/restaurant_menu_header_0".equals(tag)) {
            return new LinearTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_menu_header is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/restaurant_menu_list_loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_menu_list_loading is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/restaurant_menu_search_fragment_0".equals(tag)) {
            return androidx.databinding.BindingsByName.create("app.databinding.views.SearchContentBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_menu_search_fragment is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/restaurant_previous_dishes_list_0".equals(tag)) {
            return new SnapListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_previous_dishes_list is invalid. Received: " + tag);
        }
        case  19: {
          // Here the layout-w360dp tag is tested first, the reverse of case 3. Both tests are
          // exact matches, so the order does not change the result. A w360dp tag yields
          // PreviousDishesFrameBinding; the plain tag yields PreviousDishesBinding.
          if ("layout-w360dp/restaurant_previous_dishes_list_item_0".equals(tag)) {
            return new PreviousDishesFrameBinding(component, view);
          }
          if ("layout/restaurant_previous_dishes_list_item_0".equals(tag)) {
            return new PreviousDishesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_previous_dishes_list_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/restaurant_previous_dishes_list_item_content_0".equals(tag)) {
            return new DishCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_previous_dishes_list_item_content is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/restaurant_previous_dishes_list_item_unique_0".equals(tag)) {
            return new PreviousDishesCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_previous_dishes_list_item_unique is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/restaurant_previous_orders_list_0".equals(tag)) {
            return new SnapListSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_previous_orders_list is invalid. Received: " + tag);
        }
        case  23: {
          // Same two-tag pattern as case 19: the layout-w360dp tag yields
          // PreviousOrdersFrameBindingImpl and the plain tag yields
          // PreviousOrdersPercentageBindingImpl.
          if ("layout-w360dp/restaurant_previous_orders_list_item_0".equals(tag)) {
            return new PreviousOrdersFrameBindingImpl(component, view);
          }
          if ("layout/restaurant_previous_orders_list_item_0".equals(tag)) {
            return new PreviousOrdersPercentageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_previous_orders_list_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/restaurant_previous_orders_list_item_content_0".equals(tag)) {
            return new PreviousOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_previous_orders_list_item_content is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/restaurant_previous_orders_list_item_unique_0".equals(tag)) {
            return new RestaurantOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_previous_orders_list_item_unique is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/restaurant_promotions_list_0".equals(tag)) {
            return new RecyclerSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_promotions_list is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/restaurant_promotions_list_item_0".equals(tag)) {
            return new PercentageFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_promotions_list_item is invalid. Received: " + tag);
        }
        case  28: {
          // Last case. Adding a layout means a new entry in layoutIds, a new case here and new
          // keys in InnerLayoutIdLookup, all using the same index and resource id.
          if ("layout/single_activity_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in layoutIds, since every case above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is rejected before anything else, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a known id with a tagged first view, no binding is built for an array of views. The
    // method returns null in every case that does not throw.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a tag string to a LayoutIds resource id,
   * with 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null call does not trigger
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its static map is built the first time this line
    // runs. For example, "layout-w360dp/restaurant_previous_orders_list_item_0" gives
    // LayoutIds.restaurantPreviousOrdersListItem; an unknown tag gets null from the map and 0 from
    // the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so id 0 gives "_all" and any other id gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds a single entry. Like InnerLayoutIdLookup, it is initialized on first use, here the
     * first convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 31 equals the number of keys put below: one per layout, plus a second
     * layout-w360dp key for each of the three layouts that have one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/app_navigation_container_fragment_0", LayoutIds.appNavigationContainerFragment);
      sKeys.put("layout/discovery_details_fragment_empty_0", LayoutIds.discoveryDetailsFragmentEmpty);
      sKeys.put("layout/dish_list_market_content_0", LayoutIds.dishListMarketContent);
      // Both tags for dish_list_market_content map to the same resource id, so getLayoutId loses
      // which tag was given; getDataBinder recovers the choice from the view's tag. Trace: this
      // key gives LayoutIds.dishListMarketContent, layoutIds maps it to 3, and case 3 with this
      // tag returns DiscoveryDetailsBindingImpl2.
      sKeys.put("layout-w360dp/dish_list_market_content_0", LayoutIds.dishListMarketContent);
      sKeys.put("layout/dish_list_market_fragment_0", LayoutIds.dishListMarketFragment);
      sKeys.put("layout/groceries_card_details_section_0", LayoutIds.groceriesCardDetailsSection);
      sKeys.put("layout/groceries_list_item_0", LayoutIds.groceriesListItem);
      sKeys.put("layout/groceries_menu_header_0", LayoutIds.groceriesMenuHeader);
      sKeys.put("layout/market_list_0", LayoutIds.marketList);
      sKeys.put("layout/onboarding_container_fragment_0", LayoutIds.onboardingContainerFragment);
      sKeys.put("layout/restaurant_card_toolbar_0", LayoutIds.restaurantCardToolbar);
      sKeys.put("layout/restaurant_closed_dialog_0", LayoutIds.restaurantClosedDialog);
      sKeys.put("layout/restaurant_highlights_menu_item_0", LayoutIds.restaurantHighlightsMenuItem);
      sKeys.put("layout/restaurant_menu_empty_state_0", LayoutIds.restaurantMenuEmptyState);
      sKeys.put("layout/restaurant_menu_fragment_0", LayoutIds.restaurantMenuFragment);
      sKeys.put("layout/restaurant_menu_header_0", LayoutIds.restaurantMenuHeader);
      sKeys.put("layout/restaurant_menu_list_loading_0", LayoutIds.restaurantMenuListLoading);
      sKeys.put("layout/restaurant_menu_search_fragment_0", LayoutIds.restaurantMenuSearchFragment);
      sKeys.put("layout/restaurant_previous_dishes_list_0", LayoutIds.restaurantPreviousDishesList);
      // The restaurant_previous_dishes_list_item pair maps both tags to one id, matching the two
      // branches of case 19.
      sKeys.put("layout-w360dp/restaurant_previous_dishes_list_item_0", LayoutIds.restaurantPreviousDishesListItem);
      sKeys.put("layout/restaurant_previous_dishes_list_item_0", LayoutIds.restaurantPreviousDishesListItem);
      sKeys.put("layout/restaurant_previous_dishes_list_item_content_0", LayoutIds.restaurantPreviousDishesListItemContent);
      sKeys.put("layout/restaurant_previous_dishes_list_item_unique_0", LayoutIds.restaurantPreviousDishesListItemUnique);
      sKeys.put("layout/restaurant_previous_orders_list_0", LayoutIds.restaurantPreviousOrdersList);
      // Likewise, both restaurant_previous_orders_list_item tags map to one id, matching the two
      // branches of case 23.
      sKeys.put("layout-w360dp/restaurant_previous_orders_list_item_0", LayoutIds.restaurantPreviousOrdersListItem);
      sKeys.put("layout/restaurant_previous_orders_list_item_0", LayoutIds.restaurantPreviousOrdersListItem);
      sKeys.put("layout/restaurant_previous_orders_list_item_content_0", LayoutIds.restaurantPreviousOrdersListItemContent);
      sKeys.put("layout/restaurant_previous_orders_list_item_unique_0", LayoutIds.restaurantPreviousOrdersListItemUnique);
      sKeys.put("layout/restaurant_promotions_list_0", LayoutIds.restaurantPromotionsList);
      sKeys.put("layout/restaurant_promotions_list_item_0", LayoutIds.restaurantPromotionsListItem);
      // The keys here and the tag strings in getDataBinder must stay identical. Otherwise a tag
      // could resolve to an id whose case then rejects it with IllegalArgumentException.
      sKeys.put("layout/single_activity_0", LayoutIds.singleActivity);
    }
  }
}
