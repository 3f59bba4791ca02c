package br.com.miretec.feedprofile.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding16.ContentBindingImpl;
import app.databinding16.FeedBindingImpl;
import feedresources.FeedProfileLayoutIds;

/**
 * Maps the feed profile module's layouts (the screen and its toolbar) to their bindings, checking
 * the tag on each layout's root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FEEDPROFILE = 1;

  private static final int LAYOUT_FEEDPROFILETOOLBAR = 2;

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(FeedProfileLayoutIds.feed_profile, LAYOUT_FEEDPROFILE);
    layoutIds.put(FeedProfileLayoutIds.feed_profile_toolbar, LAYOUT_FEEDPROFILETOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FEEDPROFILE: {
          if ("layout/feed_profile_0".equals(tag)) {
            return new FeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_profile is invalid. Received: " + tag);
        }
        case LAYOUT_FEEDPROFILETOOLBAR: {
          if ("layout/feed_profile_toolbar_0".equals(tag)) {
            return new ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_profile_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/feed_profile_0", FeedProfileLayoutIds.feed_profile);
      sKeys.put("layout/feed_profile_toolbar_0", FeedProfileLayoutIds.feed_profile_toolbar);
    }
  }
}
