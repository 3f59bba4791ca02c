package app.constants;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.constants.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int balanceErrorDialogMessage = R.string.balance_error_dialog_message;
    public static final int balanceErrorDialogNegativeButton = R.string.balance_error_dialog_negative_button;
    public static final int balanceErrorDialogPositiveButton = R.string.balance_error_dialog_positive_button;
    public static final int balanceErrorDialogTitle = R.string.balance_error_dialog_title;
    public static final int card_secure_code_title = R.string.card_secure_code_title;
    public static final int genericErrorMessage = R.string.generic_error_message;
    public static final int paymentListActionButton = R.string.payment_list_action_button;
    public static final int paymentListSecondaryButton = R.string.payment_list_secondary_button;
    public static final int revalidate_card_description = R.string.revalidate_card_description;
    public static final int revalidate_card_title = R.string.revalidate_card_title;
    public static final int save_card_error = R.string.save_card_error;
}
