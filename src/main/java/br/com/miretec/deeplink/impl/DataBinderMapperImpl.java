package br.com.miretec.deeplink.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Aggregates the mappers of the feature modules, and owns no layouts of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 12 matches the number of mappers added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new br.com.miretec.core.DataBinderMapperImpl());
        result.add(new br.com.miretec.deeplink.DataBinderMapperImpl());
        result.add(new br.com.miretec.designsystem.DataBinderMapperImpl());
        result.add(new br.com.miretec.discovery.legacy.DataBinderMapperImpl());
        result.add(new br.com.miretec.filter.api.DataBinderMapperImpl());
        result.add(new br.com.miretec.merchant.menu.legacy.DataBinderMapperImpl());
        result.add(new br.com.miretec.evvedex.DataBinderMapperImpl());
        result.add(new br.com.miretec.order.delivery.commons.DataBinderMapperImpl());
        result.add(new br.com.miretec.order.details.DataBinderMapperImpl());
        result.add(new br.com.miretec.repository.DataBinderMapperImpl());
        result.add(new br.com.miretec.search.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The table is empty, so get returns 0 and every layout falls through to null, leaving the
        // dependency mappers to handle it.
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
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This guard prevents an index error on views[0] when there are no views.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Never true while the table is empty, so nothing here throws.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
