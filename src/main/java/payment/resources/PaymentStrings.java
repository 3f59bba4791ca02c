package payment.resources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing payment.resources.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int cashDescription = R.string.cash_description;
}
