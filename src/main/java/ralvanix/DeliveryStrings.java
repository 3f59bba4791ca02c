package ralvanix;

import br.com.miretec.R;

/**
 * String resource ids of the delivery method screens, under the names the mappers and models use.
 */
public final class DeliveryStrings {
    private DeliveryStrings() {
    }

    public static final int selectedDescription = R.string.delivery_option_selected_description;
    public static final int unselectedDescription = R.string.delivery_option_unselected_description;
    public static final int SELECTED_DAY_DESCRIPTION = R.string.delivery_day_selected_description;
    public static final int DAY_DESCRIPTION = R.string.delivery_day_description;
    public static final int DAY_AVAILABLE_DESCRIPTION = R.string.delivery_day_available_description;
    public static final int DAY_UNAVAILABLE_DESCRIPTION = R.string.delivery_day_unavailable_description;
    public static final int DELIVERY_LABEL = R.string.delivery_mode_delivery_label;
    public static final int TAKEAWAY_LABEL = R.string.delivery_mode_takeaway_label;
    public static final int DELIVERY_FEE_TEMPLATE = R.string.delivery_fee_description_template;
    public static final int FREE_DELIVERY_FEE_TEMPLATE = R.string.delivery_free_fee_description_template;
    public static final int DELIVERY_RANGE_TEMPLATE = R.string.delivery_range_minutes_template;
    public static final int FREE_DELIVERY = R.string.delivery_fee_free;
    public static final int ON_DEMAND_HEADER = R.string.delivery_on_demand_header;
    public static final int SCHEDULED_HEADER = R.string.delivery_scheduled_header;
    public static final int ECONOMIC_TITLE = R.string.delivery_economic_title;
    public static final int ECONOMIC_SUBTITLE = R.string.delivery_economic_subtitle;
    public static final int EXPRESS_GROCERIES_TITLE = R.string.delivery_express_groceries_title;
    public static final int EXPRESS_TITLE = R.string.delivery_express_title;
    public static final int EXPRESS_SUBTITLE = R.string.delivery_express_subtitle;
    public static final int STANDARD_TITLE = R.string.delivery_standard_title;
    public static final int STANDARD_SUBTITLE = R.string.delivery_standard_subtitle;
    public static final int deliveryMethodsError = R.string.delivery_methods_load_error;
}
