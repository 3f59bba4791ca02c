/*
 * Resolves fifteen layout ids from replacementslayout.GroceriesLayouts, and their root-view tag
 * strings, to binding objects, and lists thirteen other mappers that go with it. getDataBinder
 * maps a resource id to a local number from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP and requires
 * the exact tag string for that layout. It then calls the binding's constructor, or for four
 * layouts asks BindingsByName.create for it by class name. getLayoutId goes from a tag string back
 * to the resource id through the lazily loaded InnerLayoutIdLookup table. The two tables and the
 * switch must list the same layouts.
 */
package br.com.miretec.groceries.replacements.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.BindingsByName;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the entries: the base adapters mapper, ten class-name strings,
    // the navigation mapper, and one more string. The list keeps this order. The ten strings
    // include br.com.miretec.groceries.replacements.DataBinderMapperImpl, whose own getLayoutId
    // returns 0 for every tag.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceries.replacements.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.groceriessearch.DataBinderMapperImpl");
    // The navigation mapper is constructed directly rather than named by string, so its class must
    // be on the compile classpath. It sits between the groceriessearch and order.delivery.commons
    // entries.
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    return result;
  }

  /**
   * Returns null for a layout id outside the lookup. For one of the fifteen layouts, it throws if
   * the tag is null or is not that layout's exact string; otherwise it returns the binding for
   * that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the local numbers start at 1, so 0 marks
    // a layout from elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so views of other
      // layouts may carry any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GROCERIESREFUNDPREFERENCESDIALOG: {
          // For example, a tag of "layout/groceries_refund_preferences_dialog_0" returns a
          // ScrollableLayoutBinding. A tag of "layout/groceries_refund_preferences_dialog_1", or
          // any non-String tag, fails this equals check and reaches the throw.
          if ("layout/groceries_refund_preferences_dialog_0".equals(tag)) {
            return new app.groceries.databinding2.ScrollableLayoutBinding(bindingComponent, view);
          }
          // The message joins the layout name with the received tag through string concatenation,
          // so it shows the tag's toString value.
          throw new IllegalArgumentException("The tag for groceries_refund_preferences_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTBYITEMDIALOG: {
          if ("layout/groceries_replacement_by_item_dialog_0".equals(tag)) {
            return new app.groceries.databinding2.GroceriesReplacementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_by_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTBYITEMDIALOGCONTENT: {
          if ("layout/groceries_replacement_by_item_dialog_content_0".equals(tag)) {
            return new app.groceries.databinding2.ReplacementListContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_by_item_dialog_content is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTBYITEMREPLACEABLEITEM: {
          if ("layout/groceries_replacement_by_item_replaceable_item_0".equals(tag)) {
            return new app.groceries.databinding2.ReplaceableItemContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_by_item_replaceable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTCROSSLISTITEM: {
          if ("layout/groceries_replacement_cross_list_item_0".equals(tag)) {
            // This is the first of four cases that get their binding from BindingsByName.create by
            // class-name string rather than by constructor. The others are items_content,
            // items_fragment and items_item.
            return BindingsByName.create("app.groceries.databinding2.GroceriesListPriceImplBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_cross_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTITEMDETAILSCONTENT: {
          if ("layout/groceries_replacement_item_details_content_0".equals(tag)) {
            // The details content and details fragment layouts use two different binding classes.
            // Keep this constructor and the fragment case's constructor paired with their own tags
            // when editing.
            return new app.groceries.databinding2.GroceryItemDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_item_details_content is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTITEMDETAILSFRAGMENT: {
          if ("layout/groceries_replacement_item_details_fragment_0".equals(tag)) {
            return new app.groceries.databinding2.GroceryProductDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_item_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTITEMSCONTENT: {
          if ("layout/groceries_replacement_items_content_0".equals(tag)) {
            // The binding is requested by class name here too, so a misspelt string would not be
            // caught by the compiler.
            return BindingsByName.create("app.groceries.databinding2.GroceriesReplacementDetailBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_items_content is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTITEMSDESCRIPTIONITEM: {
          if ("layout/groceries_replacement_items_description_item_0".equals(tag)) {
            return new app.groceries.databinding2.GroceriesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_items_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTITEMSFRAGMENT: {
          if ("layout/groceries_replacement_items_fragment_0".equals(tag)) {
            // This is the third case that uses a class-name string rather than a direct
            // constructor.
            return BindingsByName.create("app.groceries.databinding2.GroceriesReplacementsBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_items_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTITEMSHEADERITEM: {
          if ("layout/groceries_replacement_items_header_item_0".equals(tag)) {
            return new app.groceries.databinding2.GroceriesReplacementsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_items_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTITEMSINFORMATIONDIALOG: {
          if ("layout/groceries_replacement_items_information_dialog_0".equals(tag)) {
            // This case also builds its binding directly from the constructor.
            return new app.groceries.databinding2.GroceriesDescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_items_information_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTITEMSITEM: {
          if ("layout/groceries_replacement_items_item_0".equals(tag)) {
            // This is the last case that uses a class-name string.
            return BindingsByName.create("app.groceries.databinding2.ReplacementItemsItemBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_items_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTITEMSSEARCH: {
          if ("layout/groceries_replacement_items_search_0".equals(tag)) {
            // A tag of "layout/groceries_replacement_items_search_0" yields an
            // ItemFontIconContentBinding. Any other tag throws.
            return new app.groceries.databinding2.ItemFontIconContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_items_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GROCERIESREPLACEMENTITEMSTOOLBAR: {
          if ("layout/groceries_replacement_items_toolbar_0".equals(tag)) {
            // Local number 15 is the highest, and it matches the lookup's capacity of 15.
            return new app.groceries.databinding2.ClickableToggleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for groceries_replacement_items_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Every local value from 1 to 15 has a case that returns or throws, so null comes back only
    // when localizedLayoutId is 0.
    return null;
  }

  /**
   * A null or empty array gives null. For a layout in the lookup, only views[0]'s tag is checked,
   * and only for null. Nothing is built here, so the method returns null unless it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
   * These switch labels must stay distinct and above 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown layout id.
   */
  private static final int LAYOUT_GROCERIESREFUNDPREFERENCESDIALOG = 1;

  private static final int LAYOUT_GROCERIESREPLACEMENTBYITEMDIALOG = 2;

  private static final int LAYOUT_GROCERIESREPLACEMENTBYITEMDIALOGCONTENT = 3;

  private static final int LAYOUT_GROCERIESREPLACEMENTBYITEMREPLACEABLEITEM = 4;

  private static final int LAYOUT_GROCERIESREPLACEMENTCROSSLISTITEM = 5;

  private static final int LAYOUT_GROCERIESREPLACEMENTITEMDETAILSCONTENT = 6;

  private static final int LAYOUT_GROCERIESREPLACEMENTITEMDETAILSFRAGMENT = 7;

  private static final int LAYOUT_GROCERIESREPLACEMENTITEMSCONTENT = 8;

  private static final int LAYOUT_GROCERIESREPLACEMENTITEMSDESCRIPTIONITEM = 9;

  private static final int LAYOUT_GROCERIESREPLACEMENTITEMSFRAGMENT = 10;

  private static final int LAYOUT_GROCERIESREPLACEMENTITEMSHEADERITEM = 11;

  private static final int LAYOUT_GROCERIESREPLACEMENTITEMSINFORMATIONDIALOG = 12;

  private static final int LAYOUT_GROCERIESREPLACEMENTITEMSITEM = 13;

  private static final int LAYOUT_GROCERIESREPLACEMENTITEMSSEARCH = 14;

  private static final int LAYOUT_GROCERIESREPLACEMENTITEMSTOOLBAR = 15;

  /**
   * This field is declared before the static block that fills it, because static initialisers run
   * in text order and the block uses this map.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Pairs each resource id with its local number. A layout added here also needs a constant, a
    // case in getDataBinder and a tag key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_refund_preferences_dialog, LAYOUT_GROCERIESREFUNDPREFERENCESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_by_item_dialog, LAYOUT_GROCERIESREPLACEMENTBYITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_by_item_dialog_content, LAYOUT_GROCERIESREPLACEMENTBYITEMDIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_by_item_replaceable_item, LAYOUT_GROCERIESREPLACEMENTBYITEMREPLACEABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_cross_list_item, LAYOUT_GROCERIESREPLACEMENTCROSSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_item_details_content, LAYOUT_GROCERIESREPLACEMENTITEMDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_item_details_fragment, LAYOUT_GROCERIESREPLACEMENTITEMDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_items_content, LAYOUT_GROCERIESREPLACEMENTITEMSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_items_description_item, LAYOUT_GROCERIESREPLACEMENTITEMSDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_items_fragment, LAYOUT_GROCERIESREPLACEMENTITEMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_items_header_item, LAYOUT_GROCERIESREPLACEMENTITEMSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_items_information_dialog, LAYOUT_GROCERIESREPLACEMENTITEMSINFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_items_item, LAYOUT_GROCERIESREPLACEMENTITEMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_items_search, LAYOUT_GROCERIESREPLACEMENTITEMSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(replacementslayout.GroceriesLayouts.groceries_replacement_items_toolbar, LAYOUT_GROCERIESREPLACEMENTITEMSTOOLBAR);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all"; any other id, for example 7, gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * A null tag or an unknown tag gives 0. For example,
   * "layout/groceries_replacement_items_toolbar_0" returns
   * replacementslayout.GroceriesLayouts.groceries_replacement_items_toolbar, while the same name
   * without "layout/" returns 0. The first non-null call loads InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Its static block runs on the class's first use, so the map is filled only once getLayoutId has
   * a non-null tag to look up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The fifteen keys must be the same strings that getDataBinder compares against. A key that
     * differs would make getLayoutId return 0 for a tag that getDataBinder accepts.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/groceries_refund_preferences_dialog_0", replacementslayout.GroceriesLayouts.groceries_refund_preferences_dialog);
      sKeys.put("layout/groceries_replacement_by_item_dialog_0", replacementslayout.GroceriesLayouts.groceries_replacement_by_item_dialog);
      sKeys.put("layout/groceries_replacement_by_item_dialog_content_0", replacementslayout.GroceriesLayouts.groceries_replacement_by_item_dialog_content);
      sKeys.put("layout/groceries_replacement_by_item_replaceable_item_0", replacementslayout.GroceriesLayouts.groceries_replacement_by_item_replaceable_item);
      sKeys.put("layout/groceries_replacement_cross_list_item_0", replacementslayout.GroceriesLayouts.groceries_replacement_cross_list_item);
      sKeys.put("layout/groceries_replacement_item_details_content_0", replacementslayout.GroceriesLayouts.groceries_replacement_item_details_content);
      sKeys.put("layout/groceries_replacement_item_details_fragment_0", replacementslayout.GroceriesLayouts.groceries_replacement_item_details_fragment);
      sKeys.put("layout/groceries_replacement_items_content_0", replacementslayout.GroceriesLayouts.groceries_replacement_items_content);
      sKeys.put("layout/groceries_replacement_items_description_item_0", replacementslayout.GroceriesLayouts.groceries_replacement_items_description_item);
      sKeys.put("layout/groceries_replacement_items_fragment_0", replacementslayout.GroceriesLayouts.groceries_replacement_items_fragment);
      sKeys.put("layout/groceries_replacement_items_header_item_0", replacementslayout.GroceriesLayouts.groceries_replacement_items_header_item);
      sKeys.put("layout/groceries_replacement_items_information_dialog_0", replacementslayout.GroceriesLayouts.groceries_replacement_items_information_dialog);
      sKeys.put("layout/groceries_replacement_items_item_0", replacementslayout.GroceriesLayouts.groceries_replacement_items_item);
      sKeys.put("layout/groceries_replacement_items_search_0", replacementslayout.GroceriesLayouts.groceries_replacement_items_search);
      sKeys.put("layout/groceries_replacement_items_toolbar_0", replacementslayout.GroceriesLayouts.groceries_replacement_items_toolbar);
    }
  }
}
