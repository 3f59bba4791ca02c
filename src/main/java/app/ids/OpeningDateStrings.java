package app.ids;

import br.com.miretec.R;

/**
 * String ids of the core toolkit views, under the names they use.
 */
public final class OpeningDateStrings {
    private OpeningDateStrings() {
    }

    public static final int loadingHidden = R.string.loading_view_hidden;
    public static final int loadingShown = R.string.loading_view_shown;
    public static final int closeContentDescription = R.string.content_description_close;
    public static final int startingPrice = R.string.dish_price_starting_price;
    public static final int buttonLoading = R.string.content_description_button_loading;
    public static final int adjustableDescription = R.string.content_description_button_adjustable;
    public static final int kilogramText = R.string.large_quantity_kilogram_text;
    public static final int gramText = R.string.large_quantity_gram_text;
    public static final int minReached = R.string.content_description_min_quantity_reached;
    public static final int clickActionLabel = R.string.content_description_increase_quantity;
    public static final int longClickActionLabel = R.string.content_description_decrease_quantity;
    public static final int quantityDescription = R.string.content_description_quantity;
    public static final int tomorrow = R.string.tomorrow;
    public static final int sunday = R.string.sunday_complete;
    public static final int monday = R.string.monday_complete;
    public static final int tuesday = R.string.tuesday_complete;
    public static final int wednesday = R.string.wednesday_complete;
    public static final int thursday = R.string.thursday_complete;
    public static final int friday = R.string.friday_complete;
    public static final int saturday = R.string.saturday_complete;
    public static final int openingToday = R.string.delivery_method_opens_today_at;
    public static final int openingOnWeekday = R.string.delivery_method_opens_on_week_day_at;
    public static final int variablePriceWithDiscount = R.string.dish_price_description_variable_discount;
    public static final int variablePrice = R.string.dish_price_description_starting;
    public static final int discountedPrice = R.string.dish_price_description_discounted;
    public static final int price = R.string.dish_price_description_price;
    public static final int request_error = R.string.request_error;
}
