package app.ids;

import br.com.miretec.R;

/**
 * Color ids of the core toolkit views, under the names they use.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int defaultPriceColor = R.color.dish_price_default;
    public static final int highlightedPriceColor = R.color.dish_price_highlighted;
    public static final int loadingDefault = R.color.ds_loading_default;
    public static final int primaryPriceColor = R.color.dish_price_primary;
    public static final int startingPriceColor = R.color.dish_price_starting;
    public static final int buttonTextSelected = R.color.loading_button_text_selected;
    public static final int buttonTextDefault = R.color.loading_button_text_default;
    public static final int enabledColor = R.color.ds_icon_enabled;
    public static final int disabledColor = R.color.ds_icon_disabled;
    public static final int colorDisabled = R.color.groceries_exchange_disabled;
    public static final int colorSelected = R.color.groceries_exchange_selected;
}
