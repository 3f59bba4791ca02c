package constants;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int SEARCH_AUTOCOMPLETE_TITLE = R.string.constants_search_autocomplete_title;
    public static final int SEARCH_HISTORY_TITLE = R.string.constants_search_history_title;
    public static final int SEARCH_INTENTIONS_TITLE = R.string.constants_search_intentions_title;
    public static final int SEARCH_TRENDING_TITLE = R.string.constants_search_trending_title;
    public static final int intentionAll = R.string.constants_intention_all;
    public static final int intentionDish = R.string.constants_intention_dish;
    public static final int intentionLiquorStore = R.string.constants_intention_liquor_store;
    public static final int intentionMarket = R.string.constants_intention_market;
    public static final int intentionMarketItem = R.string.constants_intention_market_item;
    public static final int intentionPetStore = R.string.constants_intention_pet_store;
    public static final int intentionPharmacy = R.string.constants_intention_pharmacy;
    public static final int intentionRestaurant = R.string.constants_intention_restaurant;
    public static final int searchHint = R.string.constants_search_hint;
}
