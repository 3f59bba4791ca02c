package app.ids;

import br.com.miretec.R;

/**
 * Drawable ids of the core toolkit views, under the names they use.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static final int buttonBackgroundSelected = R.drawable.loading_button_background_selected;
    public static final int buttonBackgroundDefault = R.drawable.loading_button_background_default;
    public static final int starFilled = R.drawable.rating_bar_default_star_drawable;
    public static final int starEmpty = R.drawable.rating_bar_default_empty_star_drawable;
    public static final int exchangeIcon = R.drawable.groceries_ic_exchange;
    public static final int exchangeSelectedIcon = R.drawable.groceries_ic_exchange_selected;
    public static final int round_corner_white_bg = R.drawable.round_corner_white_bg;
}
