package app.resources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.resources.AppStringResources use.
 */
public final class AppStringResources {
    private AppStringResources() {
    }

    // Read by FavoriteAnimationBinderImpl (app.favorite.lottie) for the favorite button.
    public static final int favorite_content_description = R.string.favorite_content_description;

    // Read by ZenbeNorViewHolder (zenbenor) for the title of the dislike reasons dialog.
    public static final int feedback_negative_modal_title = R.string.feedback_negative_modal_title;

    // Read by MerchantCardMapper (discovery.merchanttile) for the merchant tile's delivery subtitle;
    // the same texts as the grocery and basket cards.
    public static final int deliveryTimeRange = R.string.groceries_delivery_time_range;
    public static final int takeoutTimeRange = R.string.groceries_takeout_time_range;
    public static final int scheduledInMinutes = R.string.groceries_scheduled_in_minutes;
    public static final int scheduledInHours = R.string.groceries_scheduled_in_hours;
    public static final int scheduledInHoursAndMinutes = R.string.groceries_scheduled_in_hours_and_minutes;
    public static final int scheduledTodayAt = R.string.groceries_scheduled_today_at;
    public static final int scheduledTomorrow = R.string.groceries_scheduled_next_day;
    public static final int scheduledOnDay = R.string.groceries_scheduled_on_day;

    // Read by MerchantUiMapper (app.merchant.list) for the merchant-with-items card: existing texts.
    public static final int merchantUnavailable = R.string.unavailable;
    public static final int separator = R.string.separator_point;
    public static final int distance = R.string.valra_tor_formatted_distance;
}
