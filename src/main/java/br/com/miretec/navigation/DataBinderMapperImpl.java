package br.com.miretec.navigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding19.BottomNavBindingImpl;
import app.ui.binding19.ItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import navigation.LayoutIds;

/**
 * The navigation module's data binding mapper, as the data binding compiler generates it: the bottom
 * navigation bar (layout navigation) and its badge item (layout navigation_badge). Both layouts are
 * merge layouts, so their bindings are built from the views added to the parent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NAVIGATION = 1;

  private static final int LAYOUT_NAVIGATIONBADGE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.firstLayoutId, LAYOUT_NAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.secondLayoutId, LAYOUT_NAVIGATIONBADGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both layouts are merge layouts: they bind through the View[] form only.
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
      switch(localizedLayoutId) {
        case LAYOUT_NAVIGATION: {
          if("layout/navigation_0".equals(tag)) {
            return new BottomNavBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for navigation is invalid. Received: " + tag);
        }
        case LAYOUT_NAVIGATIONBADGE: {
          if("layout/navigation_badge_0".equals(tag)) {
            return new ItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for navigation_badge is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/navigation_0", LayoutIds.firstLayoutId);
      sKeys.put("layout/navigation_badge_0", LayoutIds.secondLayoutId);
    }
  }
}
