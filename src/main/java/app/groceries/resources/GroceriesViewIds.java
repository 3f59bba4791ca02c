package app.groceries.resources;

import br.com.miretec.R;

/**
 * View ids of the replacement-by-item layouts, under the names that their bindings read.
 */
public final class GroceriesViewIds {
    private GroceriesViewIds() {
    }

    public static final int replaceableBottomDivider = R.id.replaceable_bottom_divider;
    public static final int replaceableDivider = R.id.replaceable_divider;
    public static final int replaceableIcon = R.id.replaceable_icon;
    public static final int replacementItemsList = R.id.replacement_items_list;
    public static final int replacementTitle = R.id.replacement_title;
    public static final int imageView = R.id.imageView;
    public static final int subtitleView = R.id.subtitleView;
    public static final int titleView = R.id.titleView;
    public static final int listPriceIconImage = R.id.listPriceIconImage;
    public static final int listPriceDivider = R.id.listPriceDivider;
    public static final int listPriceCloseIcon = R.id.listPriceCloseIcon;
    public static final int listPriceExchange = R.id.listPriceExchange;
    public static final int listPriceBarrier = R.id.listPriceBarrier;
    public static final int listPriceSubtitle = R.id.listPriceSubtitle;
    public static final int listPriceTitle = R.id.listPriceTitle;
}
