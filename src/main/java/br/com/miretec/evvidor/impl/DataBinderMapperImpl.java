/*
 * Binds the module's one data-bound layout to its binding and lists the dependency mappers for the
 * chain. getLayoutId turns a root-view tag string into an EvviDorIds layout id through
 * InnerLayoutIdLookup. getDataBinder turns that id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before it builds the binding. Unknown ids
 * give 0 from getLayoutId and null from getDataBinder. A known id with a null or wrong tag throws
 * instead.
 */
package br.com.miretec.evvidor.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import giftorderids.EvviDorIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the >
     * 0 test in getDataBinder depends on that.
     */
    private static final int LAYOUT_GIFTINFODETAILFRAGMENT = 1;
    /**
     * Keyed by the external layout id and filled once, when the class initializes, by the static
     * block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(EvviDorIds.GIFT_INFO_DETAIL_FRAGMENT, LAYOUT_GIFTINFODETAILFRAGMENT);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers named by a class-name string go through DependencyMappers.add, while the base
        // adapters and navigation mappers are built directly. The list keeps the order of the add
        // calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, GIFT_INFO_DETAIL_FRAGMENT gives 1 and reaches the switch. Any other id
        // gives 0, and null comes back without the view being read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_GIFTINFODETAILFRAGMENT: {
                    // The tag must match exactly. A view whose id is known but whose tag differs
                    // throws rather than returning null.
                    if ("layout/gift_info_detail_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.databinding.orderdetails.OrderDetailsBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for gift_info_detail_fragment is invalid. Received: " + tag);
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
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. After that check, every id returns null here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag has already returned 0. A tag that is not in sKeys also gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder, so Java fills sKeys on the first getLayoutId call that reaches the lookup,
   * not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/gift_info_detail_fragment_0", EvviDorIds.GIFT_INFO_DETAIL_FRAGMENT);
    }
  }
}
