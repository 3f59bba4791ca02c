/*
 * Data-binding mapper for the reputation impl module, which owns one data-bound layout,
 * reputation_profile_fragment. getLayoutId turns the layout's tag string into its resource id, and
 * layoutIds turns that resource id into the local constant 1. The single-view getDataBinder
 * switches on that constant, checks the view's tag and creates the binding by class name through
 * BindingsByName. collectDependencies chains eight other mappers, including the plain reputation
 * one.
 */
package br.com.miretec.reputation.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resources.ReputationLayout;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local id must be above 0: SparseIntArray.get returns 0 for an absent key, so 0 could not
   * be told apart from an unknown layout.
   */
  private static final int LAYOUT_REPUTATIONPROFILEFRAGMENT = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(ReputationLayout.reputation_profile_fragment, LAYOUT_REPUTATIONPROFILEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.merchant.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.reputation.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.restaurantreview.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REPUTATIONPROFILEFRAGMENT: {
          // Exact string match on the root view's tag; a view inflated from another layout but
          // passed this layoutId reaches the throw below.
          if ("layout/reputation_profile_fragment_0".equals(tag)) {
            return BindingsByName.create("bindings.ReputationProfileFragmentBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reputation_profile_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even for reputation_profile_fragment this overload only checks the first view's tag and then
    // returns null.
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
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder: the JVM initialises sKeys on first access, that is, on the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/reputation_profile_fragment_0", ReputationLayout.reputation_profile_fragment);
    }
  }
}
