package summaryresources;

import br.com.miretec.R;

/**
 * Texts of the order details' payment summary rows that no other holder names.
 */
public final class OrderSummaryStrings {
    private OrderSummaryStrings() {
    }

    public static final int LABEL_VALUE_FORMAT = R.string.order_summary_label_value_format;
    public static final int VOUCHER_FORMAT = R.string.order_summary_voucher_format;
    public static final int WALLET_BALANCE_LABEL = R.string.checkout_summary_wallet_balance;
}
