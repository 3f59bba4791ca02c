/*
 * Maps this module's single data-binding layout to its binding class and lists the binding mappers
 * of the modules it depends on. getDataBinder turns a layout resource id into a local case number
 * through layoutIds, checks the root view's tag against the expected tag string and builds a
 * LoadingBindingImpl. getLayoutId runs the reverse lookup, from tag string to layout id, through
 * InnerLayoutIdLookup. Ids and tags not listed here give null or 0.
 */
package br.com.miretec.authchallengemanager.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;

import databinding.loading.LoadingBindingImpl;

import java.util.ArrayList;
import java.util.List;

import challengelayout.ChallengeManagerLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local case number; SparseIntArray.get returns 0 for a missing
   * key, so local numbers start at 1 and 0 means the id is not listed here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(ChallengeManagerLayoutIds.CHALLENGE_MANAGER_FRAGMENT, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.usertwofactorauthentication.DataBinderMapperImpl");
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: CHALLENGE_MANAGER_FRAGMENT reads back as 1 and reaches case 1; any other id reads 0
    // and falls through to return null without the view being touched.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout whose root view has no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the '_0' tag is accepted; any other tag on this layout throws, so this string
          // must stay equal to the key in InnerLayoutIdLookup.
          if("layout/challenge_manager_fragment_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_manager_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding: for a listed layout it only requires a tag on the
    // first view, then returns null.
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

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same value layoutIds uses for a missing id, and unboxing a null
    // value is avoided.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/challenge_manager_fragment_0", ChallengeManagerLayoutIds.CHALLENGE_MANAGER_FRAGMENT);
    }
  }
}
