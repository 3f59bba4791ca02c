package app.payment.resources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.payment.resources.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int CASH_PAYMENT_LABEL = R.string.cash_payment_label;
    public static final int defaultMessageRes = R.string.default_message_res;
}
