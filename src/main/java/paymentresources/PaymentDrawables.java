package paymentresources;

import br.com.miretec.R;

/**
 * Drawable ids under the names that the files importing paymentresources.PaymentDrawables use.
 */
public final class PaymentDrawables {
    private PaymentDrawables() {
    }

    public static final int ic_card_brand_placeholder = R.drawable.ic_card_brand_placeholder;
}
