/*
 * Serves as a data-binding mapper for a module with no bound layouts. Its layout table is empty,
 * so every lookup of a layout id yields 0. Both getDataBinder methods therefore return null,
 * getLayoutId answers 0 for any tag, and convertBrIdToString names only id 0, as "_all".
 * collectDependencies is the only method with effect: it returns the base-adapter mapper plus two
 * more mappers registered by class name.
 */
package br.com.miretec.alvotia.impl;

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
        // Capacity 3 matches the three mappers added below. The base-adapter mapper is constructed
        // directly, while the other two are passed to DependencyMappers as class-name strings.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The table is empty, so get falls back to 0 for any id; the tag check below is skipped
        // and the method returns null.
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
        // The same fallback to 0 applies here, so for a non-empty array the only possible result
        // is null.
        int localizedLayoutId = layoutIds.get(layoutId);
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
    // no layouts of its own
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
