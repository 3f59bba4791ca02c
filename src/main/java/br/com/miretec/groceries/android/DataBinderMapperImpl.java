/*
 * Binds eighteen layouts of this module to their ViewDataBinding classes and lists the dependency
 * mappers. getLayoutId turns a tag string into a GroceriesAndroidIds layout id through
 * InnerLayoutIdLookup. getDataBinder maps that id to a local constant 1–18 through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag. It then either constructs one of the
 * imported binding classes or passes a class name to BindingsByName.create. Only
 * icon_information_view is handled by the View[] overload too, and the single-view overload wraps
 * its view in a one-element array. Unknown ids give 0 or null, and a known id with a null or
 * mismatched tag throws.
 */
package br.com.miretec.groceries.android;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding10.ImageHeaderBindingImpl;
import app.ui.binding10.ImageRowBinding;
import app.ui.binding10.ListItemBindingImpl;
import app.ui.binding10.QuadTextBinding;
import app.ui.binding10.TripleTextBinding;
import app.resource.ids.GroceriesAndroidIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants run from 1 to 18 in the same order as the static block. 0 is left out because
     * SparseIntArray.get returns 0 for an absent key, and both `> 0` tests depend on that.
     */
    private static final int LAYOUT_GROCERIESCROSSLIST = 1;
    private static final int LAYOUT_GROCERIESCROSSLISTITEM = 2;
    private static final int LAYOUT_GROCERIESERRORVIEW = 3;
    private static final int LAYOUT_GROCERIESEXCHANGECOMPONENT = 4;
    private static final int LAYOUT_GROCERIESFLVTAGCONTENT = 5;
    private static final int LAYOUT_GROCERIESFROSTYITEMCONTENT = 6;
    private static final int LAYOUT_GROCERIESITEMDETAILSLOWSTOCK = 7;
    private static final int LAYOUT_GROCERIESITEMINFO = 8;
    private static final int LAYOUT_GROCERIESITEMSPLUGINTAGLOWSTOCK = 9;
    private static final int LAYOUT_GROCERIESLISTATACAREJOPRICECONTENT = 10;
    private static final int LAYOUT_GROCERIESLISTPRICECONTENT = 11;
    private static final int LAYOUT_GROCERIESLOADINGVIEW = 12;
    private static final int LAYOUT_GROCERIESLONGDESCRIPTIONITEMCONTENT = 13;
    private static final int LAYOUT_GROCERIESQUANTITY = 14;
    private static final int LAYOUT_GROCERIESREPLACEMENTMODESUGGESTIONITEM = 15;
    private static final int LAYOUT_GROCERIESRESTRICTIONSTAGCONTENT = 16;
    private static final int LAYOUT_GROCERIESWEIGHABLEITEMINFO = 17;
    private static final int LAYOUT_ICONINFORMATIONVIEW = 18;
    /**
     * Eighteen entries, one per constant above. Adding a layout means a new constant, a put here,
     * a tag in sKeys and a case in the switch.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Each put pairs a GroceriesAndroidIds layout id with its own constant. A repeated
        // external id would overwrite the earlier entry, and that constant's case could never be
        // reached.
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_CROSS_LIST, LAYOUT_GROCERIESCROSSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_CROSS_LIST_ITEM, LAYOUT_GROCERIESCROSSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_ERROR_VIEW, LAYOUT_GROCERIESERRORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_EXCHANGE_COMPONENT, LAYOUT_GROCERIESEXCHANGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_FLV_TAG_CONTENT, LAYOUT_GROCERIESFLVTAGCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_FROSTY_ITEM_CONTENT, LAYOUT_GROCERIESFROSTYITEMCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_ITEM_DETAILS_LOW_STOCK, LAYOUT_GROCERIESITEMDETAILSLOWSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_ITEM_INFO, LAYOUT_GROCERIESITEMINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_ITEMS_PLUGIN_TAG_LOW_STOCK, LAYOUT_GROCERIESITEMSPLUGINTAGLOWSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_LIST_ATACAREJO_PRICE_CONTENT, LAYOUT_GROCERIESLISTATACAREJOPRICECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_LIST_PRICE_CONTENT, LAYOUT_GROCERIESLISTPRICECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_LOADING_VIEW, LAYOUT_GROCERIESLOADINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_LONG_DESCRIPTION_ITEM_CONTENT, LAYOUT_GROCERIESLONGDESCRIPTIONITEMCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_QUANTITY, LAYOUT_GROCERIESQUANTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_REPLACEMENT_MODE_SUGGESTION_ITEM, LAYOUT_GROCERIESREPLACEMENTMODESUGGESTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_RESTRICTIONS_TAG_CONTENT, LAYOUT_GROCERIESRESTRICTIONSTAGCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.GROCERIES_WEIGHABLE_ITEM_INFO, LAYOUT_GROCERIESWEIGHABLEITEMINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAndroidIds.ICON_INFORMATION_VIEW, LAYOUT_ICONINFORMATIONVIEW);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Seven mappers in add order. The base adapters mapper is built directly, and the other
        // six are named by class-name string through DependencyMappers.add.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Trace: GROCERIES_QUANTITY gives 14, and the tag "layout/groceries_quantity_0" then
        // builds ImageHeaderBindingImpl. An id not in the table gives 0, and null comes back
        // without the tag being read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root view has no tag fails here, before any case runs.
                throw new RuntimeException("view must have a tag");
            }
            // There is one case per constant, and each case either returns or throws, so a known
            // id never falls through to the final return null.
            switch (localizedLayoutId) {
                case  LAYOUT_GROCERIESCROSSLIST: {
                    if ("layout/groceries_cross_list_0".equals(tag)) {
                        // Five layouts build an imported binding class directly: this one,
                        // items_plugin_tag_low_stock, list_atacarejo_price_content,
                        // long_description_item_content and quantity. The other thirteen pass a
                        // fully qualified class name string to BindingsByName.create.
                        return new ListItemBindingImpl(component, view);
                    }
                    // Tag checks are exact string matches. A tag with the right layout name but a
                    // different prefix or suffix still lands here and throws, with the received
                    // tag in the message.
                    throw new IllegalArgumentException("The tag for groceries_cross_list is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESCROSSLISTITEM: {
                    if ("layout/groceries_cross_list_item_0".equals(tag)) {
                        // The binding class is named only in this string, so renaming or moving
                        // that class means changing the string here as well.
                        return BindingsByName.create("app.ui.binding10.GroceriesCrossListItemBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_cross_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESERRORVIEW: {
                    if ("layout/groceries_error_view_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding10.GroceriesErrorViewBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_error_view is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESEXCHANGECOMPONENT: {
                    if ("layout/groceries_exchange_component_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding10.GroceriesExchangeComponentBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_exchange_component is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESFLVTAGCONTENT: {
                    if ("layout/groceries_flv_tag_content_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding10.GroceriesFlvTagContentBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_flv_tag_content is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESFROSTYITEMCONTENT: {
                    if ("layout/groceries_frosty_item_content_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding10.GroceriesFrostyItemContentBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_frosty_item_content is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESITEMDETAILSLOWSTOCK: {
                    if ("layout/groceries_item_details_low_stock_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding10.GroceriesItemDetailsLowStockBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_item_details_low_stock is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESITEMINFO: {
                    if ("layout/groceries_item_info_0".equals(tag)) {
                        // This class name does not follow the layout name, so searching by
                        // "groceries_item_info" will not find the binding class it builds.
                        return BindingsByName.create("app.ui.binding10.ValreDexBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_item_info is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESITEMSPLUGINTAGLOWSTOCK: {
                    if ("layout/groceries_items_plugin_tag_low_stock_0".equals(tag)) {
                        return new ImageRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_items_plugin_tag_low_stock is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESLISTATACAREJOPRICECONTENT: {
                    if ("layout/groceries_list_atacarejo_price_content_0".equals(tag)) {
                        return new QuadTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_list_atacarejo_price_content is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESLISTPRICECONTENT: {
                    if ("layout/groceries_list_price_content_0".equals(tag)) {
                        // As with groceries_item_info, the binding name here does not follow the
                        // layout name, so the tag-to-class pairing is recorded only in this case.
                        return BindingsByName.create("app.ui.binding10.DiscountLabelBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_list_price_content is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESLOADINGVIEW: {
                    if ("layout/groceries_loading_view_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding10.AnimationBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_loading_view is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESLONGDESCRIPTIONITEMCONTENT: {
                    if ("layout/groceries_long_description_item_content_0".equals(tag)) {
                        return new TripleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_long_description_item_content is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESQUANTITY: {
                    if ("layout/groceries_quantity_0".equals(tag)) {
                        return new ImageHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_quantity is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESREPLACEMENTMODESUGGESTIONITEM: {
                    if ("layout/groceries_replacement_mode_suggestion_item_0".equals(tag)) {
                        // This name is in a different package from the other string-named
                        // bindings. Moving binding classes means checking each string one by one.
                        return BindingsByName.create("groceriesbindings.ItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_replacement_mode_suggestion_item is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESRESTRICTIONSTAGCONTENT: {
                    if ("layout/groceries_restrictions_tag_content_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding10.GroceriesRestrictionsTagContentBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_restrictions_tag_content is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESWEIGHABLEITEMINFO: {
                    if ("layout/groceries_weighable_item_info_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding10.GroceriesWeighableItemInfoBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_weighable_item_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONINFORMATIONVIEW: {
                    if ("layout/icon_information_view_0".equals(tag)) {
                        // The single-view path wraps the view in a one-element array and passes it
                        // to the View[] form of BindingsByName.create. That is the same call the
                        // View[] overload below makes, so both entry points build this binding the
                        // same way.
                        return BindingsByName.create("app.ui.binding10.IconInformationViewBinding", component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for icon_information_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id maps to 0, that is, when it is none of the eighteen layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. The remaining views are passed to the binding
            // as they are.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only icon_information_view has a case here. Any other known layout passes the tag
            // check and then returns null.
            switch (localizedLayoutId) {
                case  LAYOUT_ICONINFORMATIONVIEW: {
                    if ("layout/icon_information_view_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding10.IconInformationViewBinding", component, views);
                    }
                    throw new IllegalArgumentException("The tag for icon_information_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/groceries_error_view_0" returns GROCERIES_ERROR_VIEW, which
    // getDataBinder then maps to 3. A tag not in the map returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder, so Java fills sKeys on the first getLayoutId call that reaches the map, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Eighteen tags, one per layout, with no variants. Every value here must also be a key in
     * INTERNAL_LAYOUT_ID_LOOKUP, or the id from getLayoutId reaches no case in getDataBinder.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(18);

    static {
      // Each key must match the string compared in that layout's getDataBinder case. Changing one
      // side only would let getLayoutId return an id whose case then rejects the same tag.
      sKeys.put("layout/groceries_cross_list_0", GroceriesAndroidIds.GROCERIES_CROSS_LIST);
      sKeys.put("layout/groceries_cross_list_item_0", GroceriesAndroidIds.GROCERIES_CROSS_LIST_ITEM);
      sKeys.put("layout/groceries_error_view_0", GroceriesAndroidIds.GROCERIES_ERROR_VIEW);
      sKeys.put("layout/groceries_exchange_component_0", GroceriesAndroidIds.GROCERIES_EXCHANGE_COMPONENT);
      sKeys.put("layout/groceries_flv_tag_content_0", GroceriesAndroidIds.GROCERIES_FLV_TAG_CONTENT);
      sKeys.put("layout/groceries_frosty_item_content_0", GroceriesAndroidIds.GROCERIES_FROSTY_ITEM_CONTENT);
      sKeys.put("layout/groceries_item_details_low_stock_0", GroceriesAndroidIds.GROCERIES_ITEM_DETAILS_LOW_STOCK);
      sKeys.put("layout/groceries_item_info_0", GroceriesAndroidIds.GROCERIES_ITEM_INFO);
      sKeys.put("layout/groceries_items_plugin_tag_low_stock_0", GroceriesAndroidIds.GROCERIES_ITEMS_PLUGIN_TAG_LOW_STOCK);
      sKeys.put("layout/groceries_list_atacarejo_price_content_0", GroceriesAndroidIds.GROCERIES_LIST_ATACAREJO_PRICE_CONTENT);
      sKeys.put("layout/groceries_list_price_content_0", GroceriesAndroidIds.GROCERIES_LIST_PRICE_CONTENT);
      sKeys.put("layout/groceries_loading_view_0", GroceriesAndroidIds.GROCERIES_LOADING_VIEW);
      sKeys.put("layout/groceries_long_description_item_content_0", GroceriesAndroidIds.GROCERIES_LONG_DESCRIPTION_ITEM_CONTENT);
      sKeys.put("layout/groceries_quantity_0", GroceriesAndroidIds.GROCERIES_QUANTITY);
      sKeys.put("layout/groceries_replacement_mode_suggestion_item_0", GroceriesAndroidIds.GROCERIES_REPLACEMENT_MODE_SUGGESTION_ITEM);
      sKeys.put("layout/groceries_restrictions_tag_content_0", GroceriesAndroidIds.GROCERIES_RESTRICTIONS_TAG_CONTENT);
      sKeys.put("layout/groceries_weighable_item_info_0", GroceriesAndroidIds.GROCERIES_WEIGHABLE_ITEM_INFO);
      sKeys.put("layout/icon_information_view_0", GroceriesAndroidIds.ICON_INFORMATION_VIEW);
    }
  }
}
