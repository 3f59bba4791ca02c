/*
 * Maps a layout id to the data binding class for its one layout, so the data binding runtime can
 * build a binding from inflated views. A layout id is first turned into a small local case number
 * through layoutIds. The root view's tag is then checked against the expected tag string before an
 * IconLabelBindingImpl is built. collectDependencies lists further mappers for layouts not handled
 * here, and getLayoutId runs the reverse lookup from tag to layout id through InnerLayoutIdLookup.
 */
package br.com.miretec.chat.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.res.ids3.ResourceIdsC;

import app.ui.binding14.IconLabelBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns a layout resource id into a local case number. SparseIntArray.get returns 0 for unknown
   * ids, so 0 means the layout is not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(ResourceIdsC.resourceId, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the other mappers the runtime should also consult. The androidx base adapters
    // mapper is created directly, while the other three are added by class name through
    // DependencyMappers.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(4);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(dependencies, "br.com.miretec.chat.interfaces.DataBinderMapperImpl");
    DependencyMappers.add(dependencies, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(dependencies, "br.com.miretec.designsystem.DataBinderMapperImpl");
    return dependencies;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id gives 0 and falls through to return null, which leaves the layout to
    // another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, including the "_0" suffix. Any other tag throws instead of
          // returning null.
          if ("layout/chat_fab_component_0".equals(tag)) {
            return new IconLabelBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for chat_fab_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Only the first view's tag is checked,
    // but the whole array goes to the binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/chat_fab_component_0".equals(tag)) {
            return new IconLabelBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for chat_fab_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The tag-to-layout-id map sits in a nested class, so it is built on the first use of
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/chat_fab_component_0", ResourceIdsC.resourceId);
    }
  }
}
