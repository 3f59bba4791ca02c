package paymentres;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing paymentres.StringRes use.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int availableBalancePrefix = R.string.available_balance_prefix;
    public static final int availableBalanceSuffix = R.string.available_balance_suffix;
    public static final int paymentContentDescription = R.string.payment_content_description;
}
