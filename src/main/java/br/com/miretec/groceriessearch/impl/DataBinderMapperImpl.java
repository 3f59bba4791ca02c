/*
 * Resolves data bindings for the ten layouts of the search implementation module, ranging from
 * toolbars and fragments to list items. getLayoutId maps a root view's tag to a
 * GroceriesSearchImplIds layout id, and both qualifier variants of groceries_search_item_list
 * share one id. getDataBinder maps that id through layoutIds to a local index from 1 to 10,
 * requires the root view to carry a tag, and creates the binding class named for that exact tag.
 * Ids outside the ten return null, which leaves them to the mappers listed in collectDependencies.
 * A tag that fits no branch of its layout throws IllegalArgumentException.
 */
package br.com.miretec.groceriessearch.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import groceryres.GroceriesSearchImplIds;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray layoutIds;

    static {
        // Indices 1 to 10 follow the order of the puts and must equal the case labels in
        // getDataBinder. 0 stays free because SparseIntArray.get returns it for any id not put
        // here, which marks another module's layout.
        layoutIds = new SparseIntArray(10);
        layoutIds.put(GroceriesSearchImplIds.context_card_shopping_list_fragment, 1);
        layoutIds.put(GroceriesSearchImplIds.groceries_menu_search_fragment, 2);
        layoutIds.put(GroceriesSearchImplIds.groceries_search_idle_view, 3);
        layoutIds.put(GroceriesSearchImplIds.groceries_search_item_list, 4);
        layoutIds.put(GroceriesSearchImplIds.groceries_search_loading_view, 5);
        layoutIds.put(GroceriesSearchImplIds.groceries_search_predictions_item, 6);
        layoutIds.put(GroceriesSearchImplIds.groceries_search_recommendation_list, 7);
        layoutIds.put(GroceriesSearchImplIds.groceries_search_recommendation_list_item, 8);
        layoutIds.put(GroceriesSearchImplIds.replacement_search_fragment, 9);
        layoutIds.put(GroceriesSearchImplIds.shopping_list_search_fragment, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 18 matches the eighteen add calls below; three mappers are built with new, and
        // the remaining fifteen are passed by class name.
        final var result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.replacements.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceriessearch.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.search.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.waiting.payment.android.DataBinderMapperImpl");
        // A direct construction, so this class must be on the compile classpath, whereas the
        // name-only entries are not referenced at compile time.
        result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // E.g. GroceriesSearchImplIds.groceries_search_loading_view gives 5, and a root tag of
        // "layout/groceries_search_loading_view_0" then creates
        // app.grocery.layout.LottieAnimationBinding. An id from another module gives 0 and falls
        // through to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Checked before the switch, so any of the ten layouts inflated without a tag fails
            // here with a RuntimeException rather than an IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  1: {
                        // Each case accepts only the exact tag strings listed; a tag from a
                        // different layout, or an unlisted qualifier variant, reaches the throw
                        // that follows its checks.
                        if ("layout/context_card_shopping_list_fragment_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.SearchToolbarBindingImpl", component, view);
                        }
                        throw new IllegalArgumentException("The tag for context_card_shopping_list_fragment is invalid. Received: " + tag);
                    }
                    case  2: {
                        if ("layout/groceries_menu_search_fragment_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.GroceriesSearchBindingImpl", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_menu_search_fragment is invalid. Received: " + tag);
                    }
                    case  3: {
                        if ("layout/groceries_search_idle_view_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.GroceriesIdleViewBindingImpl", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_search_idle_view is invalid. Received: " + tag);
                    }
                    case  4: {
                        // Index 4 has two tags. "layout-w360dp/groceries_search_item_list_0" gives
                        // ListHeaderBindingImpl, and "layout/groceries_search_item_list_0" gives
                        // ListItemBindingImpl. "layout-sw360dp/groceries_search_item_list_0"
                        // matches neither and throws.
                        if ("layout-w360dp/groceries_search_item_list_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.ListHeaderBindingImpl", component, view);
                        }
                        if ("layout/groceries_search_item_list_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.ListItemBindingImpl", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_search_item_list is invalid. Received: " + tag);
                    }
                    case  5: {
                        if ("layout/groceries_search_loading_view_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.LottieAnimationBinding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_search_loading_view is invalid. Received: " + tag);
                    }
                    case  6: {
                        if ("layout/groceries_search_predictions_item_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.LinearTextBinding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_search_predictions_item is invalid. Received: " + tag);
                    }
                    case  7: {
                        if ("layout/groceries_search_recommendation_list_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.GroceriesListBinding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_search_recommendation_list is invalid. Received: " + tag);
                    }
                    case  8: {
                        if ("layout/groceries_search_recommendation_list_item_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.ImageLabelItemBinding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_search_recommendation_list_item is invalid. Received: " + tag);
                    }
                    case  9: {
                        if ("layout/replacement_search_fragment_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.GroceriesSearchFragmentBinding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for replacement_search_fragment is invalid. Received: " + tag);
                    }
                    case  10: {
                        if ("layout/shopping_list_search_fragment_0".equals(tag)) {
                            return BindingsByName.create("app.grocery.layout.GroceriesToolbarBinding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for shopping_list_search_fragment is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only when the id isn't one of the ten, since every case either returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            // A null or empty array returns null before any lookup, so views[0] below is never
            // read out of bounds.
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected, and none of the ten layouts is matched in
            // this overload, so every path that doesn't throw returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Local id 0 maps to "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the holder class is not
    // initialised by such a call.
    if (tag == null) {
      return 0;
    }
    // E.g. both "layout-w360dp/groceries_search_item_list_0" and
    // "layout/groceries_search_item_list_0" give
    // GroceriesSearchImplIds.groceries_search_item_list, while a tag not among the eleven keys
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static block runs on first access to sKeys, so the eleven entries, covering
   * ten layouts, are built on the first non-null getLayoutId call instead of when the mapper class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(11);

    static {
      // Each key is the full tag string that getDataBinder compares against, so the two places
      // must list the same tags. A tag added here but not to the switch would pass getLayoutId and
      // then throw.
      sKeys.put("layout/context_card_shopping_list_fragment_0", GroceriesSearchImplIds.context_card_shopping_list_fragment);
      sKeys.put("layout/groceries_menu_search_fragment_0", GroceriesSearchImplIds.groceries_menu_search_fragment);
      sKeys.put("layout/groceries_search_idle_view_0", GroceriesSearchImplIds.groceries_search_idle_view);
      sKeys.put("layout-w360dp/groceries_search_item_list_0", GroceriesSearchImplIds.groceries_search_item_list);
      sKeys.put("layout/groceries_search_item_list_0", GroceriesSearchImplIds.groceries_search_item_list);
      sKeys.put("layout/groceries_search_loading_view_0", GroceriesSearchImplIds.groceries_search_loading_view);
      sKeys.put("layout/groceries_search_predictions_item_0", GroceriesSearchImplIds.groceries_search_predictions_item);
      sKeys.put("layout/groceries_search_recommendation_list_0", GroceriesSearchImplIds.groceries_search_recommendation_list);
      sKeys.put("layout/groceries_search_recommendation_list_item_0", GroceriesSearchImplIds.groceries_search_recommendation_list_item);
      sKeys.put("layout/replacement_search_fragment_0", GroceriesSearchImplIds.replacement_search_fragment);
      sKeys.put("layout/shopping_list_search_fragment_0", GroceriesSearchImplIds.shopping_list_search_fragment);
    }
  }
}
