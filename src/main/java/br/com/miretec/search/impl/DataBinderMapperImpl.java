/*
 * Maps the search feature's thirteen layouts to their data binding classes, most of them shared
 * ones from app.ui.binding4. A layout resource id goes through layoutIds to a local index from 1
 * to 13, the root view's tag is checked against that layout's expected tag, and the switch picks
 * the binding class. getLayoutId reverses the lookup from tag to resource id through
 * InnerLayoutIdLookup. collectDependencies names the mappers of the modules whose layouts this one
 * relies on, including the search toolbar module.
 */
package br.com.miretec.search.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding4.FontIconTextBindingImpl;
import app.ui.binding4.FontIconTextsBindingImpl;
import app.ui.binding4.GuidelineListBindingImpl;
import app.ui.binding4.IconLabelBindingImpl;
import app.ui.binding4.ImageTextItemBindingImpl;
import app.ui.binding4.ImageTextsBindingImpl;
import app.ui.binding4.ListContainerBindingImpl;
import app.ui.binding4.RecyclerViewBindingImpl;
import app.ui.binding4.SingleTextBindingImpl;
import app.ui.binding4.TabsContentBindingImpl;
import app.ui.binding4.TextImageTextBindingImpl;
import app.ui.binding4.ToolbarContainerBindingImpl;
import app.ui.binding4.TwoRecyclerViewsBindingImpl;

import java.util.ArrayList;
import java.util.List;

import constants.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices begin at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has to
   * mean "not handled here".
   */
  private static final int LAYOUT_CATEGORYLISTITEM = 1;

  private static final int LAYOUT_SEARCHFRAGMENT = 2;

  private static final int LAYOUT_SEARCHHISTORYEMPTYSTATE = 3;

  private static final int LAYOUT_SEARCHHISTORYROW = 4;

  private static final int LAYOUT_SEARCHHOMEFRAGMENT = 5;

  private static final int LAYOUT_SEARCHINTENTIONROW = 6;

  private static final int LAYOUT_SEARCHMERCHANTCAROUSELFOOTER = 7;

  private static final int LAYOUT_SEARCHOPTIONTITLEROW = 8;

  private static final int LAYOUT_SEARCHPREDICTIONROW = 9;

  private static final int LAYOUT_SEARCHRESULTFRAGMENT = 10;

  private static final int LAYOUT_SEARCHRESULTHOLDERFRAGMENT = 11;

  private static final int LAYOUT_TRENDINGTERMSLIST = 12;

  private static final int LAYOUT_TRENDINGTERMSLISTITEM = 13;

  /**
   * Keys are layout resource ids from LayoutIds and values are the local indices above; the map is
   * filled once, in the static block, and only read afterwards.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    layoutIds.put(LayoutIds.categoryListItem, LAYOUT_CATEGORYLISTITEM);
    layoutIds.put(LayoutIds.searchFragment, LAYOUT_SEARCHFRAGMENT);
    layoutIds.put(LayoutIds.searchHistoryEmptyState, LAYOUT_SEARCHHISTORYEMPTYSTATE);
    layoutIds.put(LayoutIds.searchHistoryRow, LAYOUT_SEARCHHISTORYROW);
    layoutIds.put(LayoutIds.searchHomeFragment, LAYOUT_SEARCHHOMEFRAGMENT);
    layoutIds.put(LayoutIds.searchIntentionRow, LAYOUT_SEARCHINTENTIONROW);
    // The constant for the merchant carousel footer layout is LayoutIds.searchEvdaDorFooter, and
    // the tag map below uses that same constant, so both lookups agree.
    layoutIds.put(LayoutIds.searchEvdaDorFooter, LAYOUT_SEARCHMERCHANTCAROUSELFOOTER);
    layoutIds.put(LayoutIds.searchOptionTitleRow, LAYOUT_SEARCHOPTIONTITLEROW);
    layoutIds.put(LayoutIds.searchPredictionRow, LAYOUT_SEARCHPREDICTIONROW);
    layoutIds.put(LayoutIds.searchResultFragment, LAYOUT_SEARCHRESULTFRAGMENT);
    layoutIds.put(LayoutIds.searchResultHolderFragment, LAYOUT_SEARCHRESULTHOLDERFRAGMENT);
    layoutIds.put(LayoutIds.trendingTermsList, LAYOUT_TRENDINGTERMSLIST);
    layoutIds.put(LayoutIds.trendingTermsListItem, LAYOUT_TRENDINGTERMSLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view,
      int layoutId) {
    // Example: LayoutIds.searchHistoryRow gives 4, which selects the case that returns
    // FontIconTextBindingImpl; an id not put in layoutIds gives 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag fails with RuntimeException before any case runs, because each case
      // needs the tag to confirm which layout the view came from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYLISTITEM: {
          // The tag must match exactly, so a view from search_history_row tagged
          // "layout/search_history_row_1", for example, throws IllegalArgumentException in its
          // case instead of returning null.
          if ("layout/category_list_item_0".equals(tag)) {
            return new ImageTextItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
        // Which binding class serves a layout is decided only here; search_fragment, for instance,
        // is bound with ToolbarContainerBindingImpl, whose name does not follow the layout's.
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new ToolbarContainerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHISTORYEMPTYSTATE: {
          if ("layout/search_history_empty_state_0".equals(tag)) {
            return new TextImageTextBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_history_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHISTORYROW: {
          if ("layout/search_history_row_0".equals(tag)) {
            return new FontIconTextBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_history_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMEFRAGMENT: {
          if ("layout/search_home_fragment_0".equals(tag)) {
            return new TwoRecyclerViewsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHINTENTIONROW: {
          if ("layout/search_intention_row_0".equals(tag)) {
            return new FontIconTextsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_intention_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHMERCHANTCAROUSELFOOTER: {
          if ("layout/search_merchant_carousel_footer_0".equals(tag)) {
            return new GuidelineListBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_merchant_carousel_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHOPTIONTITLEROW: {
          if ("layout/search_option_title_row_0".equals(tag)) {
            return new SingleTextBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_option_title_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPREDICTIONROW: {
          if ("layout/search_prediction_row_0".equals(tag)) {
            return new ImageTextsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_prediction_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTFRAGMENT: {
          if ("layout/search_result_fragment_0".equals(tag)) {
            return new RecyclerViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
        }
        // The result holder fragment's layout is bound with TabsContentBindingImpl, and the plain
        // result fragment's layout with RecyclerViewBindingImpl.
        case  LAYOUT_SEARCHRESULTHOLDERFRAGMENT: {
          if ("layout/search_result_holder_fragment_0".equals(tag)) {
            return new TabsContentBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_result_holder_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRENDINGTERMSLIST: {
          if ("layout/trending_terms_list_0".equals(tag)) {
            return new ListContainerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for trending_terms_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRENDINGTERMSLISTITEM: {
          if ("layout/trending_terms_list_item_0".equals(tag)) {
            return new IconLabelBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for trending_terms_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIds, since every local index from 1 to 13 has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views,
      int layoutId) {
    // Rejects a null or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of these layouts has a multi-root case, so once the first view's tag is present, this
      // overload returns null for every id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added. The list includes
    // br.com.miretec.search, so this module can also resolve that module's layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base adapters mapper and the navigation and binding mappers further down are built with
    // new; the rest are named by string and have no compile-time reference here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.cardstackplatform.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.catalogitem.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.nortalin.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.filter.api.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.search.DataBinderMapperImpl");
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name in this module.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/trending_terms_list_0" returns LayoutIds.trendingTermsList, while an
    // unknown tag returns 0 like a null one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class means it is built when getLayoutId first reads sKeys, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/category_list_item_0", LayoutIds.categoryListItem);
      sKeys.put("layout/search_fragment_0", LayoutIds.searchFragment);
      sKeys.put("layout/search_history_empty_state_0", LayoutIds.searchHistoryEmptyState);
      sKeys.put("layout/search_history_row_0", LayoutIds.searchHistoryRow);
      sKeys.put("layout/search_home_fragment_0", LayoutIds.searchHomeFragment);
      sKeys.put("layout/search_intention_row_0", LayoutIds.searchIntentionRow);
      sKeys.put("layout/search_merchant_carousel_footer_0", LayoutIds.searchEvdaDorFooter);
      sKeys.put("layout/search_option_title_row_0", LayoutIds.searchOptionTitleRow);
      sKeys.put("layout/search_prediction_row_0", LayoutIds.searchPredictionRow);
      sKeys.put("layout/search_result_fragment_0", LayoutIds.searchResultFragment);
      sKeys.put("layout/search_result_holder_fragment_0", LayoutIds.searchResultHolderFragment);
      sKeys.put("layout/trending_terms_list_0", LayoutIds.trendingTermsList);
      sKeys.put("layout/trending_terms_list_item_0", LayoutIds.trendingTermsListItem);
    }
  }
}
