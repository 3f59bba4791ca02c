/*
 * Supplies this module's data-binding lookup. It names four dependent mappers for the library to
 * consult, but maps no layouts of its own. Both getDataBinder overloads return null after a tag
 * check that only a mapped layout would trigger.
 */
package br.com.miretec.chat.interfaces;

import androidx.databinding.DependencyMappers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Nothing is ever put into this table, and SparseIntArray.get returns 0 for an absent key, so
     * every lookup here yields 0.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below. The last three are given as
        // strings, so the compiler does not check those class names.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Only a layout mapped to a positive index needs the tag check; otherwise null tells the
        // caller this mapper has no binding.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning here before views[0] is read means a null or empty array gives null instead of
        // throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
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
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
