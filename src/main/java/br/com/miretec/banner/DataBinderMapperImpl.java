/*
 * Maps three banner layouts to binding classes, all created from class names through
 * BindingsByName, and lists four dependency mappers. getDataBinder reduces a layout id to a local
 * number from 1 to 3 through layoutIds, requires the root view's tag to equal that layout's '_0'
 * tag and throws otherwise. getLayoutId reverses the path, from tag to id. The id constants carry
 * names different from their tags (bannerContainer pairs with 'banner_card_view'), so the pairing
 * is fixed only by these two tables.
 */
package br.com.miretec.banner;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;


import java.util.ArrayList;
import java.util.List;

import banner.BannerLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Three entries; any other id reads back as 0 and is not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // bannerContainer becomes case 1, whose expected tag is 'layout/banner_card_view_0'.
    layoutIds.put(BannerLayoutIds.bannerContainer, 1);
    layoutIds.put(BannerLayoutIds.imageBannerView, 2);
    layoutIds.put(BannerLayoutIds.infoBannerView, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers: two created as instances and two passed as class-name strings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: imageBannerView reads 2, and a view tagged 'layout/image_banner_view_0' gets the
    // ImageLayoutBinding created by name; the same id with another layout's tag throws
    // IllegalArgumentException.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/banner_card_view_0".equals(tag)) {
            // Every case here goes through BindingsByName, so the binding classes are named as
            // strings, not imported.
            return BindingsByName.create("app.databinding.layouts.BannerLayoutBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for banner_card_view is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/image_banner_view_0".equals(tag)) {
            return BindingsByName.create("app.databinding.layouts.ImageLayoutBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for image_banner_view is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/info_banner_view_0".equals(tag)) {
            return BindingsByName.create("app.databinding.layouts.GuidelineLayoutBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for info_banner_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, a listed layout needs a tag on its first view, but no
      // multi-root binding is built, so the result is still null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all".
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0 rather than unboxing a null value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map is built the first time getLayoutId reads it, under Java's class-initialization
     * rules.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

    static {
      // Each tag must equal the string tested in the matching getDataBinder case for lookups in
      // both directions to agree.
      sKeys.put("layout/banner_card_view_0", BannerLayoutIds.bannerContainer);
      sKeys.put("layout/image_banner_view_0", BannerLayoutIds.imageBannerView);
      sKeys.put("layout/info_banner_view_0", BannerLayoutIds.infoBannerView);
    }
  }
}
