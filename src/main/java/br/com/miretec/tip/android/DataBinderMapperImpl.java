package br.com.miretec.tip.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ui.ActionItemBindingImpl;
import app.binding.ui.ChipCardBindingImpl;
import app.binding.ui.ChipGroupBindingImpl;

import resources.ids.Layouts;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes, checking each inflated root's tag
 * against the layout it was inflated from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids, values are local case numbers 1 to 3; a missing key reads back
   * as 0, which means this mapper does not own the layout.
   */
  private static final SparseIntArray tipLayoutIds = new SparseIntArray(3);

  static {
    tipLayoutIds.put(Layouts.labelId, 1);
    tipLayoutIds.put(Layouts.titleId, 2);
    tipLayoutIds.put(Layouts.subtitleId, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added below; each one resolves layouts from its own
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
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
    // Unknown layout ids yield 0 and fall through to the null return, so the caller can try
    // another mapper.
    int localizedLayoutId = tipLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required to tell which layout variant was inflated; an untagged view is
      // an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" tag is accepted, so a view inflated from another layout under the same
          // id is rejected rather than bound to the wrong class.
          if ("layout/driver_tip_0".equals(tag)) {
            return new ChipCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for driver_tip is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/tip_chip_group_component_0".equals(tag)) {
            return new ChipGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tip_chip_group_component is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/tip_component_waiting_0".equals(tag)) {
            return new ActionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tip_component_waiting is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this layout is not handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Empty or null input has no root to read a tag from, so it is treated as not handled.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tipLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module maps to a multi-root binding, so every known id ends at null
      // after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
