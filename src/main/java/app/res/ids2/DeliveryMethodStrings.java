package app.res.ids2;

import br.com.miretec.R;

/**
 * String resource ids of the delivery-method views and the menu items.
 */
public final class DeliveryMethodStrings
{
    public static final int MAX_ITEMS = R.string.delivery_method_max_items;
    public static final int MAX_ITEMS_LABEL = R.string.delivery_method_max_items_label;
    public static final int checkableItemDisabledDescription = R.string.delivery_method_checkable_item_disabled_description;
    public static final int checkableItemEnabledDescription = R.string.delivery_method_checkable_item_enabled_description;
    public static final int checkableItemSelectedDescription = R.string.delivery_method_checkable_item_selected_description;
    public static final int contentDescription = R.string.delivery_method_content_description;
    public static final int defaultErrorRes = R.string.delivery_method_default_error_res;
    public static final int defaultLabel = R.string.delivery_method_default_label;
    public static final int defaultTitle = R.string.delivery_method_default_title;
    public static final int default_action_description = R.string.delivery_method_default_action_description;
    public static final int deliveryAction = R.string.delivery_method_delivery_action;
    public static final int deliveryActionDescription = R.string.delivery_method_delivery_action_description;
    public static final int deliveryDetailsFormat = R.string.delivery_method_delivery_details_format;
    public static final int deliveryMethodSubtitle = R.string.delivery_method_delivery_method_subtitle;
    public static final int deliveryModeFormat = R.string.delivery_method_delivery_mode_format;
    public static final int deliveryTimeDropdown = R.string.delivery_method_delivery_time_dropdown;
    public static final int deliveryTitle = R.string.delivery_method_delivery_title;
    public static final int delivery_action = R.string.delivery_method_delivery_action;
    public static final int delivery_date_title_today = R.string.delivery_method_delivery_date_title_today;
    public static final int delivery_date_title_tomorrow = R.string.delivery_method_delivery_date_title_tomorrow;
    public static final int delivery_mode_description = R.string.delivery_method_delivery_mode_description;
    public static final int delivery_summary_description = R.string.delivery_method_delivery_summary_description;
    public static final int delivery_time_unit_min = R.string.delivery_method_delivery_time_unit_min;
    public static final int delivery_time_unit_minute = R.string.delivery_method_delivery_time_unit_minute;
    public static final int freeDelivery = R.string.delivery_method_free_delivery;
    public static final int freeDeliveryMethod = R.string.delivery_method_free_delivery_method;
    public static final int free_delivery = R.string.delivery_method_free_delivery;
    public static final int info_minimum_price = R.string.delivery_method_info_minimum_price;
    public static final int invalidTimeDescription = R.string.delivery_method_invalid_time_description;
    public static final int invalid_delivery_time_dropdown = R.string.delivery_method_invalid_delivery_time_dropdown;
    public static final int lanviToInformation = R.string.delivery_method_lanvi_to_information;
    public static final int merchantClosed = R.string.delivery_method_merchant_closed;
    public static final int merchantMenuNew = R.string.delivery_method_merchant_menu_new;
    public static final int merchant_closed = R.string.delivery_method_merchant_closed;
    public static final int merchant_unavailable_address = R.string.delivery_method_merchant_unavailable_address;
    public static final int merchant_verify_address = R.string.delivery_method_merchant_verify_address;
    public static final int minimumPriceLabel = R.string.delivery_method_minimum_price_label;
    public static final int mode_title_delivery = R.string.delivery_method_mode_title_delivery;
    public static final int mode_title_takeaway = R.string.delivery_method_mode_title_takeaway;
    public static final int next_available_time = R.string.delivery_method_next_available_time;
    public static final int no_minimum_price = R.string.delivery_method_no_minimum_price;
    public static final int opens_on_week_day_at = R.string.delivery_method_opens_on_week_day_at;
    public static final int opens_today_at = R.string.delivery_method_opens_today_at;
    public static final int opens_tomorrow_at = R.string.delivery_method_opens_tomorrow_at;
    public static final int outOfAreaDescription = R.string.delivery_method_out_of_area_description;
    public static final int productInfoQuantity = R.string.delivery_method_product_info_quantity;
    public static final int restaurantClosed = R.string.delivery_method_restaurant_closed;
    public static final int restaurant_closed = R.string.delivery_method_restaurant_closed;
    public static final int superRestaurantContentDescription = R.string.delivery_method_super_restaurant_content_description;
    public static final int takeawayAction = R.string.delivery_method_takeaway_action;
    public static final int takeawayErrorRes = R.string.delivery_method_takeaway_error_res;
    public static final int takeawayTitle = R.string.delivery_method_takeaway_title;
    public static final int takeaway_action = R.string.delivery_method_takeaway_action;
    public static final int timeUnitMin = R.string.delivery_method_time_unit_min;
    public static final int timeUnitMinute = R.string.delivery_method_time_unit_minute;
    public static final int today = R.string.delivery_method_today;
    public static final int tomorrow = R.string.delivery_method_tomorrow;
    public static final int unavailableAddress = R.string.delivery_method_unavailable_address;
    public static final int updateAddress = R.string.delivery_method_update_address;
    public static final int validDeliveryMethod = R.string.delivery_method_valid_delivery_method;
    public static final int verify_address_action_description = R.string.delivery_method_verify_address_action_description;
    public static final int without_valid_delivery_method = R.string.delivery_method_without_valid_delivery_method;
    public static final int without_valid_delivery_method_subtitle = R.string.delivery_method_without_valid_delivery_method_subtitle;
}
