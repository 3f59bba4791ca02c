package app.resources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.resources.StringRes use.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int card_installments_description = R.string.card_installments_description;
    public static final int cash_change_for = R.string.cash_change_for;
    public static final int cash_no_change = R.string.cash_no_change;
    public static final int office_payment_title = R.string.office_payment_title;
    public static final int other_voucher_title = R.string.other_voucher_title;
    public static final int payment_method_default_name = R.string.payment_method_default_name;
    public static final int payment_method_default_title = R.string.payment_method_default_title;
    public static final int split_combined_payment_title = R.string.split_combined_payment_title;
    public static final int split_payment_method_empty = R.string.split_payment_method_empty;
    public static final int split_payment_select = R.string.split_payment_select;
    public static final int voucher_balance = R.string.voucher_balance;
    public static final int voucher_title = R.string.voucher_title;
    public static final int wallet_available_balance = R.string.wallet_available_balance;
    public static final int wallet_payment_title = R.string.wallet_payment_title;
}
