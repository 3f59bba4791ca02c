package dishlist;

import br.com.miretec.R;

/**
 * Layouts of the dish list screens, read from R.layout so they follow those resources.
 */
public final class LayoutIds {
    public static final int container = R.layout.container;
    public static final int discoveryDetailsFragmentEmpty = R.layout.discovery_details_fragment_empty;
    public static final int dishListMarketContent = R.layout.dish_list_market_content;
    public static final int gamifiedDiscountCard = R.layout.gamified_discount_card;
    public static final int marketContent = R.layout.market_content;
    public static final int quickAddItem = R.layout.quick_add_item;
    public static final int searchContent = R.layout.search_content;
    public static final int snapList = R.layout.snap_list;
}
