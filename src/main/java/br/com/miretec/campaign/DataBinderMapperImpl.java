package br.com.miretec.campaign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding14.FragmentBinding;
import resourcevalues.ResourceIdsF;

/**
 * Maps the campaign module's layout (item_discount_label, the discount label of an item's price,
 * which ItemDiscountLabel inflates) to its binding. Layouts it does not know fall through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMDISCOUNTLABEL = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(ResourceIdsF.on, LAYOUT_ITEMDISCOUNTLABEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutIds.get(layoutId) == LAYOUT_ITEMDISCOUNTLABEL) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_discount_label_0".equals(tag)) {
        return new FragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_discount_label is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/item_discount_label_0".equals(tag) ? ResourceIdsF.on : 0;
  }
}
