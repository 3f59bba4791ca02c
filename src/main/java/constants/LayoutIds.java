package constants;

import br.com.miretec.R;

/**
 * Layout ids of the shared layouts, under the names the bindings use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int fontIconText = R.layout.search_history_row;
    public static final int fontIconTexts = R.layout.search_intention_row;
    public static final int iconLabel = R.layout.trending_terms_list_item;
    public static final int imageTexts = R.layout.search_prediction_row;
    public static final int listContainer = R.layout.trending_terms_list;
    public static final int recyclerView = R.layout.search_result_fragment;
    public static final int singleText = R.layout.search_option_title_row;
    public static final int tabsContent = R.layout.search_result_holder_fragment;
    public static final int textImageText = R.layout.search_history_empty_state;
    public static final int toolbarContainer = R.layout.toolbar_container;
    public static final int twoRecyclerViews = R.layout.search_home_fragment;

    public static final int categoryListItem = R.layout.category_list_item;
    public static final int searchFragment = toolbarContainer;
    public static final int searchHistoryEmptyState = textImageText;
    public static final int searchHistoryRow = fontIconText;
    public static final int searchHomeFragment = twoRecyclerViews;
    public static final int searchIntentionRow = fontIconTexts;
    public static final int searchEvdaDorFooter = R.layout.search_merchant_carousel_footer;
    public static final int searchOptionTitleRow = singleText;
    public static final int searchPredictionRow = imageTexts;
    public static final int searchResultFragment = recyclerView;
    public static final int searchResultHolderFragment = tabsContent;
    public static final int trendingTermsList = listContainer;
    public static final int trendingTermsListItem = iconLabel;
}
