/*
 * Turns a root view's tag into a layout id, and a layout id plus tag into the class name of a
 * binding. It also lists the further mappers this one depends on. getLayoutId resolves a tag such
 * as "layout/shopping_list_toolbar_0" through the InnerLayoutIdLookup map. getDataBinder maps the
 * layout id to a case index through layoutIds, checks the view's tag against the strings that case
 * accepts, and passes the matching class name to BindingsByName.create. Both tables are static,
 * filled once when their class initializes and only read afterwards, so they must stay in step
 * with each other and with the switch literals.
 */
package br.com.miretec.groceries.commons.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources.ids9.BindingVariables;


/**
 * No instance fields are kept, so every instance gives the same answers, driven by the two static
 * tables and the fixed dependency list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to the local index used in getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(29);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
    // getDataBinder reads as an unlisted layout, so no layout may be given index 0. The capacity
    // of 29 equals the number of puts, and each index from 1 to 29 has exactly one case in the
    // switch.
    layoutIds.put(BindingVariables.groceries_atacarejo_item_info, 1);
    layoutIds.put(BindingVariables.groceries_category_list, 2);
    layoutIds.put(BindingVariables.groceries_category_list_item, 3);
    layoutIds.put(BindingVariables.groceries_item_details_coach_mark_popup_view, 4);
    layoutIds.put(BindingVariables.groceries_item_details_content, 5);
    layoutIds.put(BindingVariables.groceries_item_details_fragment, 6);
    layoutIds.put(BindingVariables.groceries_item_details_image_item, 7);
    layoutIds.put(BindingVariables.groceries_item_observation, 8);
    layoutIds.put(BindingVariables.groceries_onboarding_create_shopping_list_bottom_dialog, 9);
    layoutIds.put(BindingVariables.groceries_onboarding_create_shopping_list_item, 10);
    layoutIds.put(BindingVariables.groceries_onboarding_shopping_list_bottom_dialog, 11);
    layoutIds.put(BindingVariables.groceries_replacement_by_item_details_view, 12);
    layoutIds.put(BindingVariables.groceries_search_section, 13);
    layoutIds.put(BindingVariables.groceries_shopping_list_bottom_dialog, 14);
    layoutIds.put(BindingVariables.groceries_shopping_list_comparator_available_item, 15);
    layoutIds.put(BindingVariables.groceries_shopping_list_comparator_divider_item, 16);
    layoutIds.put(BindingVariables.groceries_shopping_list_comparator_fragment_tabs, 17);
    layoutIds.put(BindingVariables.groceries_shopping_list_comparator_items_fragment, 18);
    layoutIds.put(BindingVariables.groceries_shopping_list_comparator_unavailable_item, 19);
    layoutIds.put(BindingVariables.groceries_shopping_list_create_item, 20);
    layoutIds.put(BindingVariables.groceries_shopping_list_details_content, 21);
    layoutIds.put(BindingVariables.groceries_shopping_list_details_fragment, 22);
    layoutIds.put(BindingVariables.groceries_shopping_list_details_item, 23);
    layoutIds.put(BindingVariables.groceries_shopping_list_empty_item, 24);
    layoutIds.put(BindingVariables.groceries_shopping_list_item, 25);
    layoutIds.put(BindingVariables.groceries_shopping_settings_item, 26);
    layoutIds.put(BindingVariables.groceries_simple_bottom_dialog, 27);
    layoutIds.put(BindingVariables.shopping_list_save_dialog, 28);
    layoutIds.put(BindingVariables.shopping_list_toolbar, 29);
  }

  /**
   * Builds the dependency list in call order. Three mappers are constructed directly and nineteen
   * are passed by fully qualified class name to DependencyMappers.add, 22 calls in all, which
   * matches the initial capacity of 22. Adding a mapper means one more call here, with the
   * capacity raised to keep it exact.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // Referenced as a type, so this mapper is a compile-time dependency of this class, whereas the
    // entries added by name appear here only as strings.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.valredex.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.deeplink.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.filter.api.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.itemdetails.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.replacements.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceriessearch.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
    // Another directly constructed mapper, placed between name-based ones; its position in the
    // list follows the order of these calls.
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.waiting.payment.android.DataBinderMapperImpl");
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Two lookups decide the result: layoutIds gives an index from 1 to 29, and the tag then picks
   * the class name within that case. For example, BindingVariables.shopping_list_toolbar gives
   * index 29, and the tag "layout/shopping_list_toolbar_0" then selects
   * "app.databinding9.TitleBindingImpl". Unlisted ids give 0 and go straight to the null return,
   * so this method never throws for layouts outside its table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed, so views of other layouts need
      // not carry a tag at all.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag can match no case, so this fails at once with an
      // unchecked exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a null-safe comparison is kept and a tag of
      // any other type simply fails to match. Such a tag reaches the case's
      // IllegalArgumentException, whose message includes the received value.
      switch(localizedLayoutId) {
        case  1: {
          // Tags start with the resource folder name and end in "_0", so the same layout inflated
          // from a differently qualified folder carries a different tag and needs its own
          // comparison.
          if("layout/groceries_atacarejo_item_info_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.SummaryBindingImpl", component, view);
          }
          // Reached when the layout id is listed but the tag equals none of the strings this case
          // accepts, for instance a tag from a folder variant that has no comparison here.
          throw new IllegalArgumentException("The tag for groceries_atacarejo_item_info is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/groceries_category_list_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.RecyclerViewBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_category_list is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/groceries_category_list_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ImageRowBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_category_list_item is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/groceries_item_details_coach_mark_popup_view_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ItemDetailBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_item_details_coach_mark_popup_view is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/groceries_item_details_content_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.GroceriesItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_item_details_content is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/groceries_item_details_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ItemDetailsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_item_details_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/groceries_item_details_image_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ShoppingListHeaderBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_item_details_image_item is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/groceries_item_observation_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.InputBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_item_observation is invalid. Received: " + tag);
        }
        case  9: {
          // This layout has two tags, the w360dp-qualified one tested first and the default one
          // second, each bound to a different class name. Both tags map to the same id in sKeys,
          // so only this second comparison tells the variants apart.
          if("layout-w360dp/groceries_onboarding_create_shopping_list_bottom_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.FenriRioBinding2", component, view);
          }
          if("layout/groceries_onboarding_create_shopping_list_bottom_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.FenriRioBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_onboarding_create_shopping_list_bottom_dialog is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/groceries_onboarding_create_shopping_list_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ShoppingItemTextBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_onboarding_create_shopping_list_item is invalid. Received: " + tag);
        }
        case  11: {
          // Same two-tag pattern as case 9, with the default tag tested first; the order has no
          // effect because the two strings can never both equal the tag.
          if("layout/groceries_onboarding_shopping_list_bottom_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.FenriRioCardBinding", component, view);
          }
          if("layout-w360dp/groceries_onboarding_shopping_list_bottom_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.FenriRioScrollBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_onboarding_shopping_list_bottom_dialog is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/groceries_replacement_by_item_details_view_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ItemSettingsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_by_item_details_view is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/groceries_search_section_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.GamifiedDiscountBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_search_section is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/groceries_shopping_list_bottom_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.LoadingCategoryBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_bottom_dialog is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/groceries_shopping_list_comparator_available_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ProductCardBindingImpl2", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_comparator_available_item is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/groceries_shopping_list_comparator_divider_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.CardHeaderBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_comparator_divider_item is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/groceries_shopping_list_comparator_fragment_tabs_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.GroceriesShoppingListBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_comparator_fragment_tabs is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/groceries_shopping_list_comparator_items_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.GroceriesListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_comparator_items_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/groceries_shopping_list_comparator_unavailable_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ShoppingItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_comparator_unavailable_item is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/groceries_shopping_list_create_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.StepBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_create_item is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/groceries_shopping_list_details_content_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ShoppingListBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_details_content is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/groceries_shopping_list_details_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.GroceriesShoppingListBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_details_fragment is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/groceries_shopping_list_details_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.GroceriesListDetailsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_details_item is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/groceries_shopping_list_empty_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.GroceriesSingleViewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_empty_item is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/groceries_shopping_list_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.LayoutShoppingSettingsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_list_item is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/groceries_shopping_settings_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ShoppingSettingsItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_shopping_settings_item is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/groceries_simple_bottom_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.ActionFooterBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for groceries_simple_bottom_dialog is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/shopping_list_save_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.SearchFormBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_list_save_dialog is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/shopping_list_toolbar_0".equals(tag)) {
            return BindingsByName.create("app.databinding9.TitleBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_list_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in layoutIds, since every index from 1 to 29 lands
    // in a case that either returns or throws.
    return null;
  }

  /**
   * Handles the multi-view form of the call. A null or empty array returns null at once. For a
   * listed layout, only the first view's tag is checked, and a null tag throws. No binding is
   * created from an array here, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all"; every other id yields null, as this mapper keeps no
    // other variable names.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Inverse of the tag literals in getDataBinder. It returns the layout id for a known tag, and 0
   * when the tag is null or unknown, so 0 serves as the not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tested before the lookup so a null tag returns 0 without touching the map, and without
    // triggering initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so the map is built on the first
    // getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit null test
    // before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Java runs a nested class's static initializer only on first use, which keeps building this map
   * out of the outer class's own initialization. Class initialization also makes the filled map
   * visible to every thread, and nothing writes to it afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 31 equals the number of puts: 29 layouts, two of which are listed under two
     * tags each.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(31);

    static {
      // Each key must match the literal in getDataBinder character for character. A tag present
      // here but missing from the switch would resolve to an id and then fail there with
      // IllegalArgumentException.
      sKeys.put("layout/groceries_atacarejo_item_info_0", BindingVariables.groceries_atacarejo_item_info);
      sKeys.put("layout/groceries_category_list_0", BindingVariables.groceries_category_list);
      sKeys.put("layout/groceries_category_list_item_0", BindingVariables.groceries_category_list_item);
      sKeys.put("layout/groceries_item_details_coach_mark_popup_view_0", BindingVariables.groceries_item_details_coach_mark_popup_view);
      sKeys.put("layout/groceries_item_details_content_0", BindingVariables.groceries_item_details_content);
      sKeys.put("layout/groceries_item_details_fragment_0", BindingVariables.groceries_item_details_fragment);
      sKeys.put("layout/groceries_item_details_image_item_0", BindingVariables.groceries_item_details_image_item);
      sKeys.put("layout/groceries_item_observation_0", BindingVariables.groceries_item_observation);
      // This tag and the next share one layout id, so getLayoutId returns the same value for both;
      // telling the w360dp variant apart is left to getDataBinder's second tag comparison.
      sKeys.put("layout-w360dp/groceries_onboarding_create_shopping_list_bottom_dialog_0", BindingVariables.groceries_onboarding_create_shopping_list_bottom_dialog);
      sKeys.put("layout/groceries_onboarding_create_shopping_list_bottom_dialog_0", BindingVariables.groceries_onboarding_create_shopping_list_bottom_dialog);
      sKeys.put("layout/groceries_onboarding_create_shopping_list_item_0", BindingVariables.groceries_onboarding_create_shopping_list_item);
      sKeys.put("layout/groceries_onboarding_shopping_list_bottom_dialog_0", BindingVariables.groceries_onboarding_shopping_list_bottom_dialog);
      // Second tag for the same layout id as the line above, mirroring the pair for the
      // create-list dialog; both entries must stay in step with case 11.
      sKeys.put("layout-w360dp/groceries_onboarding_shopping_list_bottom_dialog_0", BindingVariables.groceries_onboarding_shopping_list_bottom_dialog);
      sKeys.put("layout/groceries_replacement_by_item_details_view_0", BindingVariables.groceries_replacement_by_item_details_view);
      sKeys.put("layout/groceries_search_section_0", BindingVariables.groceries_search_section);
      sKeys.put("layout/groceries_shopping_list_bottom_dialog_0", BindingVariables.groceries_shopping_list_bottom_dialog);
      sKeys.put("layout/groceries_shopping_list_comparator_available_item_0", BindingVariables.groceries_shopping_list_comparator_available_item);
      sKeys.put("layout/groceries_shopping_list_comparator_divider_item_0", BindingVariables.groceries_shopping_list_comparator_divider_item);
      sKeys.put("layout/groceries_shopping_list_comparator_fragment_tabs_0", BindingVariables.groceries_shopping_list_comparator_fragment_tabs);
      sKeys.put("layout/groceries_shopping_list_comparator_items_fragment_0", BindingVariables.groceries_shopping_list_comparator_items_fragment);
      sKeys.put("layout/groceries_shopping_list_comparator_unavailable_item_0", BindingVariables.groceries_shopping_list_comparator_unavailable_item);
      sKeys.put("layout/groceries_shopping_list_create_item_0", BindingVariables.groceries_shopping_list_create_item);
      sKeys.put("layout/groceries_shopping_list_details_content_0", BindingVariables.groceries_shopping_list_details_content);
      sKeys.put("layout/groceries_shopping_list_details_fragment_0", BindingVariables.groceries_shopping_list_details_fragment);
      sKeys.put("layout/groceries_shopping_list_details_item_0", BindingVariables.groceries_shopping_list_details_item);
      sKeys.put("layout/groceries_shopping_list_empty_item_0", BindingVariables.groceries_shopping_list_empty_item);
      sKeys.put("layout/groceries_shopping_list_item_0", BindingVariables.groceries_shopping_list_item);
      sKeys.put("layout/groceries_shopping_settings_item_0", BindingVariables.groceries_shopping_settings_item);
      sKeys.put("layout/groceries_simple_bottom_dialog_0", BindingVariables.groceries_simple_bottom_dialog);
      // The last two tags lack the groceries_ prefix but follow the same "layout/<name>_0" pattern
      // and resolve exactly like the others.
      sKeys.put("layout/shopping_list_save_dialog_0", BindingVariables.shopping_list_save_dialog);
      sKeys.put("layout/shopping_list_toolbar_0", BindingVariables.shopping_list_toolbar);
    }
  }
}
