package resources;

import br.com.miretec.R;

/**
 * Names the app resources that the menu screens and their dialogs use under these keys.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int address_alert_negative_button = R.string.address_alert_negative_button;
    public static final int bag_alert_positive_button = R.string.bag_alert_positive_button;
    public static final int cancel = R.string.cancel;
    public static final int category_header_content_description = R.string.category_header_content_description;
    public static final int discount_percentage = R.string.discount_percentage;
    public static final int no = R.string.no;
    public static final int ok_alert = R.string.ok_alert;
    public static final int promo_alert_negative_button = R.string.promo_alert_negative_button;
    public static final int promo_alert_positive_button = R.string.promo_alert_positive_button;
    public static final int quantity_atacarejo_discount = R.string.quantity_atacarejo_discount;
    public static final int restaurant_menu_dish_scheduled_add = R.string.restaurant_menu_dish_scheduled_add;
    public static final int store_closed_dialog_negative_button = R.string.store_closed_dialog_negative_button;
    public static final int store_closed_dialog_positive_button = R.string.store_closed_dialog_positive_button;
    public static final int store_overloaded_dialog_negative_button = R.string.store_overloaded_dialog_negative_button;
    public static final int store_overloaded_dialog_positive_button = R.string.store_overloaded_dialog_positive_button;
    public static final int yes = R.string.yes;
}
