package app.payment.strings;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.payment.strings.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int genericError = R.string.generic_error;
}
