package app.resourceids3;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int actionLabelDefault = R.string.action_label_default;
    public static final int actionLabelSelected = R.string.app_resourceids3_action_label_selected;
    public static final int brand = R.string.app_resourceids3_brand;
    public static final int card_description = R.string.app_resourceids3_card_description;
    public static final int changePaymentMethod = R.string.app_resourceids3_change_payment_method;
    public static final int checkout_title = R.string.checkout_title;
    public static final int choosePaymentMethod = R.string.app_resourceids3_choose_payment_method;
    public static final int completedErrorMessage = R.string.app_resourceids3_completed_error_message;
    public static final int confirmPayment = R.string.app_resourceids3_confirm_payment;
    public static final int defaultErrorMessage = R.string.default_error_message;
    public static final int defaultMessage = R.string.app_resourceids3_default_message;
    public static final int generic_error_message = R.string.generic_error_message;
    public static final int paymentDescriptionFormat = R.string.payment_description_format;
    public static final int processingErrorMessage = R.string.app_resourceids3_processing_error_message;
    public static final int qr_code_payment_method_credit = R.string.app_resourceids3_qr_code_payment_method_credit;
    public static final int qr_code_payment_method_debit = R.string.app_resourceids3_qr_code_payment_method_debit;
    public static final int qr_code_payment_method_food = R.string.app_resourceids3_qr_code_payment_method_food;
    public static final int qr_code_payment_method_meal = R.string.app_resourceids3_qr_code_payment_method_meal;
    public static final int selectedPaymentMessage = R.string.app_resourceids3_selected_payment_message;
    public static final int transaction_code_label = R.string.app_resourceids3_transaction_code_label;
    public static final int transactions_page_title = R.string.app_resourceids3_transactions_page_title;
}
