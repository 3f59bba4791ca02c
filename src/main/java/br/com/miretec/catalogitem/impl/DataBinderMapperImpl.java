/*
 * Binds the fourteen catalog-item layouts listed in CatalogItemLayoutIds to their binding classes.
 * Three tables must agree for each layout. layoutIds turns a resource id into a local constant
 * from 1 to 14. The switch in getDataBinder pairs that constant with the exact tag its root view
 * must carry and the binding to build. InnerLayoutIdLookup maps that same tag back to the resource
 * id for getLayoutId. Adding or renaming a layout means changing the constant, both static blocks
 * and the switch case together. Layouts outside the tables yield null or 0, and
 * collectDependencies lists eighteen further mappers.
 */
package br.com.miretec.catalogitem.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;

import app.ui.binding8.CatalogItemBottomItemBinding;
import app.ui.binding8.CatalogItemCardCategoryBinding;
import app.ui.binding8.SearchFieldBindingImpl;
import app.ui.binding8.ScrollableListBindingImpl;
import app.ui.binding8.SmallQuantityButtonBinding;

import java.util.ArrayList;
import java.util.List;

import cataloglayouts.CatalogItemLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1 since SparseIntArray.get answers 0 for an unmapped key; a constant of 0
   * would make its layout look foreign, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_CATALOGITEMBOTTOMITEM = 1;

  private static final int LAYOUT_CATALOGITEMCARDCATEGORY = 2;

  private static final int LAYOUT_CATALOGITEMCARDDETAILSSECTION = 3;

  private static final int LAYOUT_CATALOGITEMCARDITEM = 4;

  private static final int LAYOUT_CATALOGITEMMERCHANTINFODETAILS = 5;

  private static final int LAYOUT_DALREDOR = 6;

  private static final int LAYOUT_DISHDIETARYRESTRICTIONSDETAILDIALOG = 7;

  private static final int LAYOUT_DISHFRAGMENT = 8;

  private static final int LAYOUT_DISHIMAGEFRAGMENT = 9;

  private static final int LAYOUT_DISPOSABLETABLEWAREDIALOG = 10;

  private static final int LAYOUT_ITEMDETAILDISHDIETARYRESTRICTION = 11;

  private static final int LAYOUT_ITEMDISHDIETARYRESTRICTIONICON = 12;

  private static final int LAYOUT_ITEMDISHDIETARYRESTRICTIONSDETAIL = 13;

  private static final int LAYOUT_SMALLQUANTITYBUTTON = 14;

  /**
   * Keyed by resource id and valued by the local constants above; sized for the fourteen entries
   * put in the static block.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // If two CatalogItemLayoutIds fields held the same id, the later put would replace the earlier
    // one and only the later layout would bind.
    layoutIds.put(CatalogItemLayoutIds.catalogItemBottomItemLayoutId, LAYOUT_CATALOGITEMBOTTOMITEM);
    layoutIds.put(CatalogItemLayoutIds.catalogItemCardCategoryLayoutId, LAYOUT_CATALOGITEMCARDCATEGORY);
    layoutIds.put(CatalogItemLayoutIds.catalogItemCardDetailsSectionLayoutId, LAYOUT_CATALOGITEMCARDDETAILSSECTION);
    layoutIds.put(CatalogItemLayoutIds.catalogItemCardItemLayoutId, LAYOUT_CATALOGITEMCARDITEM);
    layoutIds.put(CatalogItemLayoutIds.catalogItemMerchantInfoDetailsLayoutId, LAYOUT_CATALOGITEMMERCHANTINFODETAILS);
    layoutIds.put(CatalogItemLayoutIds.dalreDorLayoutId, LAYOUT_DALREDOR);
    layoutIds.put(CatalogItemLayoutIds.dishDietaryRestrictionsDetailDialogLayoutId, LAYOUT_DISHDIETARYRESTRICTIONSDETAILDIALOG);
    layoutIds.put(CatalogItemLayoutIds.dishFragmentLayoutId, LAYOUT_DISHFRAGMENT);
    layoutIds.put(CatalogItemLayoutIds.dishImageFragmentLayoutId, LAYOUT_DISHIMAGEFRAGMENT);
    layoutIds.put(CatalogItemLayoutIds.disposableTablewareDialogLayoutId, LAYOUT_DISPOSABLETABLEWAREDIALOG);
    layoutIds.put(CatalogItemLayoutIds.itemDetailDishDietaryRestrictionLayoutId, LAYOUT_ITEMDETAILDISHDIETARYRESTRICTION);
    layoutIds.put(CatalogItemLayoutIds.itemDishDietaryRestrictionIconLayoutId, LAYOUT_ITEMDISHDIETARYRESTRICTIONICON);
    layoutIds.put(CatalogItemLayoutIds.itemDishDietaryRestrictionsDetailLayoutId, LAYOUT_ITEMDISHDIETARYRESTRICTIONSDETAIL);
    layoutIds.put(CatalogItemLayoutIds.smallQuantityButtonLayoutId, LAYOUT_SMALLQUANTITYBUTTON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 equals the entries appended below: the base-adapters mapper, sixteen added by
    // class name through DependencyMappers, and the navigation mapper built directly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.valredex.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.discovery.legacy.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceriessearch.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.list.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.waiting.payment.android.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: catalogItemCardItemLayoutId maps to 4 and selects the catalog_item_card_item case,
    // while an id from another module maps to 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root view has no tag cannot be checked against its expected tag, so
      // it fails here before reaching the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only when the tag equals the expected layout tag and
      // otherwise throws IllegalArgumentException; no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_CATALOGITEMBOTTOMITEM: {
          if ("layout/catalog_item_bottom_item_0".equals(tag)) {
            // Some cases call a binding constructor directly, while others pass a class-name
            // string to BindingsByName.create with the same component and view.
            return new CatalogItemBottomItemBinding(bindingComponent, view);
          }
          // Reached when the id is mapped but the root view carries another tag, for example a
          // view from a different layout passed with this id; the message names the expected
          // layout and the tag received.
          throw new IllegalArgumentException("The tag for catalog_item_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEMCARDCATEGORY: {
          if ("layout/catalog_item_card_category_0".equals(tag)) {
            return new CatalogItemCardCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_card_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEMCARDDETAILSSECTION: {
          if ("layout/catalog_item_card_details_section_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding8.CatalogItemCardDetailsSectionBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_card_details_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEMCARDITEM: {
          if ("layout/catalog_item_card_item_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding8.CatalogItemCardItemBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEMMERCHANTINFODETAILS: {
          if ("layout/catalog_item_merchant_info_details_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding8.RestaurantEvaluationBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_merchant_info_details is invalid. Received: " + tag);
        }
        // This case accepts the catalog_item_observation tag, which InnerLayoutIdLookup maps back
        // to dalreDorLayoutId, so the round trip through getLayoutId lands here.
        case  LAYOUT_DALREDOR: {
          if ("layout/catalog_item_observation_0".equals(tag)) {
            return new SearchFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_observation is invalid. Received: " + tag);
        }
        case  LAYOUT_DISHDIETARYRESTRICTIONSDETAILDIALOG: {
          if ("layout/dish_dietary_restrictions_detail_dialog_0".equals(tag)) {
            return new ScrollableListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dish_dietary_restrictions_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DISHFRAGMENT: {
          if ("layout/dish_fragment_0".equals(tag)) {
            return BindingsByName.create("dishbinding.DishFragmentBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dish_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISHIMAGEFRAGMENT: {
          if ("layout/dish_image_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding8.ProductPhotoBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dish_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPOSABLETABLEWAREDIALOG: {
          if ("layout/disposable_tableware_dialog_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding8.DisposableTablewareDialogBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for disposable_tableware_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILDISHDIETARYRESTRICTION: {
          if ("layout/item_detail_dish_dietary_restriction_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding8.ItemDetailDishDietaryRestrictionBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_dish_dietary_restriction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISHDIETARYRESTRICTIONICON: {
          if ("layout/item_dish_dietary_restriction_icon_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding8.ItemDishDietaryRestrictionIconBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dish_dietary_restriction_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISHDIETARYRESTRICTIONSDETAIL: {
          if ("layout/item_dish_dietary_restrictions_detail_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding8.ItemDishDietaryRestrictionsDetailBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dish_dietary_restrictions_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLQUANTITYBUTTON: {
          if ("layout/small_quantity_button_0".equals(tag)) {
            return new SmallQuantityButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for small_quantity_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIds, since every mapped constant has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a mapped layout only the first view's tag is required, but the array form builds no
    // binding for any of these layouts, so the result is null even when the tag is present.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only binding-resource id 0 has a name here; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value SparseIntArray uses for unmapped ids, so
    // feeding that result to getDataBinder returns null.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dish_fragment_0" returns dishFragmentLayoutId, while
    // "layout/dish_fragment_1" is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map lives in a nested class so it is filled on the first getLayoutId call rather than when
   * the mapper class loads, as Java initializes a class on first access to its static field.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its keys must be the same tag strings the switch compares against, each mapped to the
     * resource id that layoutIds turns into the matching case.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/catalog_item_bottom_item_0", CatalogItemLayoutIds.catalogItemBottomItemLayoutId);
      sKeys.put("layout/catalog_item_card_category_0", CatalogItemLayoutIds.catalogItemCardCategoryLayoutId);
      sKeys.put("layout/catalog_item_card_details_section_0", CatalogItemLayoutIds.catalogItemCardDetailsSectionLayoutId);
      sKeys.put("layout/catalog_item_card_item_0", CatalogItemLayoutIds.catalogItemCardItemLayoutId);
      sKeys.put("layout/catalog_item_merchant_info_details_0", CatalogItemLayoutIds.catalogItemMerchantInfoDetailsLayoutId);
      sKeys.put("layout/catalog_item_observation_0", CatalogItemLayoutIds.dalreDorLayoutId);
      sKeys.put("layout/dish_dietary_restrictions_detail_dialog_0", CatalogItemLayoutIds.dishDietaryRestrictionsDetailDialogLayoutId);
      sKeys.put("layout/dish_fragment_0", CatalogItemLayoutIds.dishFragmentLayoutId);
      sKeys.put("layout/dish_image_fragment_0", CatalogItemLayoutIds.dishImageFragmentLayoutId);
      sKeys.put("layout/disposable_tableware_dialog_0", CatalogItemLayoutIds.disposableTablewareDialogLayoutId);
      sKeys.put("layout/item_detail_dish_dietary_restriction_0", CatalogItemLayoutIds.itemDetailDishDietaryRestrictionLayoutId);
      sKeys.put("layout/item_dish_dietary_restriction_icon_0", CatalogItemLayoutIds.itemDishDietaryRestrictionIconLayoutId);
      sKeys.put("layout/item_dish_dietary_restrictions_detail_0", CatalogItemLayoutIds.itemDishDietaryRestrictionsDetailLayoutId);
      sKeys.put("layout/small_quantity_button_0", CatalogItemLayoutIds.smallQuantityButtonLayoutId);
    }
  }
}
