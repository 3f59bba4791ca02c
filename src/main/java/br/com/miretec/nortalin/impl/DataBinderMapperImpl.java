/*
 * Maps inflated layouts to their binding objects for the data binding runtime. A layout resource
 * id is first turned into a local id from 1 to 106 through a static table. getDataBinder splits
 * that id into blocks of 50 and passes it to one of three switch helpers, which check the root
 * view's tag string before building the binding, either with a constructor or by class name
 * through BindingsByName.create. A second overload serves the two layouts whose bindings take a
 * view array. getLayoutId goes the other way, from tag string to resource id, and
 * collectDependencies lists other modules' mappers.
 */
package br.com.miretec.nortalin.impl;

import androidx.databinding.BindingsByName;

import app.databinding2.ScrollableSectionWideBinding;
import app.databinding2.LoadingCardBinding;
import app.databinding2.NestedRecyclerBindingImpl;
import app.databinding2.LoadingBindingImpl;
import app.databinding2.PostDetailBindingImpl;
import app.databinding2.CardItemBindingImpl;
import app.databinding2.ProductListItemBindingImpl;
import app.databinding2.TagBindingImpl;
import app.databinding2.SectionListBindingImpl;
import app.databinding2.IconTextBindingImpl;
import app.databinding2.PercentageCardBindingImpl;
import app.databinding2.ImageTextsBindingImpl;
import app.databinding2.ContentListBinding;
import app.databinding2.ImageCardBinding;
import app.databinding2.RecyclerCardBinding;
import app.databinding2.AnimatedImageBinding;
import app.databinding2.TextIconBinding;
import app.databinding2.FrameImageBinding;
import app.databinding2.ActionRowBinding;
import app.databinding2.ButtonsBinding;
import app.databinding2.DetailBinding;
import app.databinding2.SearchHeaderBinding;
import app.databinding2.DeliveryMethodsSectionBinding;
import app.databinding2.ConstraintImageItemBinding;
import app.databinding2.FrameUnavailableBinding;
import app.databinding2.ImageOverlayBinding;
import app.databinding2.ThreeTextBinding;
import app.databinding2.CardLayoutBinding;
import app.databinding2.FontIconBinding;
import app.databinding2.PostDetailBinding2;
import app.databinding2.PostHeaderBinding;
import app.databinding2.ImageHolderBinding;
import app.databinding2.DeliveryUnavailableBinding;
import app.databinding2.PricedItemCardBinding;
import app.databinding2.ImageInfoBinding;
import app.databinding2.TextPairBinding;
import app.databinding2.RatingInfoBinding;
import app.databinding2.SocialPostCardBinding;
import app.databinding2.LottieTextPairBinding;
import app.databinding2.FontIconBindingImpl;
import app.databinding2.RecyclerListBindingImpl;
import app.databinding2.TwoTextBindingImpl;
import app.databinding2.GroupLabelsBindingImpl;
import app.databinding2.NoAnimationBindingImpl;
import app.databinding2.ImageTextBindingImpl2;
import app.databinding2.ImageCardBinding2;
import app.databinding2.ProductInfoBinding;
import app.databinding2.RecyclerCardBinding2;
import app.databinding2.RecyclerInfoBinding;
import app.databinding2.MotionImageBinding;
import app.databinding2.VoucherListIncludeBinding;
import app.databinding2.ListFooterBinding;
import app.databinding2.ContainerRecyclerBinding;
import app.databinding2.ShowcaseItemBinding;
import app.databinding2.FourViewBinding;
import app.databinding2.IconTextBinding5;
import app.databinding2.ImageGridBinding;
import app.databinding2.ConstraintTextBinding;
import app.databinding2.RadioCardBinding;
import app.databinding2.RecyclerBinding2;
import app.databinding2.ImageLayoutBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import AppResources.LayoutIds;

/**
 * Keeps no instance state, so every result depends only on the two static tables and the arguments
 * passed in. The local ids used in the switches exist only inside this class and are a separate
 * number space from the resource ids held in LayoutIds; mixing the two up sends a view to the
 * wrong case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids from LayoutIds and values are this class's local ids, 1 through
     * 106. SparseIntArray.get returns 0 for a missing key, and 0 is never stored as a value here,
     * so getDataBinder can read 0 as "not a layout of this module" and return null for it.
     */
    private static final SparseIntArray layoutIds;
    static {
        // The initial capacity of 106 equals the number of put calls that follow, one per layout,
        // so the array is sized for every entry before any of them is added.
        layoutIds = new SparseIntArray(106);
        // Local ids follow the alphabetical order of the layout names and start at 1, which leaves
        // 0 free to mean absent. Each number given here must equal the case label for the same
        // layout in the bind helpers. If the two disagree, a view reaches a case whose expected
        // tag is a different string and fails with IllegalArgumentException.
        layoutIds.put(LayoutIds.BANNER_GRID_CARD, 1);
        layoutIds.put(LayoutIds.CARD_SHORT_CATALOG_ITEM, 2);
        layoutIds.put(LayoutIds.CATALOG_ITEM_QUICKADD_CARD, 3);
        layoutIds.put(LayoutIds.CATALOG_ITEM_QUICKADD_CARD_CAROUSEL, 4);
        layoutIds.put(LayoutIds.DELIVERY_METHODS_UNAVAILABLE_VIEW, 5);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_AWARENESS_BANNER_CAROUSEL, 6);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_AWARENESS_BANNER_CAROUSEL_ITEM, 7);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_AWARENESS_MERCHANT_CAROUSEL, 8);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_AWARENESS_MERCHANT_CAROUSEL_FEEDBACK, 9);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_AWARENESS_MERCHANT_CAROUSEL_ITEM, 10);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_BIG_BANNER_CAROUSEL, 11);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_BIG_BANNER_CAROUSEL_ITEM, 12);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_CATALOG_ITEM_CAROUSEL_V3, 13);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_CATALOG_ITEM_CAROUSEL_WITH_TIMER, 14);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_CATALOG_ITEM_LIST_V3, 15);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_CATALOG_V3, 16);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_FEATURED_MERCHANT_CAROUSEL, 17);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_FEATURED_MERCHANT_CAROUSEL_ITEM, 18);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_FEATURED_MERCHANT_ITEM, 19);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_IMAGE_BANNER, 20);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_IMAGE_GRID, 21);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_INFO_CARD, 22);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_INFO_POSTER_CARD, 23);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_INFO_POSTER_CAROUSEL, 24);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_INFO_TAG_CAROUSEL, 25);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_INFO_TAG_CAROUSEL_ITEM, 26);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_LOADING, 27);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MEDIUM_BANNER_CAROUSEL, 28);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MEDIUM_BANNER_CAROUSEL_ITEM, 29);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MEDIUM_BANNER_ITEM, 30);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MEDIUM_IMAGE_BANNER, 31);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_ITEM_CAROUSEL, 32);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_CLOSED_STATE, 33);
        // Layout 34 gets one local id even though two different tag strings belong to it, one from
        // the default layout folder and one from the sw400dp folder. The choice between the two
        // bindings is made later, from the tag, inside case 34 of bindFirstGroup.
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE, 34);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE, 35);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_TIME_SLOT_STATE, 36);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_ITEM, 37);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_TILE, 38);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_TILE_CAROUSEL, 39);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_WITH_CAROUSEL_ITEM, 40);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_WITH_CATALOG_ITEM, 41);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_WITH_CATALOG_ITEMS_CAROUSEL, 42);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_WITH_CATALOG_ITEMS_CAROUSEL_ITEM, 43);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_MERCHANT_WITH_ITEMS_CAROUSEL, 44);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_OPERATION, 45);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_PRICE_COMPONENT, 46);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_PRICED_ITEM, 47);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_PRICED_ITEM_CAROUSEL, 48);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_PRICED_ITEM_DELIVERY_INFO, 49);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_RELATED_SEARCH_CAROUSEL, 50);
        // Id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
        // bindSecondGroup. The entry just above, id 50, gives 49 / 50 = 0 and stays with
        // bindFirstGroup, so the boundary between helpers falls between these two lines.
        layoutIds.put(LayoutIds.DISCOVERY_CARD_RELATED_SEARCH_CAROUSEL_ITEM, 51);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_ROUND_IMAGE_CAROUSEL, 52);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_ROUND_IMAGE_CAROUSEL_ITEM, 53);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SCREEN_LOADING, 54);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SEARCH_BAR, 55);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SEARCH_HISTORY, 56);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SIMPLE_HEADER, 57);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SIMPLE_MERCHANT_CAROUSEL, 58);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SIMPLE_MERCHANT_CAROUSEL_ITEM, 59);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SIMPLE_MERCHANT_LIST_ITEM, 60);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SIMPLE_SECTION_HEADER, 61);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SMALL_BANNER_CAROUSEL, 62);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SMALL_BANNER_CAROUSEL_ITEM, 63);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SMALL_CATALOG_ITEM_CAROUSEL, 64);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SMALL_CATALOG_ITEM_LIST, 65);
        layoutIds.put(LayoutIds.DISCOVERY_CARD_SMALL_ICON_GRID, 66);
        layoutIds.put(LayoutIds.DISCOVERY_CATALOG_SIMPLE_CAROUSEL, 67);
        layoutIds.put(LayoutIds.DISCOVERY_CATALOG_SIMPLE_CAROUSEL_ITEM, 68);
        layoutIds.put(LayoutIds.DISCOVERY_CATALOG_SIMPLE_ICON, 69);
        layoutIds.put(LayoutIds.GROCERIES_DELIVERY_METHODS_UNAVAILABLE_VIEW, 70);
        layoutIds.put(LayoutIds.GROCERIES_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE, 71);
        layoutIds.put(LayoutIds.GROCERIES_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE, 72);
        layoutIds.put(LayoutIds.GROCERIES_PRICE_CONTENT, 73);
        layoutIds.put(LayoutIds.GROCERIES_PRICE_CONTENT_ATACAREJO, 74);
        layoutIds.put(LayoutIds.MERCHANT_GROUPED_CAROUSEL, 75);
        layoutIds.put(LayoutIds.MERCHANT_GROUPED_CAROUSEL_ITEM, 76);
        layoutIds.put(LayoutIds.MERCHANT_MENU_DELIVERY_METHOD_ROW, 77);
        layoutIds.put(LayoutIds.MERCHANT_MENU_GROCERIES_DELIVERY_METHODS_ROW, 78);
        layoutIds.put(LayoutIds.MERCHANT_MENU_GROCERIES_DELIVERY_METHODS_SCHEDULE_ONLY_STATE, 79);
        layoutIds.put(LayoutIds.MERCHANT_MENU_GROCERIES_DELIVERY_METHODS_TIME_SLOT_STATE, 80);
        layoutIds.put(LayoutIds.MERCHANT_MENU_GROCERIES_OVERALL_INFO, 81);
        layoutIds.put(LayoutIds.MERCHANT_MENU_GROCERIES_SEARCH_CARD, 82);
        layoutIds.put(LayoutIds.MERCHANT_MENU_MINIMUM_ORDER_CARD, 83);
        layoutIds.put(LayoutIds.MERCHANT_MENU_OVERALL_INFO_CARD, 84);
        layoutIds.put(LayoutIds.MERCHANT_MENU_QUICK_COMMERCE_DELIVERY_METHOD, 85);
        layoutIds.put(LayoutIds.MERCHANT_MENU_RATING_CARD, 86);
        layoutIds.put(LayoutIds.MERCHANT_MENU_RECENT_WITHOUT_RATING_CARD, 87);
        layoutIds.put(LayoutIds.PRICE_TAG_VIEW, 88);
        layoutIds.put(LayoutIds.QUICK_COMMERCE_OVERALL_INFO, 89);
        layoutIds.put(LayoutIds.RECTANGLE_PRICE_TAG, 90);
        layoutIds.put(LayoutIds.SHORT_CATALOG_ITEM_CAROUSEL, 91);
        layoutIds.put(LayoutIds.SHOWCASE_ITEM_IMAGE, 92);
        layoutIds.put(LayoutIds.SOCIAL_CARD, 93);
        layoutIds.put(LayoutIds.SOCIAL_CARD_CONTENT, 94);
        layoutIds.put(LayoutIds.SOCIAL_CARD_POST_DETAIL, 95);
        layoutIds.put(LayoutIds.SOCIAL_CARD_POST_DETAIL_V2, 96);
        layoutIds.put(LayoutIds.SOCIAL_CARD_VIDEO_CONTENT, 97);
        layoutIds.put(LayoutIds.SOCIAL_IMAGE_CARD, 98);
        layoutIds.put(LayoutIds.SOCIAL_POST_CARD, 99);
        layoutIds.put(LayoutIds.SOCIAL_POST_CARD_V2, 100);
        // Id 101 opens the third block: (101 - 1) / 50 = 2. A layout appended after 106 would also
        // give 2 up to id 150, so its case belongs in bindThirdGroup. Id 151 would give 3, and the
        // dispatch switch in getDataBinder has no case for 3.
        layoutIds.put(LayoutIds.VOUCHER_CARD_LIST, 101);
        layoutIds.put(LayoutIds.VOUCHER_CARD_LIST_EMPTY_ITEM, 102);
        layoutIds.put(LayoutIds.VOUCHER_CARD_LIST_ITEM, 103);
        layoutIds.put(LayoutIds.VOUCHER_CARD_LIST_ITEM_TAG, 104);
        layoutIds.put(LayoutIds.WAITING_LEGACY_IMAGE_BANNER_CARD, 105);
        // The final entry. 106 is both the highest local id and the number of layouts in the
        // table, and the capacities chosen for both tables are derived from that count.
        layoutIds.put(LayoutIds.WAITING_LEGACY_INFO_BANNER_CARD, 106);
    }

    /**
     * Builds the binding for local ids 1 to 50. It compares the root view's tag with the tag
     * string the layout is expected to carry (two strings for id 34). On a match it returns a new
     * binding over viewParam. Otherwise it throws IllegalArgumentException naming the layout and
     * the tag actually received. The id must already come from layoutIds, and getDataBinder calls
     * this method only when (id - 1) / 50 is 0.
     */
    private final ViewDataBinding bindFirstGroup(DataBindingComponent dataBindingComponent, View viewParam, int internalId, Object tagObject) {

        // Stays null and is returned only when internalId matches no case below, because every
        // case either returns or throws.
        ViewDataBinding viewDataBinding = null;
        // Each case has the same shape: an exact string match on the tag, then build, else throw.
        // No case falls into the next one, because every path ends in a return or a throw.
        switch (internalId) {
            // Id 1 is the lowest label. Id 0 never reaches any helper, because getDataBinder stops
            // when the table lookup gives 0.
            case  1: // BANNER_GRID_CARD
                // The literal is the receiver of equals. A tag that is not a String, or a String
                // with a different prefix or suffix, simply fails the comparison and reaches the
                // throw below instead of raising a different exception. The trailing _0 is part of
                // the expected string and must match exactly.
                if ("layout/banner_grid_card_0".equals(tagObject)) {
                    // Bindings created through BindingsByName.create are named by a string holding
                    // the fully qualified class name, so this file has no compile-time reference
                    // to the class. A misspelled or renamed class is therefore not reported when
                    // this file is compiled.
                    return BindingsByName.create("app.databinding2.CardImageBindingImpl", dataBindingComponent, viewParam);
                }
                // Example: a view tagged "layout/card_short_catalog_item_0" that arrives with
                // local id 1 fails here with a message ending "Received:
                // layout/card_short_catalog_item_0". That shows the view came from a different
                // layout than the resource id passed to getDataBinder.
                throw new IllegalArgumentException("The tag for banner_grid_card is invalid. Received: " + tagObject);
            case  2: // CARD_SHORT_CATALOG_ITEM
                if ("layout/card_short_catalog_item_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.DishPriceBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for card_short_catalog_item is invalid. Received: " + tagObject);
            case  3: // CATALOG_ITEM_QUICKADD_CARD
                if ("layout/catalog_item_quickadd_card_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ProductCardBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for catalog_item_quickadd_card is invalid. Received: " + tagObject);
            case  4: // CATALOG_ITEM_QUICKADD_CARD_CAROUSEL
                if ("layout/catalog_item_quickadd_card_carousel_0".equals(tagObject)) {
                    // Cases that use new take the binding class from the imports at the top.
                    // Unlike the by-name cases, a renamed or removed class is reported as soon as
                    // this file is compiled.
                    return new RecyclerCardBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for catalog_item_quickadd_card_carousel is invalid. Received: " + tagObject);
            case  5: // DELIVERY_METHODS_UNAVAILABLE_VIEW
                if ("layout/delivery_methods_unavailable_view_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.TextBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for delivery_methods_unavailable_view is invalid. Received: " + tagObject);
            case  6: // DISCOVERY_CARD_AWARENESS_BANNER_CAROUSEL
                if ("layout/discovery_card_awareness_banner_carousel_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ListCardBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_awareness_banner_carousel is invalid. Received: " + tagObject);
            case  7: // DISCOVERY_CARD_AWARENESS_BANNER_CAROUSEL_ITEM
                if ("layout/discovery_card_awareness_banner_carousel_item_0".equals(tagObject)) {
                    return new ImageOverlayBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_awareness_banner_carousel_item is invalid. Received: " + tagObject);
            case  8: // DISCOVERY_CARD_AWARENESS_MERCHANT_CAROUSEL
                if ("layout/discovery_card_awareness_merchant_carousel_0".equals(tagObject)) {
                    return new PostHeaderBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_awareness_merchant_carousel is invalid. Received: " + tagObject);
            case  9: // DISCOVERY_CARD_AWARENESS_MERCHANT_CAROUSEL_FEEDBACK
                if ("layout/discovery_card_awareness_merchant_carousel_feedback_0".equals(tagObject)) {
                    // Id 9 builds FontIconBindingImpl, while id 85 in bindSecondGroup builds
                    // FontIconBinding. These are two distinct imported classes and each case keeps
                    // its own.
                    return new FontIconBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_awareness_merchant_carousel_feedback is invalid. Received: " + tagObject);
            case 10: // DISCOVERY_CARD_AWARENESS_MERCHANT_CAROUSEL_ITEM
                if ("layout/discovery_card_awareness_merchant_carousel_item_0".equals(tagObject)) {
                    // Id 10 uses ImageCardBinding2, and id 30 further down uses ImageCardBinding.
                    // The names differ only by the trailing digit and refer to separate imported
                    // classes.
                    return new ImageCardBinding2(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_awareness_merchant_carousel_item is invalid. Received: " + tagObject);
            case 11: // DISCOVERY_CARD_BIG_BANNER_CAROUSEL
                if ("layout/discovery_card_big_banner_carousel_0".equals(tagObject)) {
                    return new ContainerRecyclerBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_big_banner_carousel is invalid. Received: " + tagObject);
            case 12: // DISCOVERY_CARD_BIG_BANNER_CAROUSEL_ITEM
                if ("layout/discovery_card_big_banner_carousel_item_0".equals(tagObject)) {
                    return new ImageLayoutBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_big_banner_carousel_item is invalid. Received: " + tagObject);
            case 13: // DISCOVERY_CARD_CATALOG_ITEM_CAROUSEL_V3
                if ("layout/discovery_card_catalog_item_carousel_v3_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ListHeaderLayoutBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_catalog_item_carousel_v3 is invalid. Received: " + tagObject);
            case 14: // DISCOVERY_CARD_CATALOG_ITEM_CAROUSEL_WITH_TIMER
                if ("layout/discovery_card_catalog_item_carousel_with_timer_0".equals(tagObject)) {
                    return new ScrollableSectionWideBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_catalog_item_carousel_with_timer is invalid. Received: " + tagObject);
            case 15: // DISCOVERY_CARD_CATALOG_ITEM_LIST_V3
                if ("layout/discovery_card_catalog_item_list_v3_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.DishDetailBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_catalog_item_list_v3 is invalid. Received: " + tagObject);
            case 16: // DISCOVERY_CARD_CATALOG_V3
                if ("layout/discovery_card_catalog_v3_0".equals(tagObject)) {
                    // Id 16 builds the imported ProductListItemBindingImpl with new, while the
                    // neighbouring id 15 names its class as a string. Both styles return a
                    // ViewDataBinding, so callers cannot tell them apart.
                    return new ProductListItemBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_catalog_v3 is invalid. Received: " + tagObject);
            case 17: // DISCOVERY_CARD_FEATURED_MERCHANT_CAROUSEL
                if ("layout/discovery_card_featured_merchant_carousel_0".equals(tagObject)) {
                    return new ContentListBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_featured_merchant_carousel is invalid. Received: " + tagObject);
            case 18: // DISCOVERY_CARD_FEATURED_MERCHANT_CAROUSEL_ITEM
                if ("layout/discovery_card_featured_merchant_carousel_item_0".equals(tagObject)) {
                    return new DetailBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_featured_merchant_carousel_item is invalid. Received: " + tagObject);
            case 19: // DISCOVERY_CARD_FEATURED_MERCHANT_ITEM
                if ("layout/discovery_card_featured_merchant_item_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.BarrierLayoutBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_featured_merchant_item is invalid. Received: " + tagObject);
            case 20: // DISCOVERY_CARD_IMAGE_BANNER
                if ("layout/discovery_card_image_banner_0".equals(tagObject)) {
                    return new ConstraintImageItemBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_image_banner is invalid. Received: " + tagObject);
            case 21: // DISCOVERY_CARD_IMAGE_GRID
                if ("layout/discovery_card_image_grid_0".equals(tagObject)) {
                    return new ImageHolderBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_image_grid is invalid. Received: " + tagObject);
            case 22: // DISCOVERY_CARD_INFO_CARD
                if ("layout/discovery_card_info_card_0".equals(tagObject)) {
                    return new LottieTextPairBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_info_card is invalid. Received: " + tagObject);
            case 23: // DISCOVERY_CARD_INFO_POSTER_CARD
                if ("layout/discovery_card_info_poster_card_0".equals(tagObject)) {
                    // Id 23 builds ImageTextBindingImpl2 with new. Id 53 in bindSecondGroup asks
                    // BindingsByName.create for ImageTextBindingImpl, without the 2, which is a
                    // different class name.
                    return new ImageTextBindingImpl2(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_info_poster_card is invalid. Received: " + tagObject);
            case 24: // DISCOVERY_CARD_INFO_POSTER_CAROUSEL
                if ("layout/discovery_card_info_poster_carousel_0".equals(tagObject)) {
                    return new ListFooterBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_info_poster_carousel is invalid. Received: " + tagObject);
            case 25: // DISCOVERY_CARD_INFO_TAG_CAROUSEL
                if ("layout/discovery_card_info_tag_carousel_0".equals(tagObject)) {
                    return new RecyclerBinding2(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_info_tag_carousel is invalid. Received: " + tagObject);
            case 26: // DISCOVERY_CARD_INFO_TAG_CAROUSEL_ITEM
                if ("layout/discovery_card_info_tag_carousel_item_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.TagRowBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_info_tag_carousel_item is invalid. Received: " + tagObject);
            case 27: // DISCOVERY_CARD_LOADING
                if ("layout/discovery_card_loading_0".equals(tagObject)) {
                    return new LoadingCardBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_loading is invalid. Received: " + tagObject);
            case 28: // DISCOVERY_CARD_MEDIUM_BANNER_CAROUSEL
                if ("layout/discovery_card_medium_banner_carousel_0".equals(tagObject)) {
                    // Id 28 builds the imported NestedRecyclerBindingImpl. Id 67 later passes the
                    // name NestedRecyclerBindingImpl2 as a string, so the two layouts get
                    // different classes despite the similar names.
                    return new NestedRecyclerBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_medium_banner_carousel is invalid. Received: " + tagObject);
            case 29: // DISCOVERY_CARD_MEDIUM_BANNER_CAROUSEL_ITEM
                if ("layout/discovery_card_medium_banner_carousel_item_0".equals(tagObject)) {
                    // Id 29 builds the imported TagBindingImpl. Id 104 in bindThirdGroup asks for
                    // a class named TagBinding by string, which is not the same name.
                    return new TagBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_medium_banner_carousel_item is invalid. Received: " + tagObject);
            case 30: // DISCOVERY_CARD_MEDIUM_BANNER_ITEM
                if ("layout/discovery_card_medium_banner_item_0".equals(tagObject)) {
                    return new ImageCardBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_medium_banner_item is invalid. Received: " + tagObject);
            case 31: // DISCOVERY_CARD_MEDIUM_IMAGE_BANNER
                if ("layout/discovery_card_medium_image_banner_0".equals(tagObject)) {
                    // Id 31 requests ConstraintImageBindingImpl2 by name, and id 105 requests
                    // ConstraintImageBindingImpl. The strings differ only in the final digit.
                    return BindingsByName.create("app.databinding2.ConstraintImageBindingImpl2", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_medium_image_banner is invalid. Received: " + tagObject);
            case 32: // DISCOVERY_CARD_MERCHANT_ITEM_CAROUSEL
                if ("layout/discovery_card_merchant_item_carousel_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.RecyclerTextBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_item_carousel is invalid. Received: " + tagObject);
            case 33: // DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_CLOSED_STATE
                if ("layout/discovery_card_merchant_menu_delivery_methods_closed_state_0".equals(tagObject)) {
                    return new FrameUnavailableBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_menu_delivery_methods_closed_state is invalid. Received: " + tagObject);
            case 34: // DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE
                // Id 34 is the only layout here with two accepted tags. A view inflated from the
                // sw400dp resource folder carries the tag with the layout-sw400dp prefix and gets
                // DeliveryMethodsBinding by name. A view from the default folder gets
                // DeliveryUnavailableBinding. The two strings differ, so at most one test can
                // succeed, and swapping their order would not change the result.
                if ("layout-sw400dp/discovery_card_merchant_menu_delivery_methods_out_of_area_state_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.DeliveryMethodsBinding", dataBindingComponent, viewParam);
                }
                // The default-folder variant of id 34. It is tested only after the sw400dp string
                // has failed to match.
                if ("layout/discovery_card_merchant_menu_delivery_methods_out_of_area_state_0".equals(tagObject)) {
                    return new DeliveryUnavailableBinding(dataBindingComponent, viewParam);
                }
                // Reached when the tag matches neither variant of id 34. For example, a tag from
                // another layout lands here, and the message names this layout and shows the tag
                // received.
                throw new IllegalArgumentException("The tag for discovery_card_merchant_menu_delivery_methods_out_of_area_state is invalid. Received: " + tagObject);
            case 35: // DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE
                if ("layout/discovery_card_merchant_menu_delivery_methods_schedule_only_state_0".equals(tagObject)) {
                    // Id 35 names DeliveryMethodBindingImpl as a string, which is a different
                    // class name from the DeliveryMethodsBinding chosen for the sw400dp variant of
                    // id 34.
                    return BindingsByName.create("app.databinding2.DeliveryMethodBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_menu_delivery_methods_schedule_only_state is invalid. Received: " + tagObject);
            case 36: // DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_TIME_SLOT_STATE
                if ("layout/discovery_card_merchant_menu_delivery_methods_time_slot_state_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.GalveTixBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_menu_delivery_methods_time_slot_state is invalid. Received: " + tagObject);
            case 37: // DISCOVERY_CARD_MERCHANT_MENU_ITEM
                if ("layout/discovery_card_merchant_menu_item_0".equals(tagObject)) {
                    return new ShowcaseItemBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_menu_item is invalid. Received: " + tagObject);
            case 38: // DISCOVERY_CARD_MERCHANT_TILE
                if ("layout/discovery_card_merchant_tile_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ItemCardBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_tile is invalid. Received: " + tagObject);
            case 39: // DISCOVERY_CARD_MERCHANT_TILE_CAROUSEL
                if ("layout/discovery_card_merchant_tile_carousel_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ScrollableListBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_tile_carousel is invalid. Received: " + tagObject);
            case 40: // DISCOVERY_CARD_MERCHANT_WITH_CAROUSEL_ITEM
                if ("layout/discovery_card_merchant_with_carousel_item_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.DishPriceCardBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_with_carousel_item is invalid. Received: " + tagObject);
            case 41: // DISCOVERY_CARD_MERCHANT_WITH_CATALOG_ITEM
                if ("layout/discovery_card_merchant_with_catalog_item_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.MerchantEvaluationBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_with_catalog_item is invalid. Received: " + tagObject);
            case 42: // DISCOVERY_CARD_MERCHANT_WITH_CATALOG_ITEMS_CAROUSEL
                if ("layout/discovery_card_merchant_with_catalog_items_carousel_0".equals(tagObject)) {
                    return new SectionListBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_with_catalog_items_carousel is invalid. Received: " + tagObject);
            case 43: // DISCOVERY_CARD_MERCHANT_WITH_CATALOG_ITEMS_CAROUSEL_ITEM
                if ("layout/discovery_card_merchant_with_catalog_items_carousel_item_0".equals(tagObject)) {
                    return new AnimatedImageBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_with_catalog_items_carousel_item is invalid. Received: " + tagObject);
            case 44: // DISCOVERY_CARD_MERCHANT_WITH_ITEMS_CAROUSEL
                if ("layout/discovery_card_merchant_with_items_carousel_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.RestaurantCardBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_merchant_with_items_carousel is invalid. Received: " + tagObject);
            case 45: // DISCOVERY_CARD_OPERATION
                if ("layout/discovery_card_operation_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ScrollListItemBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_operation is invalid. Received: " + tagObject);
            case 46: // DISCOVERY_CARD_PRICE_COMPONENT
                if ("layout/discovery_card_price_component_0".equals(tagObject)) {
                    return new ThreeTextBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_price_component is invalid. Received: " + tagObject);
            case 47: // DISCOVERY_CARD_PRICED_ITEM
                if ("layout/discovery_card_priced_item_0".equals(tagObject)) {
                    return new PricedItemCardBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_priced_item is invalid. Received: " + tagObject);
            case 48: // DISCOVERY_CARD_PRICED_ITEM_CAROUSEL
                if ("layout/discovery_card_priced_item_carousel_0".equals(tagObject)) {
                    return new RecyclerListBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_priced_item_carousel is invalid. Received: " + tagObject);
            case 49: // DISCOVERY_CARD_PRICED_ITEM_DELIVERY_INFO
                if ("layout/discovery_card_priced_item_delivery_info_0".equals(tagObject)) {
                    return new ProductInfoBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_priced_item_delivery_info is invalid. Received: " + tagObject);
            // Id 50 is the last id of the first block, because (50 - 1) / 50 = 0. The next id, 51,
            // is handled by bindSecondGroup.
            case 50: // DISCOVERY_CARD_RELATED_SEARCH_CAROUSEL
                if ("layout/discovery_card_related_search_carousel_0".equals(tagObject)) {
                    return new FourViewBinding(dataBindingComponent, viewParam);
                }
                // Last throw of this helper. After it the switch ends, and only the null result
                // below remains for ids without a case.
                throw new IllegalArgumentException("The tag for discovery_card_related_search_carousel is invalid. Received: " + tagObject);
        }
        // getDataBinder passes this method only ids 1 to 50, and each of them has a case above. A
        // call therefore ends in a binding or an exception before reaching this line.
        return viewDataBinding;
    }
    /**
     * Handles local ids 51 to 100 with the same pattern as bindFirstGroup, and is chosen when (id
     * - 1) / 50 equals 1. A case for an id outside that range would never run here, because
     * getDataBinder picks the helper from the id alone.
     */
    private final ViewDataBinding bindSecondGroup(DataBindingComponent dataBindingComponent, View viewParam, int internalId, Object tagObject) {

        // Same null fallback as in bindFirstGroup; it is returned only for an id that has no case
        // in this switch.
        ViewDataBinding viewDataBinding = null;
        switch(internalId) {
            // Id 51 is the first case of this helper: (51 - 1) / 50 = 1.
            case 51: // DISCOVERY_CARD_RELATED_SEARCH_CAROUSEL_ITEM
                if ("layout/discovery_card_related_search_carousel_item_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ItemIconBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_related_search_carousel_item is invalid. Received: " + tagObject);
            case 52: // DISCOVERY_CARD_ROUND_IMAGE_CAROUSEL
                if ("layout/discovery_card_round_image_carousel_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ScrollableCardBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_round_image_carousel is invalid. Received: " + tagObject);
            case 53: // DISCOVERY_CARD_ROUND_IMAGE_CAROUSEL_ITEM
                if ("layout/discovery_card_round_image_carousel_item_0".equals(tagObject)) {
                    // Id 53 requests ImageTextBindingImpl by name. Id 23 uses the imported
                    // ImageTextBindingImpl2. The names differ only in the trailing digit.
                    return BindingsByName.create("app.databinding2.ImageTextBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_round_image_carousel_item is invalid. Received: " + tagObject);
            case 54: // DISCOVERY_CARD_SCREEN_LOADING
                if ("layout/discovery_card_screen_loading_0".equals(tagObject)) {
                    return new LoadingBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_screen_loading is invalid. Received: " + tagObject);
            case 55: // DISCOVERY_CARD_SEARCH_BAR
                if ("layout/discovery_card_search_bar_0".equals(tagObject)) {
                    // Id 55 builds the imported IconTextBindingImpl. Id 83 below passes
                    // IconTextBindingImpl2 as a string, so these two layouts get different
                    // classes.
                    return new IconTextBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_search_bar is invalid. Received: " + tagObject);
            case 56: // DISCOVERY_CARD_SEARCH_HISTORY
                if ("layout/discovery_card_search_history_0".equals(tagObject)) {
                    return new TextIconBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_search_history is invalid. Received: " + tagObject);
            case 57: // DISCOVERY_CARD_SIMPLE_HEADER
                if ("layout/discovery_card_simple_header_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.TripleTextBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_simple_header is invalid. Received: " + tagObject);
            case 58: // DISCOVERY_CARD_SIMPLE_MERCHANT_CAROUSEL
                if ("layout/discovery_card_simple_merchant_carousel_0".equals(tagObject)) {
                    return new SearchHeaderBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_simple_merchant_carousel is invalid. Received: " + tagObject);
            case 59: // DISCOVERY_CARD_SIMPLE_MERCHANT_CAROUSEL_ITEM
                if ("layout/discovery_card_simple_merchant_carousel_item_0".equals(tagObject)) {
                    return new CardLayoutBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_simple_merchant_carousel_item is invalid. Received: " + tagObject);
            case 60: // DISCOVERY_CARD_SIMPLE_MERCHANT_LIST_ITEM
                if ("layout/discovery_card_simple_merchant_list_item_0".equals(tagObject)) {
                    return new ImageInfoBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_simple_merchant_list_item is invalid. Received: " + tagObject);
            case 61: // DISCOVERY_CARD_SIMPLE_SECTION_HEADER
                if ("layout/discovery_card_simple_section_header_0".equals(tagObject)) {
                    return new TwoTextBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_simple_section_header is invalid. Received: " + tagObject);
            case 62: // DISCOVERY_CARD_SMALL_BANNER_CAROUSEL
                if ("layout/discovery_card_small_banner_carousel_0".equals(tagObject)) {
                    return new RecyclerCardBinding2(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_small_banner_carousel is invalid. Received: " + tagObject);
            case 63: // DISCOVERY_CARD_SMALL_BANNER_CAROUSEL_ITEM
                if ("layout/discovery_card_small_banner_carousel_item_0".equals(tagObject)) {
                    return new IconTextBinding5(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_small_banner_carousel_item is invalid. Received: " + tagObject);
            case 64: // DISCOVERY_CARD_SMALL_CATALOG_ITEM_CAROUSEL
                if ("layout/discovery_card_small_catalog_item_carousel_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ItemListBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_small_catalog_item_carousel is invalid. Received: " + tagObject);
            case 65: // DISCOVERY_CARD_SMALL_CATALOG_ITEM_LIST
                if ("layout/discovery_card_small_catalog_item_list_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ImageTitleBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_small_catalog_item_list is invalid. Received: " + tagObject);
            case 66: // DISCOVERY_CARD_SMALL_ICON_GRID
                if ("layout/discovery_card_small_icon_grid_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ImageLabelBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_card_small_icon_grid is invalid. Received: " + tagObject);
            case 67: // DISCOVERY_CATALOG_SIMPLE_CAROUSEL
                if ("layout/discovery_catalog_simple_carousel_0".equals(tagObject)) {
                    // Id 67 passes NestedRecyclerBindingImpl2 as a string. The similarly named
                    // NestedRecyclerBindingImpl, used by id 28, is imported and built with new.
                    return BindingsByName.create("app.databinding2.NestedRecyclerBindingImpl2", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_catalog_simple_carousel is invalid. Received: " + tagObject);
            case 68: // DISCOVERY_CATALOG_SIMPLE_CAROUSEL_ITEM
                if ("layout/discovery_catalog_simple_carousel_item_0".equals(tagObject)) {
                    return new PercentageCardBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_catalog_simple_carousel_item is invalid. Received: " + tagObject);
            case 69: // DISCOVERY_CATALOG_SIMPLE_ICON
                if ("layout/discovery_catalog_simple_icon_0".equals(tagObject)) {
                    return new FrameImageBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for discovery_catalog_simple_icon is invalid. Received: " + tagObject);
            case 70: // GROCERIES_DELIVERY_METHODS_UNAVAILABLE_VIEW
                if ("layout/groceries_delivery_methods_unavailable_view_0".equals(tagObject)) {
                    // This class name lies in a package other than the one used by the other
                    // by-name bindings. BindingsByName.create receives the full name, so the
                    // package part must be spelled exactly as the class is declared.
                    return BindingsByName.create("app.ui.binding4.SingleTextBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for groceries_delivery_methods_unavailable_view is invalid. Received: " + tagObject);
            case 71: // GROCERIES_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE
                if ("layout/groceries_menu_delivery_methods_out_of_area_state_0".equals(tagObject)) {
                    return new DeliveryMethodsSectionBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for groceries_menu_delivery_methods_out_of_area_state is invalid. Received: " + tagObject);
            case 72: // GROCERIES_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE
                if ("layout/groceries_menu_delivery_methods_schedule_only_state_0".equals(tagObject)) {
                    // Id 72 asks for GroceriesDeliveryMethodsBinding by name. The neighbouring id
                    // 71 builds the imported DeliveryMethodsSectionBinding.
                    return BindingsByName.create("app.databinding2.GroceriesDeliveryMethodsBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for groceries_menu_delivery_methods_schedule_only_state is invalid. Received: " + tagObject);
            case 73: // GROCERIES_PRICE_CONTENT
                if ("layout/groceries_price_content_0".equals(tagObject)) {
                    return new GroupLabelsBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for groceries_price_content is invalid. Received: " + tagObject);
            case 74: // GROCERIES_PRICE_CONTENT_ATACAREJO
                if ("layout/groceries_price_content_atacarejo_0".equals(tagObject)) {
                    return new TextPairBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for groceries_price_content_atacarejo is invalid. Received: " + tagObject);
            case 75: // MERCHANT_GROUPED_CAROUSEL
                if ("layout/merchant_grouped_carousel_0".equals(tagObject)) {
                    return new RecyclerInfoBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_grouped_carousel is invalid. Received: " + tagObject);
            case 76: // MERCHANT_GROUPED_CAROUSEL_ITEM
                if ("layout/merchant_grouped_carousel_item_0".equals(tagObject)) {
                    return new ImageGridBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_grouped_carousel_item is invalid. Received: " + tagObject);
            case 77: // MERCHANT_MENU_DELIVERY_METHOD_ROW
                if ("layout/merchant_menu_delivery_method_row_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ItemDropDownBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_delivery_method_row is invalid. Received: " + tagObject);
            case 78: // MERCHANT_MENU_GROCERIES_DELIVERY_METHODS_ROW
                if ("layout/merchant_menu_groceries_delivery_methods_row_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.DropDownBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_groceries_delivery_methods_row is invalid. Received: " + tagObject);
            case 79: // MERCHANT_MENU_GROCERIES_DELIVERY_METHODS_SCHEDULE_ONLY_STATE
                if ("layout/merchant_menu_groceries_delivery_methods_schedule_only_state_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.FrameContainerBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_groceries_delivery_methods_schedule_only_state is invalid. Received: " + tagObject);
            case 80: // MERCHANT_MENU_GROCERIES_DELIVERY_METHODS_TIME_SLOT_STATE
                if ("layout/merchant_menu_groceries_delivery_methods_time_slot_state_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.MenuGroceriesBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_groceries_delivery_methods_time_slot_state is invalid. Received: " + tagObject);
            case 81: // MERCHANT_MENU_GROCERIES_OVERALL_INFO
                if ("layout/merchant_menu_groceries_overall_info_0".equals(tagObject)) {
                    return new ImageTextsBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_groceries_overall_info is invalid. Received: " + tagObject);
            case 82: // MERCHANT_MENU_GROCERIES_SEARCH_CARD
                if ("layout/merchant_menu_groceries_search_card_0".equals(tagObject)) {
                    return new ActionRowBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_groceries_search_card is invalid. Received: " + tagObject);
            case 83: // MERCHANT_MENU_MINIMUM_ORDER_CARD
                if ("layout/merchant_menu_minimum_order_card_0".equals(tagObject)) {
                    // Id 83 requests IconTextBindingImpl2 as a string. Its near namesake
                    // IconTextBindingImpl is the imported class used for id 55.
                    return BindingsByName.create("app.databinding2.IconTextBindingImpl2", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_minimum_order_card is invalid. Received: " + tagObject);
            case 84: // MERCHANT_MENU_OVERALL_INFO_CARD
                if ("layout/merchant_menu_overall_info_card_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.MerchantTopLayoutBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_overall_info_card is invalid. Received: " + tagObject);
            case 85: // MERCHANT_MENU_QUICK_COMMERCE_DELIVERY_METHOD
                if ("layout/merchant_menu_quick_commerce_delivery_method_0".equals(tagObject)) {
                    // Id 85 builds FontIconBinding, not the FontIconBindingImpl used for id 9.
                    // Both classes are imported at the top.
                    return new FontIconBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_quick_commerce_delivery_method is invalid. Received: " + tagObject);
            case 86: // MERCHANT_MENU_RATING_CARD
                if ("layout/merchant_menu_rating_card_0".equals(tagObject)) {
                    return new RatingInfoBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_rating_card is invalid. Received: " + tagObject);
            case 87: // MERCHANT_MENU_RECENT_WITHOUT_RATING_CARD
                if ("layout/merchant_menu_recent_without_rating_card_0".equals(tagObject)) {
                    return new NoAnimationBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for merchant_menu_recent_without_rating_card is invalid. Received: " + tagObject);
            case 88: // PRICE_TAG_VIEW
                if ("layout/price_tag_view_0".equals(tagObject)) {
                    return new MotionImageBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for price_tag_view is invalid. Received: " + tagObject);
            case 89: // QUICK_COMMERCE_OVERALL_INFO
                if ("layout/quick_commerce_overall_info_0".equals(tagObject)) {
                    return new ConstraintTextBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for quick_commerce_overall_info is invalid. Received: " + tagObject);
            case 90: // RECTANGLE_PRICE_TAG
                if ("layout/rectangle_price_tag_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ItemGuidelineBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for rectangle_price_tag is invalid. Received: " + tagObject);
            case 91: // SHORT_CATALOG_ITEM_CAROUSEL
                if ("layout/short_catalog_item_carousel_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ScrollableCardWithTagBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for short_catalog_item_carousel is invalid. Received: " + tagObject);
            case 92: // SHOWCASE_ITEM_IMAGE
                if ("layout/showcase_item_image_0".equals(tagObject)) {
                    // Another class outside the package used by the other by-name bindings. The
                    // string must hold the complete package path for the lookup to find it.
                    return BindingsByName.create("app.ui.binding5.ImageTextBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for showcase_item_image is invalid. Received: " + tagObject);
            case 93: // SOCIAL_CARD
                if ("layout/social_card_0".equals(tagObject)) {
                    // Id 93 builds the imported PostDetailBindingImpl, while id 100 below passes
                    // PostDetailBindingImpl2 as a string.
                    return new PostDetailBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for social_card is invalid. Received: " + tagObject);
            case 94: // SOCIAL_CARD_CONTENT
                if ("layout/social_card_content_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.SocialPriceTagBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for social_card_content is invalid. Received: " + tagObject);
            case 95: // SOCIAL_CARD_POST_DETAIL
                if ("layout/social_card_post_detail_0".equals(tagObject)) {
                    // Id 95 wraps the single view in a one-element array because ButtonsBinding is
                    // built from a View array. The array overload of getDataBinder uses the same
                    // constructor with the caller's array of roots.
                    return new ButtonsBinding(dataBindingComponent, new View[]{viewParam});
                }
                throw new IllegalArgumentException("The tag for social_card_post_detail is invalid. Received: " + tagObject);
            case 96: // SOCIAL_CARD_POST_DETAIL_V2
                if ("layout/social_card_post_detail_v2_0".equals(tagObject)) {
                    // Id 96 uses the same one-element wrapping, with the array passed to
                    // BindingsByName.create instead of to a constructor. Ids 95 and 96 are the
                    // only cases here that pass an array.
                    return BindingsByName.create("app.databinding2.GuidelineButtonBindingImpl", dataBindingComponent, new View[]{viewParam});
                }
                throw new IllegalArgumentException("The tag for social_card_post_detail_v2 is invalid. Received: " + tagObject);
            case 97: // SOCIAL_CARD_VIDEO_CONTENT
                if ("layout/social_card_video_content_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.PriceTagSectionBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for social_card_video_content is invalid. Received: " + tagObject);
            case 98: // SOCIAL_IMAGE_CARD
                if ("layout/social_image_card_0".equals(tagObject)) {
                    return new PostDetailBinding2(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for social_image_card is invalid. Received: " + tagObject);
            case 99: // SOCIAL_POST_CARD
                if ("layout/social_post_card_0".equals(tagObject)) {
                    return new SocialPostCardBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for social_post_card is invalid. Received: " + tagObject);
            // Id 100 is the last id of the second block: (100 - 1) / 50 = 1.
            case 100: // SOCIAL_POST_CARD_V2
                if ("layout/social_post_card_v2_0".equals(tagObject)) {
                    // Requests PostDetailBindingImpl2 by name. The name differs from the imported
                    // PostDetailBindingImpl used by id 93 only in the trailing 2.
                    return BindingsByName.create("app.databinding2.PostDetailBindingImpl2", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for social_post_card_v2 is invalid. Received: " + tagObject);
        }
        // Same fallback as the other helpers. Each id from 51 to 100 has a case above, so a call
        // from getDataBinder returns or throws before this line.
        return viewDataBinding;
    }
    /**
     * Handles the last block, local ids 101 to 106, and is chosen when (id - 1) / 50 equals 2. It
     * holds six cases rather than 50 because the table ends at 106.
     */
    private final ViewDataBinding bindThirdGroup(DataBindingComponent dataBindingComponent, View viewParam, int internalId, Object tagObject) {

        // Null fallback, returned only for an id with no case below.
        ViewDataBinding viewDataBinding = null;
        switch(internalId) {
            // Id 101 opens this helper: (101 - 1) / 50 = 2.
            case 101: // VOUCHER_CARD_LIST
                if ("layout/voucher_card_list_0".equals(tagObject)) {
                    return new VoucherListIncludeBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for voucher_card_list is invalid. Received: " + tagObject);
            case 102: // VOUCHER_CARD_LIST_EMPTY_ITEM
                if ("layout/voucher_card_list_empty_item_0".equals(tagObject)) {
                    return new RadioCardBinding(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for voucher_card_list_empty_item is invalid. Received: " + tagObject);
            case 103: // VOUCHER_CARD_LIST_ITEM
                if ("layout/voucher_card_list_item_0".equals(tagObject)) {
                    return BindingsByName.create("app.databinding2.ItemOptionBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for voucher_card_list_item is invalid. Received: " + tagObject);
            case 104: // VOUCHER_CARD_LIST_ITEM_TAG
                if ("layout/voucher_card_list_item_tag_0".equals(tagObject)) {
                    // Id 104 requests a class named TagBinding as a string. The imported
                    // TagBindingImpl, used by id 29, has a different name.
                    return BindingsByName.create("app.databinding2.TagBinding", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for voucher_card_list_item_tag is invalid. Received: " + tagObject);
            case 105: // WAITING_LEGACY_IMAGE_BANNER_CARD
                if ("layout/waiting_legacy_image_banner_card_0".equals(tagObject)) {
                    // Id 105 requests ConstraintImageBindingImpl by name. Id 31 requests
                    // ConstraintImageBindingImpl2.
                    return BindingsByName.create("app.databinding2.ConstraintImageBindingImpl", dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for waiting_legacy_image_banner_card is invalid. Received: " + tagObject);
            // Id 106 is the highest local id: (106 - 1) / 50 = 2. It is still in this block, which
            // could take ids up to 150.
            case 106: // WAITING_LEGACY_INFO_BANNER_CARD
                if ("layout/waiting_legacy_info_banner_card_0".equals(tagObject)) {
                    return new CardItemBindingImpl(dataBindingComponent, viewParam);
                }
                throw new IllegalArgumentException("The tag for waiting_legacy_info_banner_card is invalid. Received: " + tagObject);
        }
        // Ids 101 to 106 each have a case above, so a call from getDataBinder ends in a binding or
        // an exception before this null.
        return viewDataBinding;
    }
    /**
     * Returns the mappers of other modules. Layouts those modules own are missing from layoutIds
     * here, so getDataBinder in this class returns null for them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 15 equals the one direct add plus the fourteen DependencyMappers.add calls that
        // follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        // The base-adapters mapper is the only one created with new. The others are passed to
        // DependencyMappers.add as fully qualified class names.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each remaining mapper is named by a string, so this file has no compile-time reference
        // to those classes.
        DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.custom.share.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        // This package is the package of this class without its last segment, so the name refers
        // to a different class, not to this one.
        DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.feed.detail.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.filter.api.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.socialpostreport.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.wellaria.android.DataBinderMapperImpl");
        // The list keeps the order of the add calls above. This method removes no entries and
        // merges no duplicates.
        return result;
    }
    /**
     * Entry point for a single root view. It looks up the local id, returns null for layouts
     * missing from layoutIds, requires a tag on the view, and then picks a helper from the id's
     * block of 50. The helper either builds the binding or throws when the tag does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Check Layout
        int localizedLayoutId = layoutIds.get(layoutId);
        // Example: a resource id missing from the table gives 0 from SparseIntArray.get, fails
        // this test, and the method returns null without reading the view's tag at all.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in. The helpers compare it against the
            // exact strings listed in their cases.
            final Object tag = view.getTag();
            if(tag == null) {
                // The check comes before the dispatch, so every helper can assume a non-null tag.
                // A view without a tag fails here with RuntimeException rather than with the
                // helpers' IllegalArgumentException.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per helper method
            final int dataBindingId = (localizedLayoutId - 1) / 50;
            // Worked values: id 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1,
            // 100 gives 99 / 50 = 1, 101 gives 100 / 50 = 2, and 106 gives 105 / 50 = 2. The id is
            // at least 1 at this point, so the block number is never negative.
            switch(dataBindingId) {

                case 0: {
                    // Block 0, local ids 1 to 50.
                    return bindFirstGroup(dataBindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Block 1, local ids 51 to 100.
                    return bindSecondGroup(dataBindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Block 2, local ids 101 to 106.
                    return bindThirdGroup(dataBindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for a layout missing from the table, and for any block number without a case
        // above. With 106 as the highest local id, the block number is at most 2.
        return null;
    }
    /**
     * Entry point for layouts whose binding is built from several root views. Only local ids 95
     * and 96 are handled. Every other layout, whether in layoutIds or not, gets null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table lookup, which guarantees that
        // views[0] exists below.
        if(views == null || views.length == 0) {
            return null;
        }
        // Check Layout
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on the other views in the array are never
            // read here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Switches on the local id directly, without the block-of-50 split, because only two
            // ids are accepted in this overload.
            switch(localizedLayoutId) {
                case  95: {
                    if("layout/social_card_post_detail_0".equals(tag)) {
                        // The caller's array is passed to the constructor as received. This code
                        // does not copy it or check its other elements.
                        return new ButtonsBinding(dataBindingComponent, views);
                    }
                    // Same message format as case 95 in bindSecondGroup, so a mismatch reads the
                    // same whichever overload was used.
                    throw new IllegalArgumentException("The tag for social_card_post_detail is invalid. Received: " + tag);
                }
                case  96: {
                    if("layout/social_card_post_detail_v2_0".equals(tag)) {
                        // The by-name path for id 96 also gets the whole array, as in the
                        // single-view path where the array is built from one view.
                        return BindingsByName.create("app.databinding2.GuidelineButtonBindingImpl", dataBindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for social_card_post_detail_v2 is invalid. Received: " + tag);
                }
            }
        }
        // Reached for every layout other than 95 and 96, including those the single-view overload
        // would handle.
        return null;
    }

  /**
   * Gives the name for a binding variable id. Only 0 is mapped, to "_all", and every other id
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 immediately, so InnerLayoutIdLookup is not initialized for such calls.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs the static initializer of InnerLayoutIdLookup and fills the
    // map. The JVM performs class initialization once, and other threads see the finished map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from HashMap.get and becomes 0. A known tag is unboxed to its
    // resource id. Example: the layout-sw400dp and plain layout tags of the out-of-area state both
    // return the same resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class for the tag-to-resource-id map. A nested class is initialized only on its first
   * use, so the map is built when getLayoutId first needs it, not when DataBinderMapperImpl is
   * loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 107 equals the number of entries: 106 layouts plus the second tag of layout 34.
     * Values are resource ids from LayoutIds, not the local ids stored in layoutIds.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(107);

    static {
      // Keys are the same exact tag strings the bind helpers compare against. If a key is changed
      // here but not in the matching helper case, or the reverse, getLayoutId and getDataBinder
      // disagree about the same view.
      sKeys.put("layout/banner_grid_card_0", LayoutIds.BANNER_GRID_CARD);
      sKeys.put("layout/card_short_catalog_item_0", LayoutIds.CARD_SHORT_CATALOG_ITEM);
      sKeys.put("layout/catalog_item_quickadd_card_0", LayoutIds.CATALOG_ITEM_QUICKADD_CARD);
      sKeys.put("layout/catalog_item_quickadd_card_carousel_0", LayoutIds.CATALOG_ITEM_QUICKADD_CARD_CAROUSEL);
      sKeys.put("layout/delivery_methods_unavailable_view_0", LayoutIds.DELIVERY_METHODS_UNAVAILABLE_VIEW);
      sKeys.put("layout/discovery_card_awareness_banner_carousel_0", LayoutIds.DISCOVERY_CARD_AWARENESS_BANNER_CAROUSEL);
      sKeys.put("layout/discovery_card_awareness_banner_carousel_item_0", LayoutIds.DISCOVERY_CARD_AWARENESS_BANNER_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_awareness_merchant_carousel_0", LayoutIds.DISCOVERY_CARD_AWARENESS_MERCHANT_CAROUSEL);
      sKeys.put("layout/discovery_card_awareness_merchant_carousel_feedback_0", LayoutIds.DISCOVERY_CARD_AWARENESS_MERCHANT_CAROUSEL_FEEDBACK);
      sKeys.put("layout/discovery_card_awareness_merchant_carousel_item_0", LayoutIds.DISCOVERY_CARD_AWARENESS_MERCHANT_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_big_banner_carousel_0", LayoutIds.DISCOVERY_CARD_BIG_BANNER_CAROUSEL);
      sKeys.put("layout/discovery_card_big_banner_carousel_item_0", LayoutIds.DISCOVERY_CARD_BIG_BANNER_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_catalog_item_carousel_v3_0", LayoutIds.DISCOVERY_CARD_CATALOG_ITEM_CAROUSEL_V3);
      sKeys.put("layout/discovery_card_catalog_item_carousel_with_timer_0", LayoutIds.DISCOVERY_CARD_CATALOG_ITEM_CAROUSEL_WITH_TIMER);
      sKeys.put("layout/discovery_card_catalog_item_list_v3_0", LayoutIds.DISCOVERY_CARD_CATALOG_ITEM_LIST_V3);
      sKeys.put("layout/discovery_card_catalog_v3_0", LayoutIds.DISCOVERY_CARD_CATALOG_V3);
      sKeys.put("layout/discovery_card_featured_merchant_carousel_0", LayoutIds.DISCOVERY_CARD_FEATURED_MERCHANT_CAROUSEL);
      sKeys.put("layout/discovery_card_featured_merchant_carousel_item_0", LayoutIds.DISCOVERY_CARD_FEATURED_MERCHANT_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_featured_merchant_item_0", LayoutIds.DISCOVERY_CARD_FEATURED_MERCHANT_ITEM);
      sKeys.put("layout/discovery_card_image_banner_0", LayoutIds.DISCOVERY_CARD_IMAGE_BANNER);
      sKeys.put("layout/discovery_card_image_grid_0", LayoutIds.DISCOVERY_CARD_IMAGE_GRID);
      sKeys.put("layout/discovery_card_info_card_0", LayoutIds.DISCOVERY_CARD_INFO_CARD);
      sKeys.put("layout/discovery_card_info_poster_card_0", LayoutIds.DISCOVERY_CARD_INFO_POSTER_CARD);
      sKeys.put("layout/discovery_card_info_poster_carousel_0", LayoutIds.DISCOVERY_CARD_INFO_POSTER_CAROUSEL);
      sKeys.put("layout/discovery_card_info_tag_carousel_0", LayoutIds.DISCOVERY_CARD_INFO_TAG_CAROUSEL);
      sKeys.put("layout/discovery_card_info_tag_carousel_item_0", LayoutIds.DISCOVERY_CARD_INFO_TAG_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_loading_0", LayoutIds.DISCOVERY_CARD_LOADING);
      sKeys.put("layout/discovery_card_medium_banner_carousel_0", LayoutIds.DISCOVERY_CARD_MEDIUM_BANNER_CAROUSEL);
      sKeys.put("layout/discovery_card_medium_banner_carousel_item_0", LayoutIds.DISCOVERY_CARD_MEDIUM_BANNER_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_medium_banner_item_0", LayoutIds.DISCOVERY_CARD_MEDIUM_BANNER_ITEM);
      sKeys.put("layout/discovery_card_medium_image_banner_0", LayoutIds.DISCOVERY_CARD_MEDIUM_IMAGE_BANNER);
      sKeys.put("layout/discovery_card_merchant_item_carousel_0", LayoutIds.DISCOVERY_CARD_MERCHANT_ITEM_CAROUSEL);
      sKeys.put("layout/discovery_card_merchant_menu_delivery_methods_closed_state_0", LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_CLOSED_STATE);
      // The sw400dp tag and the default tag on the next line map to the same resource id. That is
      // why this map holds one more entry than layoutIds.
      sKeys.put("layout-sw400dp/discovery_card_merchant_menu_delivery_methods_out_of_area_state_0", LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE);
      sKeys.put("layout/discovery_card_merchant_menu_delivery_methods_out_of_area_state_0", LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE);
      sKeys.put("layout/discovery_card_merchant_menu_delivery_methods_schedule_only_state_0", LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE);
      sKeys.put("layout/discovery_card_merchant_menu_delivery_methods_time_slot_state_0", LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_DELIVERY_METHODS_TIME_SLOT_STATE);
      sKeys.put("layout/discovery_card_merchant_menu_item_0", LayoutIds.DISCOVERY_CARD_MERCHANT_MENU_ITEM);
      sKeys.put("layout/discovery_card_merchant_tile_0", LayoutIds.DISCOVERY_CARD_MERCHANT_TILE);
      sKeys.put("layout/discovery_card_merchant_tile_carousel_0", LayoutIds.DISCOVERY_CARD_MERCHANT_TILE_CAROUSEL);
      sKeys.put("layout/discovery_card_merchant_with_carousel_item_0", LayoutIds.DISCOVERY_CARD_MERCHANT_WITH_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_merchant_with_catalog_item_0", LayoutIds.DISCOVERY_CARD_MERCHANT_WITH_CATALOG_ITEM);
      sKeys.put("layout/discovery_card_merchant_with_catalog_items_carousel_0", LayoutIds.DISCOVERY_CARD_MERCHANT_WITH_CATALOG_ITEMS_CAROUSEL);
      sKeys.put("layout/discovery_card_merchant_with_catalog_items_carousel_item_0", LayoutIds.DISCOVERY_CARD_MERCHANT_WITH_CATALOG_ITEMS_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_merchant_with_items_carousel_0", LayoutIds.DISCOVERY_CARD_MERCHANT_WITH_ITEMS_CAROUSEL);
      sKeys.put("layout/discovery_card_operation_0", LayoutIds.DISCOVERY_CARD_OPERATION);
      sKeys.put("layout/discovery_card_price_component_0", LayoutIds.DISCOVERY_CARD_PRICE_COMPONENT);
      sKeys.put("layout/discovery_card_priced_item_0", LayoutIds.DISCOVERY_CARD_PRICED_ITEM);
      sKeys.put("layout/discovery_card_priced_item_carousel_0", LayoutIds.DISCOVERY_CARD_PRICED_ITEM_CAROUSEL);
      sKeys.put("layout/discovery_card_priced_item_delivery_info_0", LayoutIds.DISCOVERY_CARD_PRICED_ITEM_DELIVERY_INFO);
      sKeys.put("layout/discovery_card_related_search_carousel_0", LayoutIds.DISCOVERY_CARD_RELATED_SEARCH_CAROUSEL);
      sKeys.put("layout/discovery_card_related_search_carousel_item_0", LayoutIds.DISCOVERY_CARD_RELATED_SEARCH_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_round_image_carousel_0", LayoutIds.DISCOVERY_CARD_ROUND_IMAGE_CAROUSEL);
      sKeys.put("layout/discovery_card_round_image_carousel_item_0", LayoutIds.DISCOVERY_CARD_ROUND_IMAGE_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_screen_loading_0", LayoutIds.DISCOVERY_CARD_SCREEN_LOADING);
      sKeys.put("layout/discovery_card_search_bar_0", LayoutIds.DISCOVERY_CARD_SEARCH_BAR);
      sKeys.put("layout/discovery_card_search_history_0", LayoutIds.DISCOVERY_CARD_SEARCH_HISTORY);
      sKeys.put("layout/discovery_card_simple_header_0", LayoutIds.DISCOVERY_CARD_SIMPLE_HEADER);
      sKeys.put("layout/discovery_card_simple_merchant_carousel_0", LayoutIds.DISCOVERY_CARD_SIMPLE_MERCHANT_CAROUSEL);
      sKeys.put("layout/discovery_card_simple_merchant_carousel_item_0", LayoutIds.DISCOVERY_CARD_SIMPLE_MERCHANT_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_simple_merchant_list_item_0", LayoutIds.DISCOVERY_CARD_SIMPLE_MERCHANT_LIST_ITEM);
      sKeys.put("layout/discovery_card_simple_section_header_0", LayoutIds.DISCOVERY_CARD_SIMPLE_SECTION_HEADER);
      sKeys.put("layout/discovery_card_small_banner_carousel_0", LayoutIds.DISCOVERY_CARD_SMALL_BANNER_CAROUSEL);
      sKeys.put("layout/discovery_card_small_banner_carousel_item_0", LayoutIds.DISCOVERY_CARD_SMALL_BANNER_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_card_small_catalog_item_carousel_0", LayoutIds.DISCOVERY_CARD_SMALL_CATALOG_ITEM_CAROUSEL);
      sKeys.put("layout/discovery_card_small_catalog_item_list_0", LayoutIds.DISCOVERY_CARD_SMALL_CATALOG_ITEM_LIST);
      sKeys.put("layout/discovery_card_small_icon_grid_0", LayoutIds.DISCOVERY_CARD_SMALL_ICON_GRID);
      sKeys.put("layout/discovery_catalog_simple_carousel_0", LayoutIds.DISCOVERY_CATALOG_SIMPLE_CAROUSEL);
      sKeys.put("layout/discovery_catalog_simple_carousel_item_0", LayoutIds.DISCOVERY_CATALOG_SIMPLE_CAROUSEL_ITEM);
      sKeys.put("layout/discovery_catalog_simple_icon_0", LayoutIds.DISCOVERY_CATALOG_SIMPLE_ICON);
      sKeys.put("layout/groceries_delivery_methods_unavailable_view_0", LayoutIds.GROCERIES_DELIVERY_METHODS_UNAVAILABLE_VIEW);
      sKeys.put("layout/groceries_menu_delivery_methods_out_of_area_state_0", LayoutIds.GROCERIES_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE);
      sKeys.put("layout/groceries_menu_delivery_methods_schedule_only_state_0", LayoutIds.GROCERIES_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE);
      sKeys.put("layout/groceries_price_content_0", LayoutIds.GROCERIES_PRICE_CONTENT);
      sKeys.put("layout/groceries_price_content_atacarejo_0", LayoutIds.GROCERIES_PRICE_CONTENT_ATACAREJO);
      sKeys.put("layout/merchant_grouped_carousel_0", LayoutIds.MERCHANT_GROUPED_CAROUSEL);
      sKeys.put("layout/merchant_grouped_carousel_item_0", LayoutIds.MERCHANT_GROUPED_CAROUSEL_ITEM);
      sKeys.put("layout/merchant_menu_delivery_method_row_0", LayoutIds.MERCHANT_MENU_DELIVERY_METHOD_ROW);
      sKeys.put("layout/merchant_menu_groceries_delivery_methods_row_0", LayoutIds.MERCHANT_MENU_GROCERIES_DELIVERY_METHODS_ROW);
      sKeys.put("layout/merchant_menu_groceries_delivery_methods_schedule_only_state_0", LayoutIds.MERCHANT_MENU_GROCERIES_DELIVERY_METHODS_SCHEDULE_ONLY_STATE);
      sKeys.put("layout/merchant_menu_groceries_delivery_methods_time_slot_state_0", LayoutIds.MERCHANT_MENU_GROCERIES_DELIVERY_METHODS_TIME_SLOT_STATE);
      sKeys.put("layout/merchant_menu_groceries_overall_info_0", LayoutIds.MERCHANT_MENU_GROCERIES_OVERALL_INFO);
      sKeys.put("layout/merchant_menu_groceries_search_card_0", LayoutIds.MERCHANT_MENU_GROCERIES_SEARCH_CARD);
      sKeys.put("layout/merchant_menu_minimum_order_card_0", LayoutIds.MERCHANT_MENU_MINIMUM_ORDER_CARD);
      sKeys.put("layout/merchant_menu_overall_info_card_0", LayoutIds.MERCHANT_MENU_OVERALL_INFO_CARD);
      sKeys.put("layout/merchant_menu_quick_commerce_delivery_method_0", LayoutIds.MERCHANT_MENU_QUICK_COMMERCE_DELIVERY_METHOD);
      sKeys.put("layout/merchant_menu_rating_card_0", LayoutIds.MERCHANT_MENU_RATING_CARD);
      sKeys.put("layout/merchant_menu_recent_without_rating_card_0", LayoutIds.MERCHANT_MENU_RECENT_WITHOUT_RATING_CARD);
      sKeys.put("layout/price_tag_view_0", LayoutIds.PRICE_TAG_VIEW);
      sKeys.put("layout/quick_commerce_overall_info_0", LayoutIds.QUICK_COMMERCE_OVERALL_INFO);
      sKeys.put("layout/rectangle_price_tag_0", LayoutIds.RECTANGLE_PRICE_TAG);
      sKeys.put("layout/short_catalog_item_carousel_0", LayoutIds.SHORT_CATALOG_ITEM_CAROUSEL);
      sKeys.put("layout/showcase_item_image_0", LayoutIds.SHOWCASE_ITEM_IMAGE);
      sKeys.put("layout/social_card_0", LayoutIds.SOCIAL_CARD);
      sKeys.put("layout/social_card_content_0", LayoutIds.SOCIAL_CARD_CONTENT);
      sKeys.put("layout/social_card_post_detail_0", LayoutIds.SOCIAL_CARD_POST_DETAIL);
      sKeys.put("layout/social_card_post_detail_v2_0", LayoutIds.SOCIAL_CARD_POST_DETAIL_V2);
      sKeys.put("layout/social_card_video_content_0", LayoutIds.SOCIAL_CARD_VIDEO_CONTENT);
      sKeys.put("layout/social_image_card_0", LayoutIds.SOCIAL_IMAGE_CARD);
      sKeys.put("layout/social_post_card_0", LayoutIds.SOCIAL_POST_CARD);
      sKeys.put("layout/social_post_card_v2_0", LayoutIds.SOCIAL_POST_CARD_V2);
      sKeys.put("layout/voucher_card_list_0", LayoutIds.VOUCHER_CARD_LIST);
      sKeys.put("layout/voucher_card_list_empty_item_0", LayoutIds.VOUCHER_CARD_LIST_EMPTY_ITEM);
      sKeys.put("layout/voucher_card_list_item_0", LayoutIds.VOUCHER_CARD_LIST_ITEM);
      sKeys.put("layout/voucher_card_list_item_tag_0", LayoutIds.VOUCHER_CARD_LIST_ITEM_TAG);
      sKeys.put("layout/waiting_legacy_image_banner_card_0", LayoutIds.WAITING_LEGACY_IMAGE_BANNER_CARD);
      // Last entry; the put calls above add up to 107 keys, matching the capacity given for the
      // map.
      sKeys.put("layout/waiting_legacy_info_banner_card_0", LayoutIds.WAITING_LEGACY_INFO_BANNER_CARD);
    }
  }
}
