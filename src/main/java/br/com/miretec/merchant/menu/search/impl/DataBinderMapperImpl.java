/*
 * Maps one layout, the merchant menu search fragment, from its view tag to its layout id and from
 * that id to a data binding, and lists ten mappers it depends on. getLayoutId reads the tag
 * through a static HashMap. getDataBinder checks the id in a SparseIntArray, requires the exact
 * tag and builds the binding, throwing when the tag is absent or differs.
 */
package br.com.miretec.merchant.menu.search.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resourceids.LayoutResourceIds;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Set to 1, not 0, since SparseIntArray.get returns 0 for ids missing from the table and the
     * code reads 0 as a layout it does not own.
     */
    private static final int LAYOUT_MERCHANTMENUSEARCHFRAGMENT = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.LAYOUT_ID, LAYOUT_MERCHANTMENUSEARCHFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Any layoutId other than LayoutResourceIds.LAYOUT_ID gives 0 here, so the method returns
        // null without reading the view tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MERCHANTMENUSEARCHFRAGMENT: {
                    // Only a view tagged "layout/merchant_menu_search_fragment_0" gets the binding
                    // named "binding.SearchToolbarBinding" through BindingsByName; any other
                    // non-null tag throws IllegalArgumentException.
                    if("layout/merchant_menu_search_fragment_0".equals(tag)) {
                        return BindingsByName.create("binding.SearchToolbarBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for merchant_menu_search_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        // Do nothing, this doesn't support multi views
        if (views == null || views.length == 0) {
            return null;
        }
        // Check for a tag on the first view only
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null comes back for every input; the tag check above is the only effect.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The ten entries below fill this capacity exactly: two mappers are constructed directly
        // and eight are added by class name.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.groceriessearch.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.search.DataBinderMapperImpl");
        return result;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // BR id 0 is named "_all"; no other id has a name here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag returns 0 before sKeys is touched, and an unknown tag also gives 0, the same miss
    // value INTERNAL_LAYOUT_ID_LOOKUP uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map is built on the first getLayoutId call that passes the null check, because a nested
   * class initializes on first use.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/merchant_menu_search_fragment_0", LayoutResourceIds.LAYOUT_ID);
    }
  }
}
