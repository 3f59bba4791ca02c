/*
 * Resolves data-binding layouts for the voucher wallet module. Its only layout is
 * `voucher_wallet_fragment`, which `layoutIds` maps to the local constant 1. For that layout,
 * `getDataBinder` checks the root view's tag and creates the binding by class name. `getLayoutId`
 * performs the reverse lookup from tag to resource id through a lazily built map.
 * `collectDependencies` lists the mappers of nine other modules so the framework can also resolve
 * their layouts.
 */
package br.com.miretec.wellaria.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import voucherwalletres.R;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because `SparseIntArray.get` returns 0 for unknown keys. Using 0 as a
   * real id would make a registered layout indistinguishable from a miss.
   */
  private final static int LAYOUT_VOUCHERWALLETFRAGMENT = 1;

  /**
   * Maps a global layout resource id to its local constant. The static block fills it once, when
   * the class loads.
   */
  private final static SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.voucher_wallet_fragment, LAYOUT_VOUCHERWALLETFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below. Two are instantiated directly, and
    // the others are named by class string.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.voucher.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.wellaria.android.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, `R.layout.voucher_wallet_fragment` gives 1, while any layout from another
    // module gives 0 and the method returns null so other mappers can try it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout must carry the tag written by the binding generator. A missing tag is
      // a hard failure rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VOUCHERWALLETFRAGMENT: {
          // The tag must match exactly, including the `_0` suffix. For example, a tag of
          // "layout/voucher_wallet_fragment_1" reaches the exception below.
          if ("layout/voucher_wallet_fragment_0".equals(tag)) {
            return BindingsByName.create("voucherwalletbinding.WellaRiaFragmentBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_wallet_fragment is invalid. Received: " + tag);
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
      // No merged or multi-root layouts are registered, so even the known fragment id falls
      // through to null when passed as an array of views.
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
    // Null tags are treated like unknown ones and yield 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/voucher_wallet_fragment_0" yields the fragment's resource id, while any
    // other string gives null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Kept in a nested class so the map is built only on the first `getLayoutId` call, not when
     * the outer mapper loads.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/voucher_wallet_fragment_0", R.layout.voucher_wallet_fragment);
    }
  }
}
