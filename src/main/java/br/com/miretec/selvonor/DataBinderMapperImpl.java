/*
 * Maps one screen layout, LayoutIds.screenLayout with the tag "layout/floating_card_fragment_0",
 * to a binding built from a class name, and lists the mappers it depends on. getDataBinder goes
 * from the layout id through INTERNAL_LAYOUT_ID_LOOKUP to local id 1 and then checks the tag.
 * getLayoutId goes from the tag back to the layout id through a HashMap that is filled only on
 * first use.
 */
package br.com.miretec.selvonor;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import floatingcardlayout.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nonzero, so that a missing key, which SparseIntArray.get reads back as 0, stays distinct from
   * this layout.
   */
  private static final int LAYOUT_FLOATINGCARDFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.screenLayout, LAYOUT_FLOATINGCARDFRAGMENT);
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
        case  LAYOUT_FLOATINGCARDFRAGMENT: {
          if ("layout/floating_card_fragment_0".equals(tag)) {
            // The class name is a string passed to BindingsByName.create, so the compiler does not
            // check that it exists.
            return BindingsByName.create("floatingcardbinding.SelvoNorFragmentBinding", component, view);
          }
          // Any tag other than the exact _0 string, including a non-String tag, ends here.
          throw new IllegalArgumentException("The tag for floating_card_fragment is invalid. Received: " + tag);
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
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five add calls: base adapters, two mappers named by string,
    // then two created directly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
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
    // An unknown tag yields null here; the check on tmpVal returns 0 instead of unboxing null,
    // which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/floating_card_fragment_0", LayoutIds.screenLayout);
    }
  }
}
