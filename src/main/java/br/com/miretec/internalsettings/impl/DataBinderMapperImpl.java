/*
 * Acts as a data-binding mapper with no bound layouts; its role is to point at other mappers.
 * collectDependencies returns four: the base-adapter and navigation mappers, constructed directly,
 * and the core and design-system mappers, given by class name. With an empty table, every
 * getDataBinder call returns null. getLayoutId and convertBrIdToString answer 0 and null for any
 * input.
 */
package br.com.miretec.internalsettings.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // This module has no bound layouts of its own.
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 equals the mappers added below. Two are built with new, so their classes must
        // be on this module's compile classpath.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The empty table returns 0 for every id, so the tag check never runs and null is
        // returned.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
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
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  /**
   * The module has no data-bound layouts, so no tag names one of its layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * No BR ids of its own, so no id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unlike the other mappers in this document, id 0 is not named "_all" here; every id gets
    // null.
    return null;
  }
}
