/*
 * Data binding mapper that turns inflated share-dialog and app-item views into binding objects.
 * a() lists the further mappers to consult, b() handles a single root view and c() handles view
 * arrays. b() translates the layout id into a small case number through the static table, checks
 * the view's tag against the expected layout tag and creates the binding by class name.
 */
package br.com.miretec.custom.share.impl;

import androidx.databinding.BindingsByName;

import androidx.databinding.DependencyMappers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import resources.DataBindingIds;


public class DataBinderMapperImpl extends d_2 {

    // Maps layout resource ids to the binding kind handled in b()
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        // Case numbers start at 1 because SparseIntArray.get returns 0 for ids not in the table,
        // and b() reads 0 as no match.
        INTERNAL_LAYOUT_ID_LOOKUP.put(DataBindingIds.dialogCustomShare, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DataBindingIds.itemAppToShare, 2);
    }

    @Override
    public List<d_2> a() {
        // Five mappers are listed: three requested by name and two built directly.
        ArrayList<d_2> result = new ArrayList<d_2>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.custom.share.DataBinderMapperImpl");
        DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
        result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        int __id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (__id > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Example: layoutId itemAppToShare gives __id 2. A tag of
                // "layout/item_app_to_share_0" then yields an ItemAppToShareBinding, and any other
                // tag throws IllegalArgumentException naming the received tag.
                switch(__id) {
                    case  1: {
                        if ("layout/dialog_custom_share_0".equals(view.getTag())) {
                            return BindingsByName.create("bindings.DialogCustomShareBinding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_custom_share is invalid. Received: " + view.getTag());
                    }
                    case  2: {
                        if ("layout/item_app_to_share_0".equals(view.getTag())) {
                            return BindingsByName.create("bindings.ItemAppToShareBinding", component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_app_to_share is invalid. Received: " + view.getTag());
                    }
                }
            }
        }
        // Layout ids absent from the table end here with null.
        return null;
    }

    @Override
    public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int __id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and even for a registered layout the method still
        // returns null.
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
    return localId == 0 ? "_all" : null;
  }
}
