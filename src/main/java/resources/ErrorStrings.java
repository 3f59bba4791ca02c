package resources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing resources.ErrorStrings use.
 */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static final int actionLabel = R.string.action_label;
    public static final int backButton = R.string.back_button;
    public static final int chipValueFormat = R.string.chip_value_format;
    public static final int codeDescription = R.string.code_description;
    public static final int codeTitle = R.string.code_title;
    public static final int confirm_dialog_amount = R.string.confirm_dialog_amount;
    public static final int confirm_dialog_auto_redeem = R.string.confirm_dialog_auto_redeem;
    public static final int confirm_dialog_auto_redeem_date = R.string.confirm_dialog_auto_redeem_date;
    public static final int confirm_dialog_button = R.string.confirm_dialog_button;
    public static final int confirm_dialog_details_description = R.string.confirm_dialog_details_description;
    public static final int confirm_dialog_edit_data_button = R.string.confirm_dialog_edit_data_button;
    public static final int confirm_dialog_rescue_date = R.string.confirm_dialog_rescue_date;
    public static final int copyCodeButton = R.string.copy_code_button;
    public static final int custom_value_range = R.string.custom_value_range;
    public static final int expirationDescription = R.string.expiration_description;
    public static final int fixedChipTitle = R.string.fixed_chip_title;
    public static final int flowTitle = R.string.flow_title;
    public static final int helpButton = R.string.help_button;
    public static final int nearestChipTitle = R.string.nearest_chip_title;
    public static final int paymentInstructions = R.string.payment_instructions;
    public static final int termsTitle = R.string.terms_title;
    public static final int toolbarTitle = R.string.toolbar_title;
    public static final int waitingDescription = R.string.waiting_description;
    public static final int waitingTitle = R.string.waiting_title;
}
