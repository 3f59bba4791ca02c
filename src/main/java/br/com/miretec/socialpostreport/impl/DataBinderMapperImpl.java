package br.com.miretec.socialpostreport.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of the social post report module: its layouts detail (the report
 * confirmation dialog), the reasons list, its rows (button) and the thank-you sheet (banner) are bound by DetailBindingImpl,
 * ListBindingImpl, ButtonBindingImpl and BannerBindingImpl. The binding takes the component under its
 * minified type; the default component is null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DETAIL = 1;

  private static final int LAYOUT_LIST = 2;

  private static final int LAYOUT_BUTTON = 3;

  private static final int LAYOUT_BANNER = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.layout.detail, LAYOUT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.layout.social_post_report_options_list, LAYOUT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.layout.button, LAYOUT_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.layout.banner, LAYOUT_BANNER);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DETAIL: {
          if ("layout/detail_0".equals(tag)) {
            return new databinding3.DetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST: {
          if ("layout/social_post_report_options_list_0".equals(tag)) {
            return new databinding3.ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_post_report_options_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTON: {
          if ("layout/social_post_report_button_0".equals(tag)) {
            return new databinding3.ButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_post_report_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER: {
          if ("layout/banner_0".equals(tag)) {
            return new databinding3.BannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    if ("layout/social_post_report_options_list_0".equals(tag)) {
      return resources.layout.social_post_report_options_list;
    }
    if ("layout/social_post_report_button_0".equals(tag)) {
      return resources.layout.button;
    }
    if ("layout/banner_0".equals(tag)) {
      return resources.layout.banner;
    }
    return "layout/detail_0".equals(tag) ? resources.layout.detail : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
