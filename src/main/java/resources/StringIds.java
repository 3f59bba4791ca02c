package resources;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int addressDialogTitle = R.string.resources_address_dialog_title;
    public static final int cancel = R.string.cancel;
    public static final int changeAddress = R.string.resources_change_address;
    public static final int clearCartAlertMessage = R.string.resources_clear_cart_alert_message;
    public static final int clearCartAlertNegativeButton = R.string.resources_clear_cart_alert_negative_button;
    public static final int clearCartAlertPositiveButton = R.string.resources_clear_cart_alert_positive_button;
    public static final int clearCartAlertTitle = R.string.resources_clear_cart_alert_title;
    public static final int continueDisabled = R.string.resources_continue_disabled;
    public static final int continueEnabled = R.string.resources_continue_enabled;
    public static final int okAlert = R.string.ok_alert;
    public static final int removeItemAlertMessage = R.string.resources_remove_item_alert_message;
    public static final int removeItemAlertPositiveButton = R.string.resources_remove_item_alert_positive_button;
    public static final int removeItemAlertTitle = R.string.resources_remove_item_alert_title;
    public static final int scannedItemsGenericError = R.string.resources_scanned_items_generic_error;
    public static final int somethingWentWrong = R.string.something_went_wrong;
}
