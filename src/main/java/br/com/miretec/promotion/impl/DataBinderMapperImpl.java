package br.com.miretec.promotion.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import promotionlayouts.PromotionIds;

import listbinding.FlagBindingImpl;
import listbinding.ListBindingImpl;

/**
 * Maps the promotion layouts to binding classes and lists the mappers of the modules it depends
 * on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_EMPTYSTATE = 1;

  private static final int LAYOUT_PROMOTIONFRAGMENT = 2;

  /**
   * A lookup miss returns 0, so LAYOUT_EMPTYSTATE starts at 1 to stay apart from "not found".
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(2);

  static {
    layoutIndexes.put(PromotionIds.emptyState, LAYOUT_EMPTYSTATE);
    layoutIndexes.put(PromotionIds.promotionFragment, LAYOUT_PROMOTIONFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Presized for the ten dependency mappers below; the order they are added is the order the
    // list returns them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.miretec.cardstackplatform.DataBinderMapperImpl());
    result.add(new br.com.miretec.catalogitem.android.DataBinderMapperImpl());
    result.add(new br.com.miretec.core.DataBinderMapperImpl());
    result.add(new br.com.miretec.deeplink.DataBinderMapperImpl());
    result.add(new br.com.miretec.designsystem.DataBinderMapperImpl());
    result.add(new br.com.miretec.nortalin.DataBinderMapperImpl());
    result.add(new br.com.miretec.filter.api.DataBinderMapperImpl());
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    result.add(new br.com.miretec.repository.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id belongs to another module and the method returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag throws even for a known id, before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMPTYSTATE: {
          if ("layout/empty_state_0".equals(tag)) {
            return new FlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONFRAGMENT: {
          if ("layout/promotion_fragment_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotion_fragment is invalid. Received: " + tag);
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
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
