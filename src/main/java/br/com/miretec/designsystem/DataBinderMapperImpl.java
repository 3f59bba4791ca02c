package br.com.miretec.designsystem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.FontIconRowBindingImpl;
import app.designsystem.binding.IconRowBindingImpl;
import app.designsystem.binding.LoadingBindingImpl;
import app.designsystem.binding.LoadingViewLottieBindingImpl;
import app.designsystem.binding.LottieBindingImpl;

import designsystem.CommonConnectionErrorStateBinding;
import designsystem.CommonErrorStateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The design system module's data binding mapper, as the data binding compiler generates it: the
 * shared error states (common_error_state, which the screens' bindings include as an
 * ActionButtonBinding, and common_connection_error_state, included as a ShimmerContainer), loading_view (included as a LottieBinding) and the design system views whose layouts carry a binding tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONERRORSTATE = 1;

  private static final int LAYOUT_DSFONTICONROW = 2;

  private static final int LAYOUT_DSICONROW = 3;

  private static final int LAYOUT_DSLOADINGBUTTON = 4;

  private static final int LAYOUT_DSLOTTIE = 5;

  private static final int LAYOUT_COMMONCONNECTIONERRORSTATE = 6;

  private static final int LAYOUT_LOADINGVIEW = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(DesignSystemViewIds.common_error_state, LAYOUT_COMMONERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DesignSystemViewIds.fontIconRow, LAYOUT_DSFONTICONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DesignSystemViewIds.iconRow, LAYOUT_DSICONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DesignSystemViewIds.loading, LAYOUT_DSLOADINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DesignSystemViewIds.lottie, LAYOUT_DSLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DesignSystemViewIds.common_connection_error_state, LAYOUT_COMMONCONNECTIONERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DesignSystemViewIds.loading_view, LAYOUT_LOADINGVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_COMMONERRORSTATE: {
          if("layout/common_error_state_0".equals(tag)) {
            return new CommonErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_error_state is invalid. Received: " + tag);
        }
        case LAYOUT_DSFONTICONROW: {
          if("layout/ds_font_icon_row_0".equals(tag)) {
            return new FontIconRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ds_font_icon_row is invalid. Received: " + tag);
        }
        case LAYOUT_DSICONROW: {
          if("layout/ds_icon_row_0".equals(tag)) {
            return new IconRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ds_icon_row is invalid. Received: " + tag);
        }
        case LAYOUT_DSLOADINGBUTTON: {
          if("layout/ds_loading_button_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ds_loading_button is invalid. Received: " + tag);
        }
        case LAYOUT_DSLOTTIE: {
          if("layout/ds_lottie_0".equals(tag)) {
            return new LottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ds_lottie is invalid. Received: " + tag);
        }
        case LAYOUT_COMMONCONNECTIONERRORSTATE: {
          if("layout/common_connection_error_state_0".equals(tag)) {
            return new CommonConnectionErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_connection_error_state is invalid. Received: " + tag);
        }
        case LAYOUT_LOADINGVIEW: {
          if("layout/loading_view_0".equals(tag)) {
            return new LoadingViewLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/common_error_state_0", DesignSystemViewIds.common_error_state);
      sKeys.put("layout/ds_font_icon_row_0", DesignSystemViewIds.fontIconRow);
      sKeys.put("layout/ds_icon_row_0", DesignSystemViewIds.iconRow);
      sKeys.put("layout/ds_loading_button_0", DesignSystemViewIds.loading);
      sKeys.put("layout/ds_lottie_0", DesignSystemViewIds.lottie);
      sKeys.put("layout/common_connection_error_state_0", DesignSystemViewIds.common_connection_error_state);
      sKeys.put("layout/loading_view_0", DesignSystemViewIds.loading_view);
    }
  }
}
