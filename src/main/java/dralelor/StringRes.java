package dralelor;

import br.com.miretec.R;

/**
 * String resource ids of the voucher screens, under the names their binders and dialogs use.
 */
public final class StringRes {
    public static final int AVAILABLE_PERIOD = R.string.available_period;
    public static final int COUNTDOWN_HOURS_MINUTES = R.string.countdown_hours_minutes;
    public static final int COUNTDOWN_MINUTES_SECONDS = R.string.countdown_minutes_seconds;
    public static final int COUNTDOWN_SECONDS = R.string.countdown_seconds;
    public static final int EXPIRED_DEFAULT = R.string.expired_default;
    public static final int EXPIRED_HOURS_MINUTES = R.string.expired_hours_minutes;
    public static final int EXPIRED_MINUTES_SECONDS = R.string.expired_minutes_seconds;
    public static final int EXPIRED_ON = R.string.expired_on;
    public static final int EXPIRED_SECONDS = R.string.expired_seconds;
    public static final int EXPIRES_ON = R.string.expires_on;
    public static final int UNAVAILABLE = R.string.unavailable;
    public static final int VALID_UNTIL = R.string.valid_until;
    public static final int VOUCHER_BOXES_FORMAT = R.string.voucher_boxes_format;
    public static final int VOUCHER_DELIVERY_FEE_NEW = R.string.voucher_delivery_fee_new;
    public static final int VOUCHER_DETAILS_TITLE = R.string.voucher_details_title;
    public static final int VOUCHER_DISCOUNT_LIMIT = R.string.voucher_discount_limit;
    public static final int VOUCHER_ERROR_MESSAGE = R.string.voucher_error_message;
    public static final int VOUCHER_LIMIT_AND_DISCOUNT = R.string.voucher_limit_and_discount;
    public static final int VOUCHER_USAGE_COUNT = R.string.voucher_usage_count;
    public static final int VOUCHER_USED_DISCOUNT = R.string.voucher_used_discount;
    public static final int added_voucher_description = R.string.added_voucher_description;
    public static final int added_voucher_title = R.string.added_voucher_title;
    public static final int available = R.string.available;
    public static final int expiryFormat = R.string.expiry_format;
    public static final int ok_alert = R.string.ok_alert;
    public static final int payment_method_title = R.string.payment_method_title;
    public static final int unavailable = R.string.unavailable;
    public static final int valueFallback = R.string.value_fallback;
    public static final int voucherListStatusDefault = R.string.voucher_list_status_default;
    public static final int voucherSeeRestaurant = R.string.voucher_see_restaurant;
    public static final int voucherSeeRestaurants = R.string.voucher_see_restaurants;
    public static final int voucherStatusBrokenRules = R.string.voucher_status_broken_rules;
    public static final int voucherStatusContentDescription = R.string.voucher_status_content_description;
    public static final int voucherStatusDeliveryType = R.string.voucher_status_delivery_type;
    public static final int voucherStatusExhausted = R.string.voucher_status_exhausted;
    public static final int voucherStatusFreeDeliveryFee = R.string.voucher_status_free_delivery_fee;
    public static final int voucherStatusItemName = R.string.voucher_status_item_name;
    public static final int voucherStatusItemTag = R.string.voucher_status_item_tag;
    public static final int voucherStatusMaxOrderValue = R.string.voucher_status_max_order_value;
    public static final int voucherStatusMerchant = R.string.voucher_status_merchant;
    public static final int voucherStatusMerchantDeliveryType = R.string.voucher_status_merchant_delivery_type;
    public static final int voucherStatusMinOrderValue = R.string.voucher_status_min_order_value;
    public static final int voucherStatusMultipleUsed = R.string.voucher_status_multiple_used;
    public static final int voucherStatusOrderTime = R.string.voucher_status_order_time;
    public static final int voucherStatusPayment = R.string.voucher_status_payment;
    public static final int voucherStatusScheduledOrderTime = R.string.voucher_status_scheduled_order_time;
    public static final int voucherStatusUsed = R.string.voucher_status_used;
    public static final int voucher_available = R.string.voucher_available;
    public static final int voucher_delivery_fee_dialog_description = R.string.voucher_delivery_fee_dialog_description;
    public static final int voucher_delivery_fee_dialog_title = R.string.voucher_delivery_fee_dialog_title;
    public static final int voucher_delivery_method_dialog_description = R.string.voucher_delivery_method_dialog_description;
    public static final int voucher_delivery_method_dialog_title = R.string.voucher_delivery_method_dialog_title;
    public static final int voucher_invalid = R.string.voucher_invalid;
    public static final int voucher_invalid_payment_dialog_description = R.string.voucher_invalid_payment_dialog_description;
    public static final int voucher_invalid_payment_dialog_title = R.string.voucher_invalid_payment_dialog_title;
    public static final int voucher_item_name_description = R.string.voucher_item_name_description;
    public static final int voucher_item_name_dialog_title = R.string.voucher_item_name_dialog_title;
    public static final int voucher_item_tag_dialog_description = R.string.voucher_item_tag_dialog_description;
    public static final int voucher_item_tag_dialog_title = R.string.voucher_item_tag_dialog_title;
    public static final int voucher_list_header = R.string.voucher_list_header;
    public static final int voucher_multiple_aplied_size = R.string.voucher_multiple_aplied_size;
    public static final int voucher_multiple_dialog_button = R.string.voucher_multiple_dialog_button;
    public static final int voucher_order_delivery_method_dialog_description = R.string.voucher_order_delivery_method_dialog_description;
    public static final int voucher_order_delivery_method_dialog_title = R.string.voucher_order_delivery_method_dialog_title;
    public static final int voucher_order_time_dialog_description = R.string.voucher_order_time_dialog_description;
    public static final int voucher_order_time_dialog_title = R.string.voucher_order_time_dialog_title;
    public static final int voucher_price_dialog_description = R.string.voucher_price_dialog_description;
    public static final int voucher_price_dialog_title = R.string.voucher_price_dialog_title;
    public static final int voucher_restaurant_dialog_see_button = R.string.voucher_restaurant_dialog_see_button;
    public static final int voucher_restaurant_list_dialog_continue_button = R.string.voucher_restaurant_list_dialog_continue_button;
    public static final int voucher_restaurant_list_dialog_description = R.string.voucher_restaurant_list_dialog_description;
    public static final int voucher_restaurant_list_dialog_see_button = R.string.voucher_restaurant_list_dialog_see_button;
    public static final int voucher_restaurant_list_dialog_title = R.string.voucher_restaurant_list_dialog_title;
    public static final int voucher_scheduled_order_dialog_description = R.string.voucher_scheduled_order_dialog_description;
    public static final int voucher_scheduled_order_dialog_title = R.string.voucher_scheduled_order_dialog_title;
    public static final int voucher_unavailable = R.string.voucher_unavailable;

    private StringRes() {
    }
}
