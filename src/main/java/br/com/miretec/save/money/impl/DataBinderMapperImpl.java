package br.com.miretec.save.money.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.CardMapBindingImpl;
import databinding.SaveMoneyBindingImpl;
import savemoney.SaveMoneyBR;

/**
 * Maps the save money module's layouts (the dialog and its map card) to their bindings, checking
 * the tag on each layout's root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SAVEMONEY = 1;

  private static final int LAYOUT_SAVEMONEYMAPVIEW = 2;

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(SaveMoneyBR.save_money, LAYOUT_SAVEMONEY);
    layoutIds.put(SaveMoneyBR.map_view, LAYOUT_SAVEMONEYMAPVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_SAVEMONEY: {
          if ("layout/save_money_0".equals(tag)) {
            return new SaveMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_money is invalid. Received: " + tag);
        }
        case LAYOUT_SAVEMONEYMAPVIEW: {
          if ("layout/save_money_map_view_0".equals(tag)) {
            return new CardMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_money_map_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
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

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/save_money_0", SaveMoneyBR.save_money);
      sKeys.put("layout/save_money_map_view_0", SaveMoneyBR.map_view);
    }
  }
}
