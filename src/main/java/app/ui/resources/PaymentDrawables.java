package app.ui.resources;

import br.com.miretec.R;

/**
 * Drawable ids under the names that the files importing app.ui.resources.PaymentDrawables use.
 */
public final class PaymentDrawables {
    private PaymentDrawables() {
    }

    public static final int selectedCardBackground = R.drawable.payment_card_background_selected;
    public static final int unselectedCardBackground = R.drawable.payment_card_background_unselected;
}
