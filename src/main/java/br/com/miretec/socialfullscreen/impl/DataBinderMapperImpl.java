/*
 * Maps four fullscreen social image layouts to their data bindings, and lists the mappers of the
 * modules those layouts depend on. A resource id from QuadResourceIds goes through layoutIds to a
 * local index from 1 to 4, the first root view's tag is checked, and a binding is created either
 * directly or from a class name. The two social overlay layouts are handled for both a single view
 * and an array of root views, while the two fragment layouts are handled only for a single view.
 * getLayoutId maps tags back to the same four ids.
 */
package br.com.miretec.socialfullscreen.impl;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding18.LottieActionBarBindingImpl;
import app.ui.binding18.SummaryCardBindingImpl;

import java.util.ArrayList;
import java.util.List;

import res.ids.QuadResourceIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 so that the 0 SparseIntArray.get returns for an unknown id stays free to
   * mean "not handled here".
   */
  private static final int LAYOUT_FEEDFULLSCREENIMAGESOCIALCONTROL = 1;

  private static final int LAYOUT_FEEDFULLSCREENIMAGESOCIALPOSTDETAIL = 2;

  private static final int LAYOUT_FRAGMENTFEEDFULLSCREENIMAGE = 3;

  private static final int LAYOUT_FRAGMENTIMAGEFULLSCREENGALLERYPAGE = 4;

  /**
   * Filled once in the static block with the four QuadResourceIds values; any other id reads back
   * as 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(QuadResourceIds.firstId, LAYOUT_FEEDFULLSCREENIMAGESOCIALCONTROL);
    layoutIds.put(QuadResourceIds.secondId, LAYOUT_FEEDFULLSCREENIMAGESOCIALPOSTDETAIL);
    layoutIds.put(QuadResourceIds.thirdId, LAYOUT_FRAGMENTFEEDFULLSCREENIMAGE);
    layoutIds.put(QuadResourceIds.fourthId, LAYOUT_FRAGMENTIMAGEFULLSCREENGALLERYPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDFULLSCREENIMAGESOCIALCONTROL: {
          // This layout's binding takes an array of roots, so the single view is wrapped in a
          // one-element array and shares the constructor the array overload uses.
          if ("layout/feed_fullscreen_image_social_control_0".equals(tag)) {
            return new LottieActionBarBindingImpl(mComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for feed_fullscreen_image_social_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFULLSCREENIMAGESOCIALPOSTDETAIL: {
          if ("layout/feed_fullscreen_image_social_post_detail_0".equals(tag)) {
            return new SummaryCardBindingImpl(mComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for feed_fullscreen_image_social_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDFULLSCREENIMAGE: {
          // The two fragment layouts get their bindings from class name strings passed to
          // BindingsByName.create, not from a constructor referenced here.
          if ("layout/fragment_feed_fullscreen_image_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding18.MainLayoutBindingImpl", mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_fullscreen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEFULLSCREENGALLERYPAGE: {
          if ("layout/fragment_image_fullscreen_gallery_page_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding18.PhotoViewBindingImpl", mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_fullscreen_gallery_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views,
      int layoutId) {
    // Rejects a null or empty array before views[0] is read; only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indices 1 and 2 have cases here, so for QuadResourceIds.thirdId, for example, this
      // overload gets index 3, matches no case, and returns null even when the tag is valid.
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDFULLSCREENIMAGESOCIALCONTROL: {
          if ("layout/feed_fullscreen_image_social_control_0".equals(tag)) {
            return new LottieActionBarBindingImpl(mComponent, views);
          }
          throw new IllegalArgumentException("The tag for feed_fullscreen_image_social_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDFULLSCREENIMAGESOCIALPOSTDETAIL: {
          if ("layout/feed_fullscreen_image_social_post_detail_0".equals(tag)) {
            return new SummaryCardBindingImpl(mComponent, views);
          }
          throw new IllegalArgumentException("The tag for feed_fullscreen_image_social_post_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the number of mappers added, three built with new and five named
    // by class string.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.feed.detail.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_feed_fullscreen_image_0" returns QuadResourceIds.thirdId, while a
    // null or unknown tag returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/feed_fullscreen_image_social_control_0", QuadResourceIds.firstId);
      sKeys.put("layout/feed_fullscreen_image_social_post_detail_0", QuadResourceIds.secondId);
      sKeys.put("layout/fragment_feed_fullscreen_image_0", QuadResourceIds.thirdId);
      sKeys.put("layout/fragment_image_fullscreen_gallery_page_0", QuadResourceIds.fourthId);
    }
  }
}
