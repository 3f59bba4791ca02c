package paymentresources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing paymentresources.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int add_card_secured_code_help = R.string.add_card_secured_code_help;
    public static final int expiredCardMessage = R.string.expired_card_message;
    public static final int genericErrorMessage = R.string.generic_error_message;
    public static final int insufficientBalanceMessage = R.string.insufficient_balance_message;
    public static final int invalidPaymentCombinationMessage = R.string.invalid_payment_combination_message;
    public static final int labelWithDetailFormat = R.string.label_with_detail_format;
    public static final int maskedCardNumberFormat = R.string.masked_card_number_format;
    public static final int no_data_found_edit_mode = R.string.no_data_found_edit_mode;
    public static final int ok_alert = R.string.ok_alert;
    public static final int redeem_card_title = R.string.redeem_card_title;
    public static final int revalidateCardMessage = R.string.revalidate_card_message;
    public static final int save_card_button_title = R.string.save_card_button_title;
    public static final int save_card_error = R.string.save_card_error;
    public static final int save_changes_button_title = R.string.save_changes_button_title;
    public static final int secure_code_dialog_title = R.string.secure_code_dialog_title;
    public static final int unavailableMerchantPaymentMessage = R.string.unavailable_merchant_payment_message;
    public static final int unavailablePaymentMessage = R.string.unavailable_payment_message;
}
