package paymentui;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing paymentui.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int cardExpiredMessage = R.string.card_expired_message;
    public static final int cardInactiveMessage = R.string.card_inactive_message;
}
