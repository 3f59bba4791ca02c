package ralvanix;

import br.com.miretec.R;

/**
 * Colour resource ids of the delivery option labels and day chips, under the names the models
 * use.
 */
public final class DeliveryLabels {
    private DeliveryLabels() {
    }

    public static final int regular = R.color.delivery_label_regular;
    public static final int freeDelivery = R.color.delivery_label_free_delivery;
    public static final int unavailable = R.color.delivery_label_unavailable;
    public static final int onDemand = R.color.delivery_label_on_demand;
    public static final int expressSelected = R.color.delivery_label_express_selected;
    public static final int SELECTED_BACKGROUND = R.color.delivery_day_selected_background;
    public static final int AVAILABLE_BACKGROUND = R.color.delivery_day_available_background;
    public static final int UNAVAILABLE_COLOR = R.color.delivery_day_unavailable;
    public static final int AVAILABLE_TEXT_COLOR = R.color.delivery_day_available_text;
    public static final int enabledTextColor = R.color.delivery_button_enabled_text;
    public static final int disabledTextColor = R.color.delivery_button_disabled_text;
}
