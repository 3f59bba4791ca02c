/*
 * Data binding mapper for a module that owns no layouts itself. It lists other mappers to consult,
 * and because its lookup table is empty, it hands back null for every binding request.
 */
package br.com.miretec.custom.share;

import androidx.databinding.DependencyMappers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created with no entries, so get returns 0 for any layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // One mapper is built directly and two more are requested by class name.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int __id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Since the table is empty, __id is 0, so this check is skipped and the method falls
        // through to null.
        if (__id > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty or null array returns null before views[0] is touched.
        if(views == null || views.length == 0) {
            return null;
        }
        int __id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (__id > 0) {
            if (views[0].getTag() == null) {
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
    // Only id 0 has a name, "_all"; every other id maps to null.
    return localId == 0 ? "_all" : null;
  }
}
