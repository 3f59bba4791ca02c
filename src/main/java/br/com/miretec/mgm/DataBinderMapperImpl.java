/*
 * Maps two layouts from their view tags to layout ids and from those ids to data bindings, and
 * lists four mappers this one depends on. getLayoutId reads the tag through a static HashMap.
 * getDataBinder checks the id in a SparseIntArray, requires the exact tag and then constructs
 * SheetBindingImpl or SimpleBindingImpl directly.
 */
package br.com.miretec.mgm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layouts2.SheetBindingImpl;
import app.databinding.layouts2.SimpleBindingImpl;

import app.mgm.LayoutResIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Cases are numbered 1 and 2 because SparseIntArray.get returns 0 for a missing key, and 0
     * here means the layout is not handled.
     */
    private static final int LAYOUT_MEMBERGETMEMBERREFERREDDIALOG = 1;

    private static final int LAYOUT_MEMBERGETMEMBERTOOLBAR = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        // headerLayoutId goes to case 1 and itemLayoutId to case 2. The tag keys in
        // InnerLayoutIdLookup pair the same ids with the same layout names, so both tables must
        // change together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.headerLayoutId, LAYOUT_MEMBERGETMEMBERREFERREDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.itemLayoutId, LAYOUT_MEMBERGETMEMBERTOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Example: LayoutResIds.itemLayoutId gives 2, which expects
        // "layout/member_get_member_toolbar_0" and builds SimpleBindingImpl; any other id gives 0
        // and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A non-null tag that does not match the expected string throws
            // IllegalArgumentException that includes the tag received.
            switch(localizedLayoutId) {
                case  LAYOUT_MEMBERGETMEMBERREFERREDDIALOG: {
                    if("layout/member_get_member_referred_dialog_0".equals(tag)) {
                        return new SheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for member_get_member_referred_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_MEMBERGETMEMBERTOOLBAR: {
                    if("layout/member_get_member_toolbar_0".equals(tag)) {
                        return new SimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for member_get_member_toolbar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        // Do nothing, this doesn't support multi views
        if (views == null || views.length == 0) {
            return null;
        }
        // Check for a tag on the first view only
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null comes back for every input; the tag check above is the only effect.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 equals the mappers added: two constructed directly and two added by class
        // name.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        return result;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // BR id 0 is named "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null tag or one missing from sKeys gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map is built on the first non-null getLayoutId call, since a nested class initializes on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/member_get_member_referred_dialog_0", LayoutResIds.headerLayoutId);
      sKeys.put("layout/member_get_member_toolbar_0", LayoutResIds.itemLayoutId);
    }
  }
}
