/*
 * Resolves data bindings for the stock_dialog and stock_item layouts. getLayoutId turns a root
 * view's tag string into a StockDataBindingIds layout id. getDataBinder turns such an id into
 * local index 1 or 2 through layoutIds, checks the root view's tag and creates the binding class
 * named for that tag. Ids this module doesn't own return null, so the mappers listed by
 * collectDependencies can handle them, while a missing or mismatched tag throws.
 */
package br.com.miretec.groceries.stock.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stocklayouts.StockDataBindingIds;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray layoutIds;

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read
        // below as "not this module's layout".
        layoutIds = new SparseIntArray(2);
        layoutIds.put(StockDataBindingIds.stock_dialog, 1);
        layoutIds.put(StockDataBindingIds.stock_item, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final var result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceries.android.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // E.g. StockDataBindingIds.stock_item gives 2; a root tag of "layout/stock_item_0" then
        // yields stockbindings.StockItemBinding, while "layout/stock_dialog_0" on that same id
        // throws IllegalArgumentException.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  1: {
                        if ("layout/stock_dialog_0".equals(tag)) {
                            return BindingsByName.create("stockbindings.StockDialogBinding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for stock_dialog is invalid. Received: " + tag);
                    }
                    case  2: {
                        if ("layout/stock_item_0".equals(tag)) {
                            return BindingsByName.create("stockbindings.StockItemBinding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for stock_item is invalid. Received: " + tag);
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
            // Only the first view's tag is checked, and neither stock layout is matched in this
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
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Any tag not among the two keys gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static block runs on first access to sKeys, so the map is built when
   * getLayoutId first gets a non-null tag rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/stock_dialog_0", StockDataBindingIds.stock_dialog);
      sKeys.put("layout/stock_item_0", StockDataBindingIds.stock_item);
    }
  }
}
