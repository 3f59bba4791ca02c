/*
 * Resolves data bindings for 29 layout resources the same way as the parent package's mapper,
 * which it also lists as a dependency. layoutIds maps each CatalogLayoutIds resource id to a dense
 * local id. getDataBinder switches on that local id, checks the root view's tag against the
 * layout's fixed string, and returns a binding. The binding is built either with a constructor or
 * from a class name through BindingsByName.create. getLayoutId reverses a tag to its resource id
 * through InnerLayoutIdLookup. When a layout is added or removed, the constants, layoutIds
 * entries, switch cases and sKeys entries must change together.
 */
package br.com.miretec.merchant.menu.legacy.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.res.ids2.CatalogLayoutIds;

import ui.binding2.CardGuidelineBindingImpl;
import ui.binding2.CardTextBindingImpl;
import ui.binding2.FourTextBindingImpl;
import ui.binding2.GamifiedDiscountBindingImpl;
import ui.binding2.HeaderImageBindingImpl;
import ui.binding2.IconLabelBindingImpl;
import ui.binding2.IconRowBinding;
import ui.binding2.LayoutViewTextBindingImpl;
import ui.binding2.MaterialCardBindingImpl;
import ui.binding2.MerchantWithoutRatingBinding;
import ui.binding2.LanviToMethodBindingImpl;
import ui.binding2.RatingSummaryBindingImpl;
import ui.binding2.RestaurantItemBinding;
import ui.binding2.TextPairBinding;
import ui.binding2.ViewTextBindingImpl;

/**
 * All lookup state is static and filled in static initializers, so instances carry no data of
 * their own and can be shared freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 29 with no gaps. 0 is never used because SparseIntArray.get returns
     * 0 for an absent key, and getDataBinder reads that as a layout it does not handle. A new
     * layout would take 30 and need its own case below.
     */
    private static final int LAYOUT_CATALOGITEM = 1;

    private static final int LAYOUT_CATALOGITEMIMAGE = 2;

    private static final int LAYOUT_DELIVERYMETHODBOXEDVIEW = 3;

    private static final int LAYOUT_DELIVERYMETHODMERCHANTVIEW = 4;

    private static final int LAYOUT_DELIVERYMETHODROW = 5;

    private static final int LAYOUT_DELIVERYMODEROW = 6;

    private static final int LAYOUT_DELIVERYMODESDIALOG = 7;

    private static final int LAYOUT_MERCHANTDELIVERYMETHODROW = 8;

    private static final int LAYOUT_MERCHANTDELIVERYUNAVAILABLEVIEW = 9;

    private static final int LAYOUT_MERCHANTMENUCLOSEDITEM = 10;

    private static final int LAYOUT_MERCHANTMENUDELIVERYMETHODITEM = 11;

    private static final int LAYOUT_MERCHANTMENUDELIVERYMETHODQUICKCOMMERCEITEM = 12;

    private static final int LAYOUT_MERCHANTMENUHEADERCLUBBANNER = 13;

    private static final int LAYOUT_MERCHANTMENUHEADERDESCRIPTION = 14;

    private static final int LAYOUT_MERCHANTMENUHEADERDESCRIPTIONQUICKCOMMERCE = 15;

    private static final int LAYOUT_MERCHANTMENUHEADERDESCRIPTIONWITHRATINGANDMINPRICE = 16;

    private static final int LAYOUT_MERCHANTMENUHEADERGAMIFIEDDISCOUNTPROGRESS = 17;

    private static final int LAYOUT_MERCHANTMENUHEADERMINIMUMPRICE = 18;

    private static final int LAYOUT_MERCHANTMENUMAXITEMLIMIT = 19;

    private static final int LAYOUT_MERCHANTMENUMERCHANTWITHOUTRATINGITEM = 20;

    private static final int LAYOUT_MERCHANTMENUPAYMENTMETHODSDESCRIPTION = 21;

    private static final int LAYOUT_MERCHANTMENUREPUTATIONITEM = 22;

    private static final int LAYOUT_MERCHANTMENUSEARCHITEM = 23;

    private static final int LAYOUT_MERCHANTMENUSHOPPINGLISTITEM = 24;

    private static final int LAYOUT_MERCHANTMENUWITHOUTREPUTATIONITEM = 25;

    private static final int LAYOUT_MERCHANTSTATEVIEW = 26;

    private static final int LAYOUT_RESTAURANTCARDDETAILSSECTION = 27;

    private static final int LAYOUT_RESTAURANTLIGHTBANNERCARD = 28;

    private static final int LAYOUT_RESTAURANTMINIMUMPRICELAYOUT = 29;

    /**
     * Initial capacity 29 matches the entries put in the static block below. In the code shown,
     * the array is filled once at class load and only read after that.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {
        // Keys are CatalogLayoutIds resource ids and values are the local constants. If two puts
        // used the same resource id, SparseIntArray would keep only the later value.
        layoutIds.put(CatalogLayoutIds.CATALOG_ITEM, LAYOUT_CATALOGITEM);
        layoutIds.put(CatalogLayoutIds.CATALOG_ITEM_IMAGE, LAYOUT_CATALOGITEMIMAGE);
        layoutIds.put(CatalogLayoutIds.DELIVERY_METHOD_BOXED_VIEW, LAYOUT_DELIVERYMETHODBOXEDVIEW);
        layoutIds.put(CatalogLayoutIds.DELIVERY_METHOD_MERCHANT_VIEW, LAYOUT_DELIVERYMETHODMERCHANTVIEW);
        layoutIds.put(CatalogLayoutIds.DELIVERY_METHOD_ROW, LAYOUT_DELIVERYMETHODROW);
        layoutIds.put(CatalogLayoutIds.DELIVERY_MODE_ROW, LAYOUT_DELIVERYMODEROW);
        layoutIds.put(CatalogLayoutIds.DELIVERY_MODES_DIALOG, LAYOUT_DELIVERYMODESDIALOG);
        layoutIds.put(CatalogLayoutIds.MERCHANT_DELIVERY_METHOD_ROW, LAYOUT_MERCHANTDELIVERYMETHODROW);
        layoutIds.put(CatalogLayoutIds.MERCHANT_DELIVERY_UNAVAILABLE_VIEW, LAYOUT_MERCHANTDELIVERYUNAVAILABLEVIEW);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_CLOSED_ITEM, LAYOUT_MERCHANTMENUCLOSEDITEM);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_DELIVERY_METHOD_ITEM, LAYOUT_MERCHANTMENUDELIVERYMETHODITEM);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_DELIVERY_METHOD_QUICK_COMMERCE_ITEM, LAYOUT_MERCHANTMENUDELIVERYMETHODQUICKCOMMERCEITEM);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_HEADER_CLUB_BANNER, LAYOUT_MERCHANTMENUHEADERCLUBBANNER);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_HEADER_DESCRIPTION, LAYOUT_MERCHANTMENUHEADERDESCRIPTION);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_HEADER_DESCRIPTION_QUICK_COMMERCE, LAYOUT_MERCHANTMENUHEADERDESCRIPTIONQUICKCOMMERCE);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_HEADER_DESCRIPTION_WITH_RATING_AND_MIN_PRICE, LAYOUT_MERCHANTMENUHEADERDESCRIPTIONWITHRATINGANDMINPRICE);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_HEADER_GAMIFIED_DISCOUNT_PROGRESS, LAYOUT_MERCHANTMENUHEADERGAMIFIEDDISCOUNTPROGRESS);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_HEADER_MINIMUM_PRICE, LAYOUT_MERCHANTMENUHEADERMINIMUMPRICE);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_MAX_ITEM_LIMIT, LAYOUT_MERCHANTMENUMAXITEMLIMIT);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_MERCHANT_WITHOUT_RATING_ITEM, LAYOUT_MERCHANTMENUMERCHANTWITHOUTRATINGITEM);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_PAYMENT_METHODS_DESCRIPTION, LAYOUT_MERCHANTMENUPAYMENTMETHODSDESCRIPTION);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_REPUTATION_ITEM, LAYOUT_MERCHANTMENUREPUTATIONITEM);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_SEARCH_ITEM, LAYOUT_MERCHANTMENUSEARCHITEM);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_SHOPPING_LIST_ITEM, LAYOUT_MERCHANTMENUSHOPPINGLISTITEM);
        layoutIds.put(CatalogLayoutIds.MERCHANT_MENU_WITHOUT_REPUTATION_ITEM, LAYOUT_MERCHANTMENUWITHOUTREPUTATIONITEM);
        layoutIds.put(CatalogLayoutIds.MERCHANT_STATE_VIEW, LAYOUT_MERCHANTSTATEVIEW);
        layoutIds.put(CatalogLayoutIds.RESTAURANT_CARD_DETAILS_SECTION, LAYOUT_RESTAURANTCARDDETAILSSECTION);
        layoutIds.put(CatalogLayoutIds.RESTAURANT_LIGHT_BANNER_CARD, LAYOUT_RESTAURANTLIGHTBANNERCARD);
        layoutIds.put(CatalogLayoutIds.RESTAURANT_MINIMUM_PRICE_LAYOUT, LAYOUT_RESTAURANTMINIMUMPRICELAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 19 equals the mappers added below: three constructed directly and sixteen
        // passed by fully qualified name to DependencyMappers.add.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.discovery.legacy.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.lanvito.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.DataBinderMapperImpl");
        // This string names the parent package's mapper, the first class in this document, which
        // handles the restaurant_info_layout tag.
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
        // This entry, the first one and the last one reference their classes directly, so those
        // classes must be present at compile time. The string-named entries are only text here.
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.search.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.voucher.android.DataBinderMapperImpl");
        result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: CatalogLayoutIds.MERCHANT_MENU_SEARCH_ITEM reads as local id 23. A resource id
        // never put in layoutIds reads as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag is read only after the layout is known here. A view of another layout therefore
        // returns null, even without a tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag fails with RuntimeException before
            // any case is tried.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: CatalogLayoutIds.MERCHANT_STATE_VIEW becomes local id 26. That case checks
            // for "layout/merchant_state_view_0" and returns a new CardGuidelineBindingImpl. A
            // different tag, such as "layout/merchant_state_view_1", throws
            // IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_CATALOGITEM: {
                    // Every case has this shape: compare the tag with one fixed string using
                    // equals, return on a match, otherwise throw. No case falls through to the
                    // next one.
                    if("layout/catalog_item_0".equals(tag)) {
                        // This binding is created from its class name by BindingsByName.create
                        // instead of a constructor. A typo in this string is not caught at compile
                        // time.
                        return BindingsByName.create("ui.binding2.DishItemBindingImpl", component, view);
                    }
                    // The message names the layout and the tag received, for example "The tag for
                    // catalog_item is invalid. Received: " followed by the tag's string form.
                    throw new IllegalArgumentException("The tag for catalog_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CATALOGITEMIMAGE: {
                    if("layout/catalog_item_image_0".equals(tag)) {
                        // This binding uses the imported class's constructor, so renaming or
                        // removing IconRowBinding breaks the build instead of failing at run time.
                        return new IconRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for catalog_item_image is invalid. Received: " + tag);
                }
                case  LAYOUT_DELIVERYMETHODBOXEDVIEW: {
                    if("layout/delivery_method_boxed_view_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.DeliveryMethodsBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for delivery_method_boxed_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DELIVERYMETHODMERCHANTVIEW: {
                    if("layout/delivery_method_merchant_view_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.MerchantStateBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for delivery_method_merchant_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DELIVERYMETHODROW: {
                    if("layout/delivery_method_row_0".equals(tag)) {
                        // The binding class names do not follow the layout names:
                        // delivery_method_row uses DropDownPairBinding2, and
                        // merchant_delivery_method_row below uses DropDownPairBinding3. Check each
                        // pair against this switch, not against a naming pattern.
                        return BindingsByName.create("ui.binding2.DropDownPairBinding2", component, view);
                    }
                    throw new IllegalArgumentException("The tag for delivery_method_row is invalid. Received: " + tag);
                }
                case  LAYOUT_DELIVERYMODEROW: {
                    if("layout/delivery_mode_row_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.CheckableItemBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for delivery_mode_row is invalid. Received: " + tag);
                }
                case  LAYOUT_DELIVERYMODESDIALOG: {
                    if("layout/delivery_modes_dialog_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.LoadingListBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for delivery_modes_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTDELIVERYMETHODROW: {
                    if("layout/merchant_delivery_method_row_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.DropDownPairBinding3", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_delivery_method_row is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTDELIVERYUNAVAILABLEVIEW: {
                    if("layout/merchant_delivery_unavailable_view_0".equals(tag)) {
                        // This case and the next both construct their bindings directly from
                        // imported classes.
                        return new CardTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_delivery_unavailable_view is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUCLOSEDITEM: {
                    if("layout/merchant_menu_closed_item_0".equals(tag)) {
                        return new ViewTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_closed_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUDELIVERYMETHODITEM: {
                    if("layout/merchant_menu_delivery_method_item_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.BoxedMethodBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_delivery_method_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUDELIVERYMETHODQUICKCOMMERCEITEM: {
                    if("layout/merchant_menu_delivery_method_quick_commerce_item_0".equals(tag)) {
                        // The quick commerce item binds to LanviToMethodBindingImpl, while the
                        // plain delivery method item above binds by name to
                        // BoxedMethodBindingImpl. Both layouts have their own tag strings.
                        return new LanviToMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_delivery_method_quick_commerce_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUHEADERCLUBBANNER: {
                    if("layout/merchant_menu_header_club_banner_0".equals(tag)) {
                        return new MaterialCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_header_club_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUHEADERDESCRIPTION: {
                    if("layout/merchant_menu_header_description_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.MerchantHeaderBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_header_description is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUHEADERDESCRIPTIONQUICKCOMMERCE: {
                    if("layout/merchant_menu_header_description_quick_commerce_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.CatalogBannerBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_header_description_quick_commerce is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUHEADERDESCRIPTIONWITHRATINGANDMINPRICE: {
                    if("layout/merchant_menu_header_description_with_rating_and_min_price_0".equals(tag)) {
                        return new RatingSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_header_description_with_rating_and_min_price is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUHEADERGAMIFIEDDISCOUNTPROGRESS: {
                    if("layout/merchant_menu_header_gamified_discount_progress_0".equals(tag)) {
                        return new GamifiedDiscountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_header_gamified_discount_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUHEADERMINIMUMPRICE: {
                    if("layout/merchant_menu_header_minimum_price_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.RestaurantMinimumPriceBinding2", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_header_minimum_price is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUMAXITEMLIMIT: {
                    if("layout/merchant_menu_max_item_limit_0".equals(tag)) {
                        // The max item limit layout binds to RestaurantItemBinding. As elsewhere,
                        // the binding name cannot be derived from the layout name.
                        return new RestaurantItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_max_item_limit is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUMERCHANTWITHOUTRATINGITEM: {
                    if("layout/merchant_menu_merchant_without_rating_item_0".equals(tag)) {
                        return new MerchantWithoutRatingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_merchant_without_rating_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUPAYMENTMETHODSDESCRIPTION: {
                    if("layout/merchant_menu_payment_methods_description_0".equals(tag)) {
                        return new TextPairBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_payment_methods_description is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUREPUTATIONITEM: {
                    if("layout/merchant_menu_reputation_item_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.RestaurantEvaluationBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_reputation_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUSEARCHITEM: {
                    if("layout/merchant_menu_search_item_0".equals(tag)) {
                        return new HeaderImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_search_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUSHOPPINGLISTITEM: {
                    if("layout/merchant_menu_shopping_list_item_0".equals(tag)) {
                        return new FourTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_shopping_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTMENUWITHOUTREPUTATIONITEM: {
                    if("layout/merchant_menu_without_reputation_item_0".equals(tag)) {
                        return new LayoutViewTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_without_reputation_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MERCHANTSTATEVIEW: {
                    if("layout/merchant_state_view_0".equals(tag)) {
                        // Case 26 is the one traced in the example above the switch.
                        return new CardGuidelineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_state_view is invalid. Received: " + tag);
                }
                case  LAYOUT_RESTAURANTCARDDETAILSSECTION: {
                    if("layout/restaurant_card_details_section_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.RestaurantDetailsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for restaurant_card_details_section is invalid. Received: " + tag);
                }
                case  LAYOUT_RESTAURANTLIGHTBANNERCARD: {
                    if("layout/restaurant_light_banner_card_0".equals(tag)) {
                        return BindingsByName.create("ui.binding2.PromoCardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for restaurant_light_banner_card is invalid. Received: " + tag);
                }
                case  LAYOUT_RESTAURANTMINIMUMPRICELAYOUT: {
                    // This is the last case, local id 29, the highest value put in layoutIds.
                    if("layout/restaurant_minimum_price_layout_0".equals(tag)) {
                        return new IconLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for restaurant_minimum_price_layout is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only for ids absent from layoutIds. Each local id from 1 to 29 has a
        // case that either returns or throws.
        return null;
    }

    /**
     * This is the DataBinderMapper lookup for a binding with several root views. Only the first
     * view's tag is checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index exception can
        // come from that read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // As in the single-view method, a registered layout whose first view has no tag
            // throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout in this mapper has a case here, so any id that passes the checks above
            // ends at the null return.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all". Every other id returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading sKeys, so InnerLayoutIdLookup is not initialized for
    // that call.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/merchant_menu_search_item_0" yields
    // CatalogLayoutIds.MERCHANT_MENU_SEARCH_ITEM, which getDataBinder maps to local id 23. An
    // unknown tag yields null here and 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class delays building it until getLayoutId first reads sKeys. The
   * JVM initializes this class on that first access, and class initialization runs only once.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 29 entries, matching the capacity. Each key is the exact string its case in
     * getDataBinder compares against.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(29);

    static {
      // Each tag maps to the same resource id that layoutIds turns into a local id. getLayoutId
      // followed by getDataBinder therefore reaches the case whose string matches this tag.
      sKeys.put("layout/catalog_item_0", CatalogLayoutIds.CATALOG_ITEM);
      sKeys.put("layout/catalog_item_image_0", CatalogLayoutIds.CATALOG_ITEM_IMAGE);
      sKeys.put("layout/delivery_method_boxed_view_0", CatalogLayoutIds.DELIVERY_METHOD_BOXED_VIEW);
      sKeys.put("layout/delivery_method_merchant_view_0", CatalogLayoutIds.DELIVERY_METHOD_MERCHANT_VIEW);
      sKeys.put("layout/delivery_method_row_0", CatalogLayoutIds.DELIVERY_METHOD_ROW);
      sKeys.put("layout/delivery_mode_row_0", CatalogLayoutIds.DELIVERY_MODE_ROW);
      sKeys.put("layout/delivery_modes_dialog_0", CatalogLayoutIds.DELIVERY_MODES_DIALOG);
      sKeys.put("layout/merchant_delivery_method_row_0", CatalogLayoutIds.MERCHANT_DELIVERY_METHOD_ROW);
      sKeys.put("layout/merchant_delivery_unavailable_view_0", CatalogLayoutIds.MERCHANT_DELIVERY_UNAVAILABLE_VIEW);
      sKeys.put("layout/merchant_menu_closed_item_0", CatalogLayoutIds.MERCHANT_MENU_CLOSED_ITEM);
      sKeys.put("layout/merchant_menu_delivery_method_item_0", CatalogLayoutIds.MERCHANT_MENU_DELIVERY_METHOD_ITEM);
      sKeys.put("layout/merchant_menu_delivery_method_quick_commerce_item_0", CatalogLayoutIds.MERCHANT_MENU_DELIVERY_METHOD_QUICK_COMMERCE_ITEM);
      sKeys.put("layout/merchant_menu_header_club_banner_0", CatalogLayoutIds.MERCHANT_MENU_HEADER_CLUB_BANNER);
      sKeys.put("layout/merchant_menu_header_description_0", CatalogLayoutIds.MERCHANT_MENU_HEADER_DESCRIPTION);
      sKeys.put("layout/merchant_menu_header_description_quick_commerce_0", CatalogLayoutIds.MERCHANT_MENU_HEADER_DESCRIPTION_QUICK_COMMERCE);
      sKeys.put("layout/merchant_menu_header_description_with_rating_and_min_price_0", CatalogLayoutIds.MERCHANT_MENU_HEADER_DESCRIPTION_WITH_RATING_AND_MIN_PRICE);
      sKeys.put("layout/merchant_menu_header_gamified_discount_progress_0", CatalogLayoutIds.MERCHANT_MENU_HEADER_GAMIFIED_DISCOUNT_PROGRESS);
      sKeys.put("layout/merchant_menu_header_minimum_price_0", CatalogLayoutIds.MERCHANT_MENU_HEADER_MINIMUM_PRICE);
      sKeys.put("layout/merchant_menu_max_item_limit_0", CatalogLayoutIds.MERCHANT_MENU_MAX_ITEM_LIMIT);
      sKeys.put("layout/merchant_menu_merchant_without_rating_item_0", CatalogLayoutIds.MERCHANT_MENU_MERCHANT_WITHOUT_RATING_ITEM);
      sKeys.put("layout/merchant_menu_payment_methods_description_0", CatalogLayoutIds.MERCHANT_MENU_PAYMENT_METHODS_DESCRIPTION);
      sKeys.put("layout/merchant_menu_reputation_item_0", CatalogLayoutIds.MERCHANT_MENU_REPUTATION_ITEM);
      sKeys.put("layout/merchant_menu_search_item_0", CatalogLayoutIds.MERCHANT_MENU_SEARCH_ITEM);
      sKeys.put("layout/merchant_menu_shopping_list_item_0", CatalogLayoutIds.MERCHANT_MENU_SHOPPING_LIST_ITEM);
      sKeys.put("layout/merchant_menu_without_reputation_item_0", CatalogLayoutIds.MERCHANT_MENU_WITHOUT_REPUTATION_ITEM);
      sKeys.put("layout/merchant_state_view_0", CatalogLayoutIds.MERCHANT_STATE_VIEW);
      sKeys.put("layout/restaurant_card_details_section_0", CatalogLayoutIds.RESTAURANT_CARD_DETAILS_SECTION);
      sKeys.put("layout/restaurant_light_banner_card_0", CatalogLayoutIds.RESTAURANT_LIGHT_BANNER_CARD);
      // The last entry matches case 29. A layout added to the switch without an entry here makes
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/restaurant_minimum_price_layout_0", CatalogLayoutIds.RESTAURANT_MINIMUM_PRICE_LAYOUT);
    }
  }
}
