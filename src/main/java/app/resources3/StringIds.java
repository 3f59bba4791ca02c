package app.resources3;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int distanceFilterContentDescription = R.string.app_resources3_distance_filter_content_description;
    public static final int distanceFilterDefault = R.string.app_resources3_distance_filter_default;
    public static final int distanceFilterSelected = R.string.app_resources3_distance_filter_selected;
    public static final int filterCountContentDescription = R.string.app_resources3_filter_count_content_description;
    public static final int quickFilterClearedLabel = R.string.app_resources3_quick_filter_cleared_label;
    public static final int quickFilterContentDescription = R.string.app_resources3_quick_filter_content_description;
    public static final int quickFilterDeselectedAnnouncement = R.string.app_resources3_quick_filter_deselected_announcement;
    public static final int quickFilterDismissedLabel = R.string.app_resources3_quick_filter_dismissed_label;
    public static final int quickFilterResetLabel = R.string.app_resources3_quick_filter_reset_label;
    public static final int quickFilterSelectedAnnouncement = R.string.app_resources3_quick_filter_selected_announcement;
    public static final int quickFilterUnspecifiedLabel = R.string.app_resources3_quick_filter_unspecified_label;
    public static final int sortContentDescription = R.string.app_resources3_sort_content_description;
    public static final int sortDefaultLabel = R.string.app_resources3_sort_default_label;
    public static final int sortDeliveryFeeSelected = R.string.app_resources3_sort_delivery_fee_selected;
    public static final int sortDeliveryTimeSelected = R.string.app_resources3_sort_delivery_time_selected;
    public static final int sortDistanceSelected = R.string.app_resources3_sort_distance_selected;
    public static final int sortOptionDeliveryFee = R.string.app_resources3_sort_option_delivery_fee;
    public static final int sortOptionDeliveryTime = R.string.app_resources3_sort_option_delivery_time;
    public static final int sortOptionDistance = R.string.app_resources3_sort_option_distance;
    public static final int sortOptionNone = R.string.app_resources3_sort_option_none;
    public static final int sortOptionPrice = R.string.app_resources3_sort_option_price;
    public static final int sortOptionRating = R.string.app_resources3_sort_option_rating;
    public static final int sortPriceSelected = R.string.app_resources3_sort_price_selected;
    public static final int sortRatingSelected = R.string.app_resources3_sort_rating_selected;
    public static final int valueFilterContentDescription = R.string.app_resources3_value_filter_content_description;
    public static final int valueFilterDefault = R.string.app_resources3_value_filter_default;
    public static final int valueFilterSelected = R.string.app_resources3_value_filter_selected;
}
