package app.resources.ids9;

import br.com.miretec.R;

/**
 * String resource ids of the grocery screens (selling units, shopping lists, scheduling and
 * delivery texts).
 */
public final class GroceriesStringKeys {
    private GroceriesStringKeys() {
    }

    public static final int unitSellingName = R.string.groceries_unit_selling_name;
    public static final int weightSellingName = R.string.groceries_weight_selling_name;
    public static final int UNIT_LABEL = R.string.groceries_unit_label;
    public static final int WEIGHT_LABEL = R.string.groceries_weight_label;
    public static final int complementsTitle = R.string.groceries_complements_title;
    public static final int lowStockWithFreshTag = R.string.groceries_low_stock_with_fresh_tag;
    public static final int lowStockWithoutFreshTag = R.string.groceries_low_stock_without_fresh_tag;
    public static final int emptyCategoryTitle = R.string.groceries_empty_category_title;
    public static final int buttonLabel = R.string.groceries_button_label;
    public static final int negative_discount_percentage = R.string.groceries_negative_discount_percentage;
    public static final int defaultListDescription = R.string.groceries_default_list_description;
    public static final int plusContentDescription = R.string.groceries_plus_content_description;
    public static final int minusContentDescription = R.string.groceries_minus_content_description;
    public static final int DELIVERY_TIME_RANGE = R.string.groceries_delivery_time_range;
    public static final int TAKEOUT_TIME_RANGE = R.string.groceries_takeout_time_range;
    public static final int SCHEDULED_IN_MINUTES = R.string.groceries_scheduled_in_minutes;
    public static final int SCHEDULED_IN_HOURS = R.string.groceries_scheduled_in_hours;
    public static final int SCHEDULED_IN_HOURS_AND_MINUTES = R.string.groceries_scheduled_in_hours_and_minutes;
    public static final int SCHEDULED_TODAY_AT = R.string.groceries_scheduled_today_at;
    public static final int SCHEDULED_NEXT_DAY = R.string.groceries_scheduled_next_day;
    public static final int SCHEDULED_ON_DAY = R.string.groceries_scheduled_on_day;
    public static final int UNAVAILABLE = R.string.groceries_unavailable;
    public static final int groceries_shopping_save_success = R.string.groceries_shopping_save_success;
    public static final int groceries_shopping_save_error = R.string.groceries_shopping_save_error;
    public static final int ERROR_MESSAGE = R.string.groceries_error_message;
    public static final int LIST_NOT_FOUND = R.string.groceries_list_not_found;
    public static final int REMOVE_TEXT = R.string.groceries_remove_text;
    public static final int REMOVE_LIST_TITLE = R.string.groceries_remove_list_title;
    public static final int REMOVE_LIST_MESSAGE_TEXT = R.string.groceries_remove_list_message_text;
    public static final int REMOVE_LIST_CONFIRM = R.string.groceries_remove_list_confirm;
    public static final int CANCEL = R.string.groceries_cancel;
}
