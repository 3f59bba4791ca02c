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

    public static final int[] loadingButtonAttrs = R.styleable.LoadingButton;
    public static final int loadingButtonIcon = R.styleable.LoadingButton_loadingButtonIcon;
    public static final int loadingButtonEnabled = R.styleable.LoadingButton_loadingButtonEnabled;
    public static final int loadingButtonLoadingColor = R.styleable.LoadingButton_loadingButtonLoadingColor;
    public static final int loadingButtonText = R.styleable.LoadingButton_loadingButtonText;
    public static final int loadingButtonTextColor = R.styleable.LoadingButton_loadingButtonTextColor;

    public static final int[] attributes = R.styleable.RatingBar;
    public static final int numStars = R.styleable.RatingBar_numStars;
    public static final int progress = R.styleable.RatingBar_progress;
    public static final int editable = R.styleable.RatingBar_editable;
    public static final int starSize = R.styleable.RatingBar_starSize;
    public static final int starPadding = R.styleable.RatingBar_starPadding;
    public static final int starDrawable = R.styleable.RatingBar_drawable;
    public static final int emptyStarDrawable = R.styleable.RatingBar_emptyDrawable;

    public static final int[] Chip = R.styleable.FilterChipView;
    public static final int Chip_activated = R.styleable.FilterChipView_filterChipActivated;
    public static final int Chip_enabled = R.styleable.FilterChipView_filterChipEnabled;
    public static final int Chip_title = R.styleable.FilterChipView_filterChipTitle;
    public static final int Chip_quantity = R.styleable.FilterChipView_filterChipQuantity;

    public static final int[] CustomRatingBar = R.styleable.CustomRatingBar;
    public static final int rating = R.styleable.CustomRatingBar_rating;
    public static final int starCount = R.styleable.CustomRatingBar_starCount;
    public static final int emptyImageRes = R.styleable.CustomRatingBar_emptyImageRes;
    public static final int filledImageRes = R.styleable.CustomRatingBar_filledImageRes;
    public static final int halfImageRes = R.styleable.CustomRatingBar_halfImageRes;
    public static final int starSpacing = R.styleable.CustomRatingBar_starSpacing;
    public static final int customStarSize = R.styleable.CustomRatingBar_starSize;
    public static final int emptyTintRes = R.styleable.CustomRatingBar_emptyTintRes;
    public static final int filledTintRes = R.styleable.CustomRatingBar_filledTintRes;

    public static final int[] NumericalSeekBar = R.styleable.NumericalSeekBar;
    public static final int NumericalSeekBar_startIndex = R.styleable.NumericalSeekBar_startIndex;
    public static final int NumericalSeekBar_itemSize = R.styleable.NumericalSeekBar_itemSize;
    public static final int NumericalSeekBar_itemTextSize = R.styleable.NumericalSeekBar_itemTextSize;
    public static final int NumericalSeekBar_editable = R.styleable.NumericalSeekBar_editable;
    public static final int NumericalSeekBar_progress = R.styleable.NumericalSeekBar_progress;
    public static final int NumericalSeekBar_max = R.styleable.NumericalSeekBar_max;
}
