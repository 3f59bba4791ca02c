/*
 * Connects one layout resource, keyed by ResourceIdsC.color, to its Android data binding.
 * getDataBinder turns that resource id into a local id through layoutIds. It then checks the root
 * view's tag against "layout/restaurant_info_layout_0" and creates the binding from a class name.
 * getLayoutId runs the other way, from that tag back to ResourceIdsC.color. collectDependencies
 * names the mappers of other modules.
 */
package br.com.miretec.merchant.menu.legacy;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resourceids2.ResourceIdsC;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
     * layout is not handled here.
     */
    private static final int LAYOUT_RESTAURANTINFOLAYOUT = 1;

    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(ResourceIdsC.color, LAYOUT_RESTAURANTINFOLAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 equals the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A layoutId missing from layoutIds reads as 0 and goes straight to the null return,
        // without reading the tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_RESTAURANTINFOLAYOUT: {
                    // The tag must equal this exact string. Any other tag, including a non-String
                    // one, throws IllegalArgumentException with the received tag in the message.
                    if("layout/restaurant_info_layout_0".equals(tag)) {
                        return BindingsByName.create("app.databinding.text.TextLayoutBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for restaurant_info_layout is invalid. Received: " + tag);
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
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so a registered id whose first view has a tag still ends at the
            // null return.
            switch(localizedLayoutId) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map yields 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/restaurant_info_layout_0", ResourceIdsC.color);
    }
  }
}
