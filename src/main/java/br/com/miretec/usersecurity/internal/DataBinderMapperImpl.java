/*
 * Serves a single security layout. It maps that layout's id to index 1, checks the root view's
 * tag, and constructs SectionsLayoutBindingImpl. It also names six dependency mappers. getLayoutId
 * compares the tag with one literal instead of using a lookup table.
 */
package br.com.miretec.usersecurity.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.SectionsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * There is one entry, SecurityLayoutIds.primaryResId to 1. Every other id reads as 0, and
   * getDataBinder returns null for it.
   */
  private static final SparseIntArray userSecurityLayoutIds = new SparseIntArray(1);

  static {
    userSecurityLayoutIds.put(usersecurityresources.SecurityLayoutIds.primaryResId, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers. Webview appears only in this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.usertwofactorauthentication.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = userSecurityLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be exactly "layout/user_security_fragment_0"; any other non-null tag
          // throws IllegalArgumentException.
          if ("layout/user_security_fragment_0".equals(tag)) {
            return new SectionsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_security_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = userSecurityLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Calling equals on the literal makes a null tag give 0, the same as an unknown tag.
    return "layout/user_security_fragment_0".equals(tag) ? usersecurityresources.SecurityLayoutIds.primaryResId : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 has no name and gives null.
    return localId == 0 ? "_all" : null;
  }
}
