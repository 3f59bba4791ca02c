package app.ids;

import br.com.miretec.R;

/**
 * Styleable arrays and attribute indices of the core toolkit views, under the names they use.
 */
public final class RatingBarStyleable {
    private RatingBarStyleable() {
    }

    public static final int[] DishPrice = R.styleable.DishPrice;
    public static final int showStartingPrice = R.styleable.DishPrice_showStartingPrice;
    public static final int showOriginalPrice = R.styleable.DishPrice_showOriginalPrice;
    public static final int originalPrice = R.styleable.DishPrice_originalPrice;
    public static final int price = R.styleable.DishPrice_price;
    public static final int priceLayout = R.styleable.DishPrice_priceLayout;
    public static final int highlighted = R.styleable.DishPrice_highlighted;

    public static final int[] loadingViewAttrs = R.styleable.LoadingView;
    public static final int loadingViewColor = R.styleable.LoadingView_loadingViewColor;
}
