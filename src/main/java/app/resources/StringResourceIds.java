package app.resources;

import br.com.miretec.R;

/**
 * The app's strings under the names the waiting screen view models use.
 */
public final class StringResourceIds {
    public static final int pixCesEvaluatedMessage = R.string.pix_ces_evaluated_message;
    public static final int status_label = R.string.status_label;
    public static final int status_content_description = R.string.status_content_description;
    public static final int subtitle_format = R.string.subtitle_format;
    public static final int subtitle_content_description = R.string.subtitle_content_description;
    public static final int pixCesEvaluatedTitle = R.string.pix_ces_evaluated_title;
    public static final int pixCesMessage = R.string.pix_ces_message;
    public static final int pixCesTitle = R.string.pix_ces_title;
    public static final int breakLine = R.string.break_line;
    public static final int cashbackDetailsRules = R.string.cashback_details_rules;
    public static final int defaultTermsConditionUrl = R.string.cashback_default_terms_condition_url;
    public static final int cancelledText = R.string.delivery_cancelled_text;
    public static final int cancelledTitle = R.string.delivery_cancelled_title;
    public static final int concludedText = R.string.delivery_concluded_text;
    public static final int concludedTitle = R.string.delivery_concluded_title;
    public static final int defaultDeliveryTitle = R.string.delivery_default_title;
    public static final int defaultMethodTitle = R.string.delivery_tracking_method_default_title;
    public static final int deliveryDialogDefault = R.string.delivery_dialog_default_title;
    public static final int deliveryLoadingTitle = R.string.delivery_loading_title;
    public static final int deliveryTitle = R.string.delivery_title;
    public static final int pickupAreaMethodTitle = R.string.delivery_method_pickup_area_title;
    public static final int restaurantDeliveryTitle = R.string.delivery_restaurant_title;
    public static final int orderStatusLoadingTitle = R.string.order_status_loading_title;
    public static final int orderStatusRetryTitle = R.string.order_status_retry_title;
    public static final int orderStatusIdleTitle = R.string.order_status_idle_title;
    public static final int orderStatusLoadingSubtitle = R.string.order_status_loading_subtitle;
    public static final int orderStatusRetrySubtitle = R.string.order_status_retry_subtitle;
    public static final int orderStatusIdleSubtitle = R.string.order_status_idle_subtitle;
    public static final int orderStatusLoadingIcon = R.string.order_status_loading_icon;
    public static final int orderStatusRetryIcon = R.string.order_status_retry_icon;
    public static final int orderStatusIdleIcon = R.string.order_status_idle_icon;
    public static final int orderStatusButton = R.string.order_status_button;
    /** The maximum of the delivery progress bar (a count of steps, not a resource). */
    public static final int pollingErrorHeader = R.string.waiting_polling_error_header;
    public static final int deliveryProgressMax = 100;

    private StringResourceIds() {
    }
}
