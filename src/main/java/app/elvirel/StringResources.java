package app.elvirel;

import br.com.miretec.R;

/**
 * String resource ids of the wallet SDK's screens.
 */
public final class StringResources
{
    public static final int DELIVERY_INPUT_ERROR_MESSAGE = R.string.evvedex_delivery_input_error_message;
    public static final int DELIVERY_INPUT_ERROR_TITLE = R.string.evvedex_delivery_input_error_title;
    public static final int DELIVERY_INPUT_HINT = R.string.evvedex_delivery_input_hint;
    public static final int IFOOD_CARD_ERROR_BUTTON_TEXT = R.string.evvedex_ifood_card_error_button_text;
    public static final int IFOOD_CARD_ERROR_MESSAGE = R.string.evvedex_ifood_card_error_message;
    public static final int IFOOD_CARD_ERROR_TITLE = R.string.evvedex_ifood_card_error_title;
    public static final int IFOOD_CARD_INPUT_HINT = R.string.evvedex_ifood_card_input_hint;
    public static final int IFOOD_CARD_SCAN_QR_CODE_BUTTON = R.string.evvedex_ifood_card_scan_qr_code_button;
    public static final int INPUT_ERROR_BUTTON_TEXT = R.string.evvedex_input_error_button_text;
    public static final int MEPSDK_TRY_LATER = R.string.evvedex_mepsdk_try_later;
    public static final int SCAN_QR_CODE_BUTTON = R.string.evvedex_scan_qr_code_button;
    public static final int WALLET_CONTINUE = R.string.evvedex_wallet_continue;
    public static final int alelo = R.string.evvedex_alelo;
    public static final int amount_container_description = R.string.evvedex_amount_container_description;
    public static final int balance_dialog_message = R.string.evvedex_balance_dialog_message;
    public static final int balance_dialog_negative_text = R.string.evvedex_balance_dialog_negative_text;
    public static final int balance_dialog_positive_text = R.string.evvedex_balance_dialog_positive_text;
    public static final int balance_dialog_title = R.string.evvedex_balance_dialog_title;
    public static final int balance_toggle_description = R.string.evvedex_balance_toggle_description;
    public static final int brand_and_last4_description_format = R.string.evvedex_brand_and_last4_description_format;
    public static final int cardErrorButtonText = R.string.evvedex_card_error_button_text;
    public static final int cardErrorMessage = R.string.evvedex_card_error_message;
    public static final int cardErrorTitle = R.string.evvedex_card_error_title;
    public static final int cardInsertButton = R.string.evvedex_card_insert_button;
    public static final int card_brand_detail = R.string.evvedex_card_brand_detail;
    public static final int card_brand_subtitle_both = R.string.evvedex_card_brand_subtitle_both;
    public static final int card_brand_subtitle_credit = R.string.evvedex_card_brand_subtitle_credit;
    public static final int card_brand_subtitle_debit = R.string.evvedex_card_brand_subtitle_debit;
    public static final int card_brand_subtitle_meal = R.string.evvedex_card_brand_subtitle_meal;
    public static final int change_card_dialog_message = R.string.evvedex_change_card_dialog_message;
    public static final int change_card_dialog_negative_button_text = R.string.evvedex_change_card_dialog_negative_button_text;
    public static final int change_card_dialog_positive_button_text = R.string.evvedex_change_card_dialog_positive_button_text;
    public static final int change_card_dialog_title = R.string.evvedex_change_card_dialog_title;
    public static final int checkout_cash = R.string.evvedex_checkout_cash;
    public static final int codeScannerDescription = R.string.evvedex_code_scanner_description;
    public static final int defaultScannerErrorButtonText = R.string.evvedex_default_scanner_error_button_text;
    public static final int defaultScannerErrorMessage = R.string.evvedex_default_scanner_error_message;
    public static final int defaultScannerErrorTitle = R.string.evvedex_default_scanner_error_title;
    public static final int deliveryInsertButton = R.string.evvedex_delivery_insert_button;
    public static final int deliveryScannerErrorButtonText = R.string.evvedex_delivery_scanner_error_button_text;
    public static final int deliveryScannerErrorMessage = R.string.evvedex_delivery_scanner_error_message;
    public static final int deliveryScannerErrorTitle = R.string.evvedex_delivery_scanner_error_title;
    public static final int edit_methods = R.string.evvedex_edit_methods;
    public static final int menu_checkout = R.string.evvedex_menu_checkout;
    public static final int method_updated = R.string.evvedex_method_updated;
    public static final int mp_camera_permission_settings_message = R.string.evvedex_mp_camera_permission_settings_message;
    public static final int mp_scanner_default_title = R.string.evvedex_mp_scanner_default_title;
    public static final int mp_wallet_shop_value = R.string.evvedex_mp_wallet_shop_value;
    public static final int pay_cart_sheet_not_enough_funds_message = R.string.evvedex_pay_cart_sheet_not_enough_funds_message;
    public static final int pay_cart_sheet_pay_button_text = R.string.evvedex_pay_cart_sheet_pay_button_text;
    public static final int payment_info_select_payment_method = R.string.evvedex_payment_info_select_payment_method;
    public static final int payment_method_title = R.string.evvedex_payment_method_title;
    public static final int primaryButton = R.string.evvedex_primary_button;
    public static final int qr_payment_card_title = R.string.evvedex_qr_payment_card_title;
    public static final int secondaryButton = R.string.evvedex_secondary_button;
    public static final int sodexo = R.string.evvedex_sodexo;
    public static final int something_went_wrong_try_again = R.string.something_went_wrong_try_again;
    public static final int updating_methods = R.string.evvedex_updating_methods;
    public static final int use_meal_card = R.string.evvedex_use_meal_card;
    public static final int use_meal_card_description = R.string.evvedex_use_meal_card_description;
    public static final int vr = R.string.evvedex_vr;
    public static final int wallet_checkout_pay_to = R.string.evvedex_wallet_checkout_pay_to;
}
