package legacylayouts;

import br.com.miretec.R;

/**
 * Layout ids of the app module's data binding layouts, under the names its DataBinderMapperImpl uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int appNavigationContainerFragment = R.layout.app_navigation_container_fragment;
    public static final int discoveryDetailsFragmentEmpty = R.layout.discovery_details_fragment_empty;
    public static final int dishListMarketContent = R.layout.dish_list_market_content;
    public static final int dishListMarketFragment = R.layout.dish_list_market_fragment;
    public static final int groceriesCardDetailsSection = R.layout.groceries_card_details_section;
    public static final int groceriesListItem = R.layout.groceries_list_item;
    public static final int groceriesMenuHeader = R.layout.groceries_menu_header;
    public static final int marketList = R.layout.market_list;
    public static final int onboardingContainerFragment = R.layout.onboarding_container_fragment;
    public static final int restaurantCardToolbar = R.layout.restaurant_card_toolbar;
    public static final int restaurantClosedDialog = R.layout.restaurant_closed_dialog;
    public static final int restaurantHighlightsMenuItem = R.layout.restaurant_highlights_menu_item;
    public static final int restaurantMenuEmptyState = R.layout.restaurant_menu_empty_state;
    public static final int restaurantMenuFragment = R.layout.restaurant_menu_fragment;
    public static final int restaurantMenuHeader = R.layout.restaurant_menu_header;
    public static final int restaurantMenuListLoading = R.layout.restaurant_menu_list_loading;
    public static final int restaurantMenuSearchFragment = R.layout.restaurant_menu_search_fragment;
    public static final int restaurantPreviousDishesList = R.layout.restaurant_previous_dishes_list;
    public static final int restaurantPreviousDishesListItem = R.layout.restaurant_previous_dishes_list_item;
    public static final int restaurantPreviousDishesListItemContent = R.layout.restaurant_previous_dishes_list_item_content;
    public static final int restaurantPreviousDishesListItemUnique = R.layout.restaurant_previous_dishes_list_item_unique;
    public static final int restaurantPreviousOrdersList = R.layout.restaurant_previous_orders_list;
    public static final int restaurantPreviousOrdersListItem = R.layout.restaurant_previous_orders_list_item;
    public static final int restaurantPreviousOrdersListItemContent = R.layout.restaurant_previous_orders_list_item_content;
    public static final int restaurantPreviousOrdersListItemUnique = R.layout.restaurant_previous_orders_list_item_unique;
    public static final int restaurantPromotionsList = R.layout.restaurant_promotions_list;
    public static final int restaurantPromotionsListItem = R.layout.restaurant_promotions_list_item;
    public static final int singleActivity = R.layout.single_activity;
}
