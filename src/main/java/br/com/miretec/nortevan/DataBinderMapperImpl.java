package br.com.miretec.nortevan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.styles.TextIds;
import partner.databinding.PartnerItemBindingImpl;
import partner.databinding.PartnerListBindingImpl;

/**
 * The be-a-partner module's data binding mapper, as the data binding compiler generates it: the screen
 * (be_a_partner, a PartnerListBinding) and its partner row (be_a_partner_list_item, a PartnerItemBinding).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BEAPARTNER = 1;

  private static final int LAYOUT_BEAPARTNERLISTITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(TextIds.BODY_TEXT, LAYOUT_BEAPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TextIds.CAPTION_TEXT, LAYOUT_BEAPARTNERLISTITEM);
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
        case  LAYOUT_BEAPARTNER: {
          if ("layout/be_a_partner_0".equals(tag)) {
            return new PartnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for be_a_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_BEAPARTNERLISTITEM: {
          if ("layout/be_a_partner_list_item_0".equals(tag)) {
            return new PartnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for be_a_partner_list_item is invalid. Received: " + tag);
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/be_a_partner_0", TextIds.BODY_TEXT);
      sKeys.put("layout/be_a_partner_list_item_0", TextIds.CAPTION_TEXT);
    }
  }
}
