/*
 * Binds the one QR code reader fragment layout and lists five dependency mappers. getLayoutId maps
 * the tag "layout/qr_code_reader_fragment_0" to LayoutIds.LAYOUT. getDataBinder maps
 * LayoutIds.LAYOUT to local code 1, requires the view to carry that same tag, and creates the
 * binding by class name. Other ids and tags give null or 0.
 */
package br.com.miretec.qrcode.reader;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.constants.LayoutIds;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The code is 1, not 0, because SparseIntArray.get returns 0 for ids that are not in the table.
   */
  private static final int LAYOUT_QRCODEREADERFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT, LAYOUT_QRCODEREADERFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Only LayoutIds.LAYOUT gives 1; any other id gives 0, skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QRCODEREADERFRAGMENT: {
          // A tag with any other text, including another numeric suffix, throws instead of
          // returning null.
          if ("layout/qr_code_reader_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding15.ScreenBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_reader_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For an owned id with a non-empty array, it only checks that the first view has a tag, then
    // returns null in all cases.
    boolean runBindViews = false;
    if(views != null && views.length != 0) {
        runBindViews = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0;
    }
    if(runBindViews){
      if(views[0].getTag() == null) {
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
    // Null and unknown tags both return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The holder's static block fills sKeys on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/qr_code_reader_fragment_0", LayoutIds.LAYOUT);
    }
  }
}
