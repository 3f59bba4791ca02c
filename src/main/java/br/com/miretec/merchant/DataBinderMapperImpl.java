/*
 * Maps layout resource ids from MerchantViewIds to binding objects for thirteen layouts, and names
 * the other mappers this one depends on. A layout id is first turned into a local index from 1 to
 * 13 by layoutIds, and that index picks a switch case. The case checks the root view's tag string
 * before it creates the binding, either by class name through BindingsByName or by constructing
 * TwoTextViewBindingImpl or FiveViewBindingImpl directly. getLayoutId works the other way, from a
 * tag string back to the resource id, through a separate lazily built map, so both tables must
 * list the same layouts and tags for a lookup to round-trip.
 */
package br.com.miretec.merchant;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resources.MerchantViewIds;

import merchant.menu.databinding.TwoTextViewBindingImpl;
import merchant.menu.databinding.FiveViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the switch indexes used by both getDataBinder
   * methods. SparseIntArray.get returns 0 for a missing key, so 0 means "not one of ours" and the
   * indexes start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Each index here must match the case of the same number below and the tag that case checks.
    // For example, merchantInfoCardView maps to 8, and case 8 accepts only the tag
    // layout/merchant_info_card_view_0.
    layoutIds.put(MerchantViewIds.merchantAddressInfoView, 1);
    layoutIds.put(MerchantViewIds.merchantExtraInformationCardView, 2);
    layoutIds.put(MerchantViewIds.merchantInfoCardItemBigTitleView, 3);
    layoutIds.put(MerchantViewIds.merchantInfoCardItemImageSubtitleView, 4);
    layoutIds.put(MerchantViewIds.merchantInfoCardItemSoftTitleView, 5);
    layoutIds.put(MerchantViewIds.merchantInfoCardItemTitleItemView, 6);
    layoutIds.put(MerchantViewIds.merchantInfoCardTitleSubtitleItemsView, 7);
    layoutIds.put(MerchantViewIds.merchantInfoCardView, 8);
    layoutIds.put(MerchantViewIds.merchantInfoViewMoreView, 9);
    layoutIds.put(MerchantViewIds.merchantOtherInformationCardView, 10);
    layoutIds.put(MerchantViewIds.merchantWithoutRatingView, 11);
    layoutIds.put(MerchantViewIds.restaurantEvaluationLayout, 12);
    layoutIds.put(MerchantViewIds.viewRestaurantTop, 13);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of entries added. The base adapters mapper is instantiated
    // directly, while the other four are handed to DependencyMappers.add as fully qualified
    // class-name strings rather than referenced as types.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
    return result;
  }

  /**
   * Resolves a single root view to its binding. An unknown layoutId reads 0 from layoutIds and
   * returns null. For a known id the view must carry a tag: a null tag throws RuntimeException,
   * and a tag that is not exactly the expected string throws IllegalArgumentException naming the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 8, 11 and 13 wrap the single view in a one-element array, the same shape the View[]
      // overload passes; every other case passes the view itself.
      switch(id) {
        case  1: {
          // equals is called on the literal, so a tag of any non-String type simply fails the test
          // and ends in IllegalArgumentException rather than ClassCastException.
          if("layout/merchant_address_info_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantAddressInfoViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_address_info_view is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/merchant_extra_information_card_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantExtraInformationCardViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_extra_information_card_view is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/merchant_info_card_item_big_title_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantInfoCardItemBigTitleViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_info_card_item_big_title_view is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/merchant_info_card_item_image_subtitle_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantInfoCardItemImageSubtitleViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_info_card_item_image_subtitle_view is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/merchant_info_card_item_soft_title_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantInfoCardItemSoftTitleViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_info_card_item_soft_title_view is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/merchant_info_card_item_titleitem_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantInfoCardItemTitleItemViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_info_card_item_titleitem_view is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/merchant_info_card_title_subtitle_items_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantInfoCardTitleSubtitleItemsViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_info_card_title_subtitle_items_view is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/merchant_info_card_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantInfoCardViewBinding", component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merchant_info_card_view is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/merchant_info_view_more_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantInfoViewMoreViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_info_view_more_view is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/merchant_other_information_card_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantOtherInformationCardViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_other_information_card_view is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/merchant_without_rating_view_0".equals(tag)) {
            // Built directly from the imported class instead of by name; only the
            // merchant_without_rating_view tag reaches it.
            return new TwoTextViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merchant_without_rating_view is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/restaurant_evaluation_layout_0".equals(tag)) {
            // The only case that constructs a binding directly from a bare view rather than an
            // array.
            return new FiveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_evaluation_layout is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/view_restaurant_top_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.RestaurantInfoBindingImpl", component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_restaurant_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every index from 1 to 13 either returns or
    // throws inside its case.
    return null;
  }

  /**
   * Overload for bindings built from several root views, with views[0] supplying the tag. Only
   * indexes 8, 11 and 13 have cases here, so any other known layout with a valid tag falls out of
   * the switch and returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] cannot fail; a null or empty array returns null
    // even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  8: {
          if("layout/merchant_info_card_view_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.MerchantInfoCardViewBinding", component, views);
          }
          throw new IllegalArgumentException("The tag for merchant_info_card_view is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/merchant_without_rating_view_0".equals(tag)) {
            return new TwoTextViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merchant_without_rating_view is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/view_restaurant_top_0".equals(tag)) {
            return BindingsByName.create("merchant.menu.databinding.RestaurantInfoBindingImpl", component, views);
          }
          throw new IllegalArgumentException("The tag for view_restaurant_top is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Turns a tag string such as layout/merchant_info_card_view_0 into
   * MerchantViewIds.merchantInfoCardView. A null or unrecognised tag gives 0, the same value
   * layoutIds uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initialiser, so the string map is
    // built only when a non-null tag is actually looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for an unknown key, and the check keeps the auto-unboxing from throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 13 fits the thirteen tags. Keys must equal the strings checked in getDataBinder
     * character for character, since both sides compare with plain equals.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/merchant_address_info_view_0", MerchantViewIds.merchantAddressInfoView);
      sKeys.put("layout/merchant_extra_information_card_view_0", MerchantViewIds.merchantExtraInformationCardView);
      sKeys.put("layout/merchant_info_card_item_big_title_view_0", MerchantViewIds.merchantInfoCardItemBigTitleView);
      sKeys.put("layout/merchant_info_card_item_image_subtitle_view_0", MerchantViewIds.merchantInfoCardItemImageSubtitleView);
      sKeys.put("layout/merchant_info_card_item_soft_title_view_0", MerchantViewIds.merchantInfoCardItemSoftTitleView);
      sKeys.put("layout/merchant_info_card_item_titleitem_view_0", MerchantViewIds.merchantInfoCardItemTitleItemView);
      sKeys.put("layout/merchant_info_card_title_subtitle_items_view_0", MerchantViewIds.merchantInfoCardTitleSubtitleItemsView);
      sKeys.put("layout/merchant_info_card_view_0", MerchantViewIds.merchantInfoCardView);
      sKeys.put("layout/merchant_info_view_more_view_0", MerchantViewIds.merchantInfoViewMoreView);
      sKeys.put("layout/merchant_other_information_card_view_0", MerchantViewIds.merchantOtherInformationCardView);
      sKeys.put("layout/merchant_without_rating_view_0", MerchantViewIds.merchantWithoutRatingView);
      sKeys.put("layout/restaurant_evaluation_layout_0", MerchantViewIds.restaurantEvaluationLayout);
      sKeys.put("layout/view_restaurant_top_0", MerchantViewIds.viewRestaurantTop);
    }
  }
}
