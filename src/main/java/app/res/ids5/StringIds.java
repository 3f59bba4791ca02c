package app.res.ids5;

import br.com.miretec.R;

/**
 * String resource ids of this package's screens, under the names that their code reads.
 */
public final class StringIds {
    public static final int BRAND = R.string.app_res_ids5_brand;
    public static final int authorizeButtonLabel = R.string.app_res_ids5_authorize_button_label;
    public static final int authorizeDialogMessage = R.string.app_res_ids5_authorize_dialog_message;
    public static final int authorizeDialogNegativeButton = R.string.app_res_ids5_authorize_dialog_negative_button;
    public static final int authorizeDialogTitle = R.string.app_res_ids5_authorize_dialog_title;
    public static final int balanceExceeded = R.string.app_res_ids5_balance_exceeded;
    public static final int balanceRemaining = R.string.app_res_ids5_balance_remaining;
    public static final int balance_migration_success = R.string.app_res_ids5_balance_migration_success;
    public static final int cardTitleFormat = R.string.app_res_ids5_card_title_format;
    public static final int defaultDescription = R.string.app_res_ids5_default_description;
    public static final int defaultLabel = R.string.app_res_ids5_default_label;
    public static final int defaultTitle = R.string.default_title;
    public static final int defaultVoucherLabel = R.string.app_res_ids5_default_voucher_label;
    public static final int downloadDialogMessage = R.string.app_res_ids5_download_dialog_message;
    public static final int downloadDialogNegativeButtonText = R.string.app_res_ids5_download_dialog_negative_button_text;
    public static final int downloadDialogPositiveButtonText = R.string.app_res_ids5_download_dialog_positive_button_text;
    public static final int downloadDialogTitle = R.string.app_res_ids5_download_dialog_title;
    public static final int foodVoucherResTitle = R.string.app_res_ids5_food_voucher_res_title;
    public static final int inputHintFormat = R.string.app_res_ids5_input_hint_format;
    public static final int inputLabelFormat = R.string.app_res_ids5_input_label_format;
    public static final int mealVoucherLabel = R.string.app_res_ids5_meal_voucher_label;
    public static final int moneyResTitle = R.string.app_res_ids5_money_res_title;
    public static final int quavoNorDescription = R.string.app_res_ids5_quavo_nor_description;
    public static final int quavoNorLabel = R.string.app_res_ids5_quavo_nor_label;
    public static final int quavoNorTitle = R.string.app_res_ids5_quavo_nor_title;
    public static final int resumeLabelFormat = R.string.app_res_ids5_resume_label_format;
    public static final int toolbarTitle = R.string.app_res_ids5_toolbar_title;
    public static final int wallet_food_voucher = R.string.app_res_ids5_wallet_food_voucher;
    public static final int wallet_meal_voucher = R.string.app_res_ids5_wallet_meal_voucher;
}
