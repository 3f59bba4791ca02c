/*
 * Resolves data bindings for four catalog and menu layouts keyed by IxreToDataBindingIds.
 * getLayoutId turns a root view's tag into a layout id. getDataBinder maps that id through
 * layoutIds to a local index from 1 to 4, requires a tag on the root view, and creates the binding
 * class named for the exact tag. Each layout has one tag variant, so each case makes a single
 * comparison, and any other tag throws IllegalArgumentException. Ids the module doesn't own return
 * null, leaving them to the mappers listed in collectDependencies.
 */
package br.com.miretec.ixreto.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import catalog.IxreToDataBindingIds;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray layoutIds;

    static {
        // Indices 1 to 4 must equal the case labels below; 0 marks an unknown id because
        // SparseIntArray.get returns it for missing keys.
        layoutIds = new SparseIntArray(4);
        layoutIds.put(IxreToDataBindingIds.groceries_catalog_fragment, 1);
        layoutIds.put(IxreToDataBindingIds.groceries_catalog_toolbar, 2);
        layoutIds.put(IxreToDataBindingIds.groceries_menu_bottom_dialog_item, 3);
        layoutIds.put(IxreToDataBindingIds.groceries_menu_list_bottom_dialog_frangment, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 20 matches the twenty add calls; only the first entry and the navigation mapper
        // are built with new, and the other eighteen are passed by class name.
        final var result = new ArrayList<DataBinderMapper>(20);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.campaign.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.lanvito.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.replacements.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceriessearch.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.public_android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.waiting.payment.android.DataBinderMapperImpl");
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // E.g. IxreToDataBindingIds.groceries_catalog_toolbar gives 2, and a root tag of
        // "layout/groceries_catalog_toolbar_0" creates app.ui.bindings.CatalogToolbarBindingImpl.
        // The same id with "layout/groceries_catalog_fragment_0" throws IllegalArgumentException.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A missing tag fails here with a RuntimeException for any of the four layouts, before
            // the switch is reached.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  1: {
                        if ("layout/groceries_catalog_fragment_0".equals(tag)) {
                            return BindingsByName.create("app.ui.bindings.LanviToFragmentBindingImpl", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_catalog_fragment is invalid. Received: " + tag);
                    }
                    case  2: {
                        if ("layout/groceries_catalog_toolbar_0".equals(tag)) {
                            return BindingsByName.create("app.ui.bindings.CatalogToolbarBindingImpl", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_catalog_toolbar is invalid. Received: " + tag);
                    }
                    case  3: {
                        if ("layout/groceries_menu_bottom_dialog_item_0".equals(tag)) {
                            return BindingsByName.create("app.ui.bindings.LoadingViewBindingImpl", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_menu_bottom_dialog_item is invalid. Received: " + tag);
                    }
                    case  4: {
                        if ("layout/groceries_menu_list_bottom_dialog_frangment_0".equals(tag)) {
                            return BindingsByName.create("app.ui.bindings.RecyclerListBindingImpl", component, view);
                        }
                        throw new IllegalArgumentException("The tag for groceries_menu_list_bottom_dialog_frangment is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only for ids outside the four, since each case either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; none of the four layouts is matched in this
            // overload, so each path that doesn't throw returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Local id 0 is the only one with a name, "_all".
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not among the four keys, including any qualifier variant, gives 0, the same result as
    // a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static block runs on first access to sKeys, so the four entries are built
   * on the first non-null getLayoutId call; its keys are the same strings the switch compares.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/groceries_catalog_fragment_0", IxreToDataBindingIds.groceries_catalog_fragment);
      sKeys.put("layout/groceries_catalog_toolbar_0", IxreToDataBindingIds.groceries_catalog_toolbar);
      sKeys.put("layout/groceries_menu_bottom_dialog_item_0", IxreToDataBindingIds.groceries_menu_bottom_dialog_item);
      sKeys.put("layout/groceries_menu_list_bottom_dialog_frangment_0", IxreToDataBindingIds.groceries_menu_list_bottom_dialog_frangment);
    }
  }
}
