package app.payment.resources;

import br.com.miretec.R;

/**
 * Icons of the payment selector's action rows (add a card, change the card), under the names that
 * the files importing app.payment.resources.IconRes use.
 */
public final class IconRes {
    private IconRes() {
    }

    public static final int addCard = R.drawable.ic_payment_add_card;
    public static final int changeCard = R.drawable.ic_payment_change_card;
}
