/*
 * Maps the voucher.android module's single layout, guided_voucher_checkout, to its data binding
 * class. It follows the same route as the voucher module's mapper: resource ID to local code 1, a
 * tag check, then BindingsByName. getLayoutId reverses tag to resource ID through a one-entry
 * holder map, and collectDependencies names the base adapters, core and designsystem mappers.
 */
package br.com.miretec.voucher.android;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.IdResources;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GUIDEDVOUCHERCHECKOUT = 1;

  /**
   * Keyed by IdResources.guided_voucher_checkout rather than a LayoutRes value; the tag map below
   * stores the same value, so both directions agree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(IdResources.guided_voucher_checkout, LAYOUT_GUIDEDVOUCHERCHECKOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GUIDEDVOUCHERCHECKOUT: {
          // Any other non-null tag, such as one belonging to a different layout, throws
          // IllegalArgumentException instead of returning null.
          if ("layout/guided_voucher_checkout_0".equals(tag)) {
            return BindingsByName.create("app.ui.loading.LoadingStateBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for guided_voucher_checkout is invalid. Received: " + tag);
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
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the method returns null whether or not the
      // layout is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 directly, and an unmatched tag returns 0 through the null map result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/guided_voucher_checkout_0", IdResources.guided_voucher_checkout);
    }
  }
}
