/*
 * Resolves data bindings for three search-module layouts, two of which exist in several
 * resource-qualifier variants. A root view's tag, such as "layout-sw360dp/price_content_0", names
 * both the layout and its variant. getLayoutId maps every variant of a layout to a single
 * GroceriesSearchModuleIds id. getDataBinder maps that id to a local index, then uses the full tag
 * to choose the binding class for that variant. Ids from other modules give null so the mappers
 * from collectDependencies can take them; a missing or unknown tag throws.
 */
package br.com.miretec.groceriessearch;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import searchlayouts.GroceriesSearchModuleIds;

import bindings.PriceContentBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray layoutIds;

    static {
        // Indices 1 to 3 must match the switch cases in getDataBinder; 0 is left free because
        // SparseIntArray.get returns it for any id not put here.
        layoutIds = new SparseIntArray(3);
        layoutIds.put(GroceriesSearchModuleIds.groceries_grid_item, 1);
        layoutIds.put(GroceriesSearchModuleIds.groceries_item_atacarejo_price_content, 2);
        layoutIds.put(GroceriesSearchModuleIds.price_content, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten add calls; only the first entry and the navigation mapper
        // are constructed directly, and the rest are given by class name.
        final var result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.valredex.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.replacements.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.search.DataBinderMapperImpl");
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // E.g. price_content gives 3; a tag of "layout-sw360dp/price_content_0" fails the first
        // two comparisons and creates bindings.PriceContentSw360Binding.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  1: {
                        // Tags are compared as exact strings, so at most one branch matches and
                        // the order of the checks doesn't change the result.
                        if ("layout/groceries_grid_item_0".equals(tag)) {
                            return BindingsByName.create("bindings.GroceriesItemBindingImpl", component, view);
                        }
                        if ("layout-sw360dp/groceries_grid_item_0".equals(tag)) {
                            return BindingsByName.create("bindings.GroceriesItemBindingLandscapeImpl", component, view);
                        }
                        if ("layout-sw400dp/groceries_grid_item_0".equals(tag)) {
                            return BindingsByName.create("bindings.GroceriesItemBindingSmallImpl", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_grid_item is invalid. Received: " + tag);
                    }
                    case  2: {
                        if ("layout/groceries_item_atacarejo_price_content_0".equals(tag)) {
                            // Built directly from the imported class rather than by name, unlike
                            // every other binding in this mapper.
                            return new PriceContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_item_atacarejo_price_content is invalid. Received: " + tag);
                    }
                    case  3: {
                        if ("layout-sw400dp/price_content_0".equals(tag)) {
                            return BindingsByName.create("bindings.PriceContentSw400Binding", component, view);
                        }
                        if ("layout/price_content_0".equals(tag)) {
                            return BindingsByName.create("bindings.PriceContentBinding2", component, view);
                        }
                        if ("layout-sw360dp/price_content_0".equals(tag)) {
                            return BindingsByName.create("bindings.PriceContentSw360Binding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for price_content is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; none of the three layouts is matched in this
            // overload, so every path that doesn't throw returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Local id 0 is the only one with a name, "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The three groceries_grid_item tags share one id, as do the three price_content tags; the
    // variant is told apart only later, from the tag in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static block runs on first access to sKeys, so the seven entries are built
   * on the first non-null getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/groceries_grid_item_0", GroceriesSearchModuleIds.groceries_grid_item);
      sKeys.put("layout-sw360dp/groceries_grid_item_0", GroceriesSearchModuleIds.groceries_grid_item);
      sKeys.put("layout-sw400dp/groceries_grid_item_0", GroceriesSearchModuleIds.groceries_grid_item);
      sKeys.put("layout/groceries_item_atacarejo_price_content_0", GroceriesSearchModuleIds.groceries_item_atacarejo_price_content);
      sKeys.put("layout-sw400dp/price_content_0", GroceriesSearchModuleIds.price_content);
      sKeys.put("layout/price_content_0", GroceriesSearchModuleIds.price_content);
      sKeys.put("layout-sw360dp/price_content_0", GroceriesSearchModuleIds.price_content);
    }
  }
}
