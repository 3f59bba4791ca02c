package br.com.miretec.restaurantreview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ratings.databinding.ItemRatingBindingImpl;
import app.ratings.databinding.LoadingBindingImpl;
import app.ratings.databinding.RatingSummaryBindingImpl;
import m72.RestaurantReviewBR;

/**
 * The data-binding mapper of the restaurant reviews screen (named in the app's mapper list): its three layouts (the rating summary
 * header, a review item and the loader) to their bindings in app.ratings.databinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_REVIEWITEMRATING = 1;

  private static final int LAYOUT_REVIEWLOADING = 2;

  private static final int LAYOUT_REVIEWRATINGSUMMARY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(RestaurantReviewBR.item_rating, LAYOUT_REVIEWITEMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RestaurantReviewBR.loading, LAYOUT_REVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RestaurantReviewBR.rating_summary, LAYOUT_REVIEWRATINGSUMMARY);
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
        case  LAYOUT_REVIEWITEMRATING: {
          if ("layout/review_item_rating_0".equals(tag)) {
            return new ItemRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWLOADING: {
          if ("layout/review_loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWRATINGSUMMARY: {
          if ("layout/review_rating_summary_0".equals(tag)) {
            return new RatingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_rating_summary is invalid. Received: " + tag);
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
      switch(localizedLayoutId) {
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
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/review_item_rating_0", RestaurantReviewBR.item_rating);
      sKeys.put("layout/review_loading_0", RestaurantReviewBR.loading);
      sKeys.put("layout/review_rating_summary_0", RestaurantReviewBR.rating_summary);
    }
  }
}
