/*
 * Binds five layouts of this module, one of which has two tag variants, and lists the dependency
 * mappers. getLayoutId maps a tag string through InnerLayoutIdLookup to a GroceriesAisleIds value.
 * getDataBinder maps that value to a local constant 1–5 through INTERNAL_LAYOUT_ID_LOOKUP, reads
 * the root view's tag and picks a binding class by exact tag match. Both fragment variants share
 * one layout id, so the tag, not the id, decides which class is built. Unknown ids give 0 or null,
 * and a known id with a null or unmatched tag throws.
 */
package br.com.miretec.groceries.aisle;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.GroceriesAisleIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbered from 1 because SparseIntArray.get returns 0 for an absent key. The switch cases use
     * these constants, not the GroceriesAisleIds values.
     */
    private static final int LAYOUT_GROCERIESAISLEFRAGMENT = 1;
    private static final int LAYOUT_GROCERIESAISLEITEM = 2;
    private static final int LAYOUT_GROCERIESAISLELOADINGVIEW = 3;
    private static final int LAYOUT_GROCERIESAISLESUBITEM = 4;
    private static final int LAYOUT_GROCERIESAISLESTAXONOMIESFRAGMENT = 5;
    /**
     * Five keys, one per layout, filled once when the class initializes. A repeated key in the
     * puts would overwrite the earlier entry and leave a case unreachable.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAisleIds.GROCERIES_AISLE_FRAGMENT, LAYOUT_GROCERIESAISLEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAisleIds.GROCERIES_AISLE_ITEM, LAYOUT_GROCERIESAISLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAisleIds.GROCERIES_AISLE_LOADING_VIEW, LAYOUT_GROCERIESAISLELOADINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAisleIds.GROCERIES_AISLE_SUBITEM, LAYOUT_GROCERIESAISLESUBITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(GroceriesAisleIds.GROCERIES_AISLES_TAXONOMIES_FRAGMENT, LAYOUT_GROCERIESAISLESTAXONOMIESFRAGMENT);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Twelve mappers in add order. Most are named by string through DependencyMappers.add, and
        // only the base adapters and navigation mappers are built directly. The navigation entry
        // sits between string-named entries, so the list is not grouped by how each mapper is
        // created.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.valredex.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceriessearch.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.waiting.payment.android.DataBinderMapperImpl");
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, GROCERIES_AISLE_ITEM gives 2 and reaches the CardBindingImpl case. An id
        // not put in the static block gives 0, and the method returns null without reading the
        // tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout with an untagged root view raises a RuntimeException rather than
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_GROCERIESAISLEFRAGMENT: {
                    // One layout id, two tags. "layout/groceries_aisle_fragment_0" builds
                    // GamifiedDiscountBindingImpl, and the width-qualified
                    // "layout-w360dp/groceries_aisle_fragment_0" builds the Alt class. Any other
                    // tag falls to the throw.
                    if ("layout/groceries_aisle_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.databinding6.GamifiedDiscountBindingImpl", component, view);
                    }
                    if ("layout-w360dp/groceries_aisle_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.databinding6.GamifiedDiscountBindingImplAlt", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_aisle_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESAISLEITEM: {
                    // Each remaining case accepts one exact tag and otherwise throws
                    // IllegalArgumentException with the received tag in the message.
                    if ("layout/groceries_aisle_item_0".equals(tag)) {
                        return BindingsByName.create("app.databinding6.CardBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_aisle_item is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESAISLELOADINGVIEW: {
                    if ("layout/groceries_aisle_loading_view_0".equals(tag)) {
                        return BindingsByName.create("app.databinding6.LottieBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_aisle_loading_view is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESAISLESUBITEM: {
                    if ("layout/groceries_aisle_subitem_0".equals(tag)) {
                        return BindingsByName.create("app.databinding6.ItemBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_aisle_subitem is invalid. Received: " + tag);
                }
                case  LAYOUT_GROCERIESAISLESTAXONOMIESFRAGMENT: {
                    if ("layout/groceries_aisles_taxonomies_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.databinding6.ScreenBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for groceries_aisles_taxonomies_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read. After the tag check, every
        // id returns null here, since no case handles a view array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/groceries_aisle_fragment_0" and
    // "layout-w360dp/groceries_aisle_fragment_0" both return GROCERIES_AISLE_FRAGMENT. An unknown
    // tag gives 0, as a null tag did above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder, so Java fills sKeys on the first getLayoutId call that reaches the map, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Six tags for five layout ids, because the fragment layout has two tag variants. The capacity
     * argument is only an initial size.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/groceries_aisle_fragment_0", GroceriesAisleIds.GROCERIES_AISLE_FRAGMENT);
      sKeys.put("layout-w360dp/groceries_aisle_fragment_0", GroceriesAisleIds.GROCERIES_AISLE_FRAGMENT);
      sKeys.put("layout/groceries_aisle_item_0", GroceriesAisleIds.GROCERIES_AISLE_ITEM);
      sKeys.put("layout/groceries_aisle_loading_view_0", GroceriesAisleIds.GROCERIES_AISLE_LOADING_VIEW);
      sKeys.put("layout/groceries_aisle_subitem_0", GroceriesAisleIds.GROCERIES_AISLE_SUBITEM);
      sKeys.put("layout/groceries_aisles_taxonomies_fragment_0", GroceriesAisleIds.GROCERIES_AISLES_TAXONOMIES_FRAGMENT);
    }
  }
}
