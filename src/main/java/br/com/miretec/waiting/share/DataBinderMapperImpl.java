/*
 * Maps the three layouts of this module to their binding classes for Android data binding.
 * getDataBinder first turns a layout resource id into a local index 1–3 through layoutIds. It then
 * checks the root view's tag against the expected "layout/<name>_0" string and creates the
 * matching binding by class name through BindingsByName. getLayoutId runs the reverse lookup from
 * tag to layout id, and collectDependencies lists the mappers of other modules.
 */
package br.com.miretec.waiting.share;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.List;

import caltanor.CaltaNorLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id. SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not one of these three.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(CaltaNorLayoutIds.caltaNorLayoutId, 1);
        layoutIds.put(CaltaNorLayoutIds.orderExpiredViewLayoutId, 2);
        layoutIds.put(CaltaNorLayoutIds.toolbarLayoutId, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the eleven mappers added below: two built directly, the rest passed
        // by class name to DependencyMappers.add.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.driverinfo.publ.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.handshake.publ.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.waiting.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, CaltaNorLayoutIds.toolbarLayoutId gives 3, while any id not put in the
        // static block gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so this
            // fails hard instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal this exact string; any other tag on this layout id raises
                    // IllegalArgumentException naming the received tag.
                    if("layout/share_waiting_fragment_0".equals(tag)) {
                        return BindingsByName.create("app.checkout.databinding.CaltaNorBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_waiting_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/share_waiting_order_expired_view_0".equals(tag)) {
                        return BindingsByName.create("app.checkout.databinding.StatusBindingImpl", component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_waiting_order_expired_view is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/share_waiting_toolbar_0".equals(tag)) {
                        return BindingsByName.create("app.checkout.databinding.CheckoutSummaryBinding", component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_waiting_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Null here means the layout id is not in layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view overload reads only the first view's tag and ends by returning null for
        // every input, known layout or not.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value layoutIds yields for unknown ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-id table in a nested class, so its static initializer runs when getLayoutId
   * first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

    static {
      // These keys are the same strings getDataBinder compares against, so an id returned here
      // leads getDataBinder to the matching case.
      sKeys.put("layout/share_waiting_fragment_0", CaltaNorLayoutIds.caltaNorLayoutId);
      sKeys.put("layout/share_waiting_order_expired_view_0", CaltaNorLayoutIds.orderExpiredViewLayoutId);
      sKeys.put("layout/share_waiting_toolbar_0", CaltaNorLayoutIds.toolbarLayoutId);
    }
  }
}
