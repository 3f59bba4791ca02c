package br.com.miretec.waiting.payment.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brarerio.SingleResourceId;

import app.progress.binding.ProgressBannerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for this module's single bound layout, plus the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TIMERCOUNTDOWN = 1;

  /**
   * Unknown ids read back as 0, so LAYOUT_TIMERCOUNTDOWN starts at 1 to stay distinct from
   * "absent".
   */
  private static final SparseIntArray sLayoutIds = new SparseIntArray(1);

  static {
    sLayoutIds.put(SingleResourceId.ID_SINGLE, LAYOUT_TIMERCOUNTDOWN);
  }

  @Override
  public List<DataBinderMapper> getMappers() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.miretec.bindingadapters.DataBinderMapperImpl());
    result.add(new br.com.miretec.core.DataBinderMapperImpl());
    result.add(new br.com.miretec.designsystem.DataBinderMapperImpl());
    result.add(new br.com.miretec.order.delivery.commons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id other than SingleResourceId.ID_SINGLE gives 0 and ends in return null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TIMERCOUNTDOWN: {
          // Only the exact tag for timer_count_down builds the binding; any other non-null tag
          // throws.
          if("layout/timer_count_down_0".equals(tag)) {
            return new ProgressBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timer_count_down is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The multi-view lookup only checks the tag and always returns null, since no merge-root
    // layout is mapped.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
