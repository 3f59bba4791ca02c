package dishlist;

import br.com.miretec.R;

/**
 * View ids of the dish list screens, read from R.id so they follow those resources.
 */
public final class ViewIds {
    public static final int contentLayout = R.id.contentLayout;
    public static final int discountTitleText = R.id.discountTitleText;
    public static final int dividerView = R.id.dividerView;
    public static final int emptyText = R.id.emptyText;
    public static final int gamifiedDiscountProgress = R.id.gamifiedDiscountProgress;
    public static final int iconView = R.id.iconView;
    public static final int priceLayout = R.id.priceLayout;
    public static final int recyclerView = R.id.recyclerView;
    public static final int resultsGroup = R.id.resultsGroup;
    public static final int spacerView = R.id.spacerView;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
}
