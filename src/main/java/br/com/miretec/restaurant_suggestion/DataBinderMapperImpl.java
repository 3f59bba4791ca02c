package br.com.miretec.restaurant_suggestion;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.restaurant_suggestion.databinding.RestaurantSuggestionFragmentBindingImpl;

import databinding.CardItemBindingImpl;

import br.com.miretec.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The restaurant suggestion module's data binding mapper: maps the screen's layout and its row layout
 * to their bindings. The root mapper loads it by this package's name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_RESTAURANTSUGGESTIONFRAGMENT = 1;

  private static final int LAYOUT_RESTAURANTSUGGESTIONCARDITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_suggestion_fragment, LAYOUT_RESTAURANTSUGGESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_suggestion_card_item, LAYOUT_RESTAURANTSUGGESTIONCARDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_RESTAURANTSUGGESTIONFRAGMENT: {
          if ("layout/restaurant_suggestion_fragment_0".equals(tag)) {
            return new RestaurantSuggestionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_suggestion_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_RESTAURANTSUGGESTIONCARDITEM: {
          if ("layout/restaurant_suggestion_card_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_suggestion_card_item is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/restaurant_suggestion_fragment_0", R.layout.restaurant_suggestion_fragment);
      sKeys.put("layout/restaurant_suggestion_card_item_0", R.layout.restaurant_suggestion_card_item);
    }
  }
}
