/*
 * Maps a single layout resource, CaldeZoBr.layoutId, to its binding in both directions.
 * getLayoutId turns the tag string into that resource id. getDataBinder turns the id plus a tagged
 * root view into a binding that BindingsByName creates from a class name. The id table is filled
 * in a static block when the class loads; the reverse tag table lives in a nested holder that is
 * built on the first getLayoutId call with a non-null tag. Ids of other layouts give null, and
 * unknown tags give 0.
 */
package br.com.miretec.caldezo.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import invalidinstalllayouts.CaldeZoBr;


import java.util.ArrayList;
import java.util.List;

/**
 * Binds the one layout registered under CaldeZoBr.layoutId to
 * CaldeZoActivityBinding. Unknown ids return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local index for the single layout. It must be greater than 0, because 0 is what the table
   * returns for an unknown id.
   */
  private static final int LAYOUT_INVALIDINSTALLACTIVITY = 1;

  // Maps layout resource ids to this module's local layout indices.
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(CaldeZoBr.layoutId, LAYOUT_INVALIDINSTALLACTIVITY);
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INVALIDINSTALLACTIVITY: {
          // The tag must match exactly. A tagged view with any other string, even under the right
          // id, ends in IllegalArgumentException rather than null.
          if ("layout/invalid_install_activity_0".equals(tag)) {
            return BindingsByName.create("invalidinstallbindings.CaldeZoActivityBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for invalid_install_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check the method returns null whether or
      // not the id is known.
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
    // For example, "layout/invalid_install_activity_0" gives CaldeZoBr.layoutId; an unknown tag
    // gets null from the map and 0 from the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/invalid_install_activity_0", CaldeZoBr.layoutId);
    }
  }
}
