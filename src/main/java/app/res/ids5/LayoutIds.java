package app.res.ids5;

import br.com.miretec.R;

/**
 * Layouts of the voucher and wallet bindings, under the names their classes use; each pairs with the
 * tag that the module's DataBinderMapperImpl matches for its binding.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int textLayout = R.layout.ifood_wallet_balance_header_cell;
    public static final int ifood_wallet_balance_header_cell = R.layout.ifood_wallet_balance_header_cell;
    public static final int imageTextLayout = R.layout.ifood_wallet_balance_services_cell;
    public static final int ifood_wallet_balance_services_cell = R.layout.ifood_wallet_balance_services_cell;
    public static final int itemLayout = R.layout.ifood_wallet_balance_transaction_cell;
    public static final int ifood_wallet_balance_transaction_cell = R.layout.ifood_wallet_balance_transaction_cell;
    public static final int waitingCard = R.layout.ifood_wallet_balance_transaction_cell_loading;
    public static final int ifood_wallet_balance_transaction_cell_loading = R.layout.ifood_wallet_balance_transaction_cell_loading;
    public static final int inputField = R.layout.migrate_balance_dialog;
    public static final int migrate_balance_dialog = R.layout.migrate_balance_dialog;
    public static final int searchBarLayout = R.layout.ifood_voucher_input_user_document_dialog;
    public static final int ifood_voucher_input_user_document_dialog = R.layout.ifood_voucher_input_user_document_dialog;
    public static final int loading_button_layout = R.layout.ifood_voucher_user_not_signed_fragment;
    public static final int ifood_voucher_user_not_signed_fragment = R.layout.ifood_voucher_user_not_signed_fragment;
    public static final int loading = R.layout.ifood_voucher_process_account_linking_fragment;
    public static final int ifood_voucher_process_account_linking_fragment = R.layout.ifood_voucher_process_account_linking_fragment;
    public static final int itemRow = R.layout.ifood_voucher_payment_voucher_item;
    public static final int actionBlock = R.layout.ifood_voucher_payment_confirmation_fragment;
    public static final int ifood_voucher_payment_confirmation_fragment = R.layout.ifood_voucher_payment_confirmation_fragment;
    public static final int list_layout = R.layout.ifood_wallet_balance_fragment;
    public static final int ifood_wallet_balance_fragment = R.layout.ifood_wallet_balance_fragment;
    public static final int relativeToolbarLayout = R.layout.ifood_voucher_benefits_fragment;
    public static final int ifood_voucher_benefits_fragment = R.layout.ifood_voucher_benefits_fragment;
    public static final int activation_state_layout = R.layout.ifood_voucher_activation_fragment;
    public static final int ifood_voucher_activation_fragment = R.layout.ifood_voucher_activation_fragment;
    public static final int ifood_voucher_activation_initial_state = R.layout.ifood_voucher_activation_initial_state;
    public static final int ifood_voucher_activation_confirm_email_state = R.layout.ifood_voucher_activation_confirm_email_state;
    public static final int MERCHANT_CELL = R.layout.ifood_voucher_payment_resume_merchant_cell;
    public static final int ifood_voucher_payment_resume_merchant_cell = R.layout.ifood_voucher_payment_resume_merchant_cell;
    public static final int WALLET_CELL = R.layout.ifood_voucher_payment_resume_wallet_cell;
    public static final int ifood_voucher_payment_resume_wallet_cell = R.layout.ifood_voucher_payment_resume_wallet_cell;
    public static final int DOCUMENT = R.layout.voucher_document;
    public static final int voucher_document = R.layout.voucher_document;
    public static final int PAYMENT_RESUME_CONTENT = R.layout.ifood_voucher_payment_resume_content;
    public static final int ifood_voucher_payment_resume_content = R.layout.ifood_voucher_payment_resume_content;
    public static final int PAYMENT_RESUME = R.layout.ifood_voucher_payment_resume_fragment;
    public static final int ifood_voucher_payment_resume_fragment = R.layout.ifood_voucher_payment_resume_fragment;
    public static final int PAYMENT_RESUME_ERROR_STATE = R.layout.ifood_voucher_payment_resume_error_state;
    public static final int ifood_voucher_payment_resume_error_state = R.layout.ifood_voucher_payment_resume_error_state;
    public static final int ifood_voucher_payment_voucher_item = R.layout.ifood_voucher_payment_voucher_item;
    public static final int voucherDocument = R.layout.voucher_document;
}
