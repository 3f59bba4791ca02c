/*
 * Resolves view tags to layout ids and layout ids to data-binding objects for three layouts, and
 * lists the mappers this one depends on. getLayoutId turns a root view tag such as
 * "layout/evvedex_fragment_0" into its layout id. getDataBinder takes that id, translates it
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local case number, checks the tag again and builds the
 * matching binding. Both lookup tables are static, filled once when their class initializes and
 * only read afterwards.
 */
package br.com.miretec.evvedex;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding7.ImageTextBindingImpl;

import movilepaylayouts.EvvedexLayouts;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
     * has to stay free to mean the layout is not one of these three.
     */
    private static final int LAYOUT_MOVILEPAYFRAGMENT = 1;

    private static final int LAYOUT_MOVILEPAYHOWTOFRAGMENT = 2;

    private static final int LAYOUT_MOVILEPAYRESTAURANTINFOITEM = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(EvvedexLayouts.EVVEDEX_FRAGMENT, LAYOUT_MOVILEPAYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(EvvedexLayouts.EVVEDEX_HOWTO_FRAGMENT, LAYOUT_MOVILEPAYHOWTOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(EvvedexLayouts.EVVEDEX_RESTAURANT_INFO_ITEM, LAYOUT_MOVILEPAYRESTAURANTINFOITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Example: EvvedexLayouts.EVVEDEX_HOWTO_FRAGMENT gives 2 here and reaches the second case;
        // any id not put in the static block gives 0 and goes straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts one exact tag string, so a view from another layout passed with
            // this id throws IllegalArgumentException instead of receiving a wrong binding.
            switch(localizedLayoutId) {
                case  LAYOUT_MOVILEPAYFRAGMENT: {
                    if("layout/evvedex_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding7.InsetsLayoutBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for evvedex_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MOVILEPAYHOWTOFRAGMENT: {
                    if("layout/evvedex_howto_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.ui.binding7.ChatFooterBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for evvedex_howto_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MOVILEPAYRESTAURANTINFOITEM: {
                    if("layout/evvedex_restaurant_info_item_0".equals(tag)) {
                        return new ImageTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for evvedex_restaurant_info_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP; a known id always returns a
        // binding or throws.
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
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 equals the mappers added below: two are constructed here and four are added
        // by class name through DependencyMappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
        DependencyMappers.add(result, "com.evvedex.movilepaysdk.DataBinderMapperImpl");
        return result;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, so the tag map is
    // built on the first non-null getLayoutId call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keys must match the tag strings tested in getDataBinder, or a tag resolved here fails there.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/evvedex_fragment_0", EvvedexLayouts.EVVEDEX_FRAGMENT);
      sKeys.put("layout/evvedex_howto_fragment_0", EvvedexLayouts.EVVEDEX_HOWTO_FRAGMENT);
      sKeys.put("layout/evvedex_restaurant_info_item_0", EvvedexLayouts.EVVEDEX_RESTAURANT_INFO_ITEM);
    }
  }
}
