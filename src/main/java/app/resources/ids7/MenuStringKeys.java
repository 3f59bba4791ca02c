package app.resources.ids7;

import br.com.miretec.R;

/**
 * String resource ids of the merchant menu and its delivery-method texts.
 */
public final class MenuStringKeys
{
    public static final int DELIVERY_MODE_FORMAT = R.string.merchant_menu_delivery_mode_format;
    public static final int DELIVERY_TITLE = R.string.merchant_menu_delivery_title;
    public static final int MENU_SEARCH_LABEL = R.string.merchant_menu_menu_search_label;
    public static final int MINIMUM_ORDER_VALUE = R.string.merchant_menu_minimum_order_value;
    public static final int MINIMUM_ORDER_VALUE_DESCRIPTION = R.string.merchant_menu_minimum_order_value_description;
    public static final int MINIMUM_ORDER_ZERO = R.string.merchant_menu_minimum_order_zero;
    public static final int TAKEAWAY_TITLE = R.string.merchant_menu_takeaway_title;
    public static final int averagePriceDescription = R.string.merchant_menu_average_price_description;
    public static final int distanceDescription = R.string.merchant_menu_distance_description;
    public static final int distanceValue = R.string.merchant_menu_distance_value;
    public static final int feeFree = R.string.merchant_menu_fee_free;
    public static final int feeFreeShort = R.string.merchant_menu_fee_free_short;
    public static final int fulfillmentDateFormat = R.string.merchant_menu_fulfillment_date_format;
    public static final int merchantDescription = R.string.merchant_menu_merchant_description;
    public static final int merchant_closed = R.string.merchant_menu_merchant_closed;
    public static final int merchant_opens_in_minutes = R.string.merchant_menu_merchant_opens_in_minutes;
    public static final int merchant_opens_next_shift = R.string.merchant_menu_merchant_opens_next_shift;
    public static final int minuteRangeFormat = R.string.merchant_menu_minute_range_format;
    public static final int minuteRangeSuffixedFormat = R.string.merchant_menu_minute_range_suffixed_format;
    public static final int modeDelivery = R.string.merchant_menu_mode_delivery;
    public static final int modeTakeaway = R.string.merchant_menu_mode_takeaway;
    public static final int natureFriendly = R.string.merchant_menu_nature_friendly;
    public static final int ratingCountAboveMax = R.string.merchant_menu_rating_count_above_max;
    public static final int ratingLabelFormat = R.string.merchant_menu_rating_label_format;
    public static final int ratingValueFormat = R.string.merchant_menu_rating_value_format;
    public static final int recent_card_badge_text = R.string.merchant_menu_recent_card_badge_text;
    public static final int recent_card_merchant_reviews = R.string.merchant_menu_recent_card_merchant_reviews;
    public static final int recent_card_new_badge_default = R.string.merchant_menu_recent_card_new_badge_default;
    public static final int recent_card_new_badge_format = R.string.merchant_menu_recent_card_new_badge_format;
    public static final int recent_card_new_merchant_reviews = R.string.merchant_menu_recent_card_new_merchant_reviews;
    public static final int recent_card_user_name = R.string.merchant_menu_recent_card_user_name;
    public static final int s = R.string.merchant_menu_s;
    public static final int scheduleOnlyButton = R.string.merchant_menu_schedule_only_button;
    public static final int scheduleOnlyTitle = R.string.merchant_menu_schedule_only_title;
    public static final int shareMerchantText = R.string.merchant_menu_share_merchant_text;
    public static final int summaryDefaultDate = R.string.merchant_menu_summary_default_date;
    public static final int superRestaurant = R.string.merchant_menu_super_restaurant;
    public static final int t = R.string.merchant_menu_t;
    public static final int timeRangeFormat = R.string.merchant_menu_time_range_format;
    public static final int timeSlotRangeFormat = R.string.merchant_menu_time_slot_range_format;
    public static final int titleDefaultDate = R.string.merchant_menu_title_default_date;
    public static final int titleFormat = R.string.merchant_menu_title_format;
    public static final int titleSuffix = R.string.merchant_menu_title_suffix;
    public static final int today = R.string.merchant_menu_today;
    public static final int tomorrow = R.string.merchant_menu_tomorrow;
    public static final int u = R.string.merchant_menu_u;
    public static final int willCloseSubtitle = R.string.merchant_menu_will_close_subtitle;
    public static final int willCloseTitle = R.string.merchant_menu_will_close_title;
}
