package app.payment.resources;

import br.com.miretec.R;

/**
 * Text colours of the wallet balance option (title, subtitle, full/partial balance texts), under
 * the names that the files importing app.payment.resources.BalanceRes use: the default text colour
 * while the balance can pay, grey otherwise.
 */
public final class BalanceRes {
    private BalanceRes() {
    }

    public static final int activeBalanceTitle = R.color.text_default;
    public static final int activeBalanceSubtitle = R.color.text_default;
    public static final int inactiveBalanceText = R.color.gray_500;
    public static final int fullBalanceText = R.color.text_default;
    public static final int partialBalanceText = R.color.text_default;
    public static final int primaryColor = R.color.app_primary;
}
