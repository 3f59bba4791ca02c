package app.ui;

import br.com.miretec.R;

/**
 * String resource ids of the delivery-method texts: titles, times, fees and dates.
 */
public final class StringResourceId
{
    public static final int dateLabel = R.string.delivery_content_date_label;
    public static final int deliveryMethodDescription = R.string.delivery_content_delivery_method_description;
    public static final int deliveryMethodTitle = R.string.delivery_content_delivery_method_title;
    public static final int deliveryModeLabel = R.string.delivery_content_delivery_mode_label;
    public static final int descriptionSuffix = R.string.delivery_content_description_suffix;
    public static final int freeDeliveryFee = R.string.delivery_content_free_delivery_fee;
    public static final int freeDelivery = R.string.merchant_delivery_fee_free;
    public static final int minimumOrderValue = R.string.merchant_menu_minimum_order_value;
    public static final int freeDeliveryFeeDescription = R.string.delivery_content_free_delivery_fee_description;
    public static final int minMaxTime = R.string.delivery_content_min_max_time;
    public static final int minMaxTimeDescription = R.string.delivery_content_min_max_time_description;
    public static final int takeawayModeLabel = R.string.delivery_content_takeaway_mode_label;
    public static final int timeRange = R.string.delivery_content_time_range;
    public static final int timeRangeDescription = R.string.delivery_content_time_range_description;
    public static final int today = R.string.delivery_content_today;
    public static final int tomorrow = R.string.delivery_content_tomorrow;
    public static final int DESCRIPTION = R.string.valra_tor_description;
    public static final int DISTANCE = R.string.valra_tor_distance;
    public static final int AVERAGE_PRICE = R.string.valra_tor_average_price;
    public static final int FORMATTED_DISTANCE = R.string.valra_tor_formatted_distance;
    public static final int storeClosed = R.string.groceries_store_closed;
    public static final int openAnotherDay = R.string.groceries_store_open_another_day;
    public static final int willOpenIn = R.string.groceries_store_will_open_in;
    public static final int FAVORITED = R.string.menu_options_favorited;
    public static final int NOT_FAVORITED = R.string.menu_options_not_favorited;
    public static final int deliveryStandard = R.string.lanvito_menu_delivery_standard;
    public static final int deliveryExpress = R.string.lanvito_menu_delivery_express;
    public static final int deliveryUnavailable = R.string.lanvito_menu_delivery_unavailable;
    public static final int subtitle_item_title = R.string.groceries_menu_search_card_title;
    public static final int title_card_title = R.string.groceries_menu_shopping_list_card_title;
}
