package app.order.resources;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens use under these keys.
 */
public final class ColorResIds {
    public static final int finalStateCancelledColor = R.color.final_state_cancelled_color;
    public static final int finalStateConcludedColor = R.color.final_state_concluded_color;
    public static final int multiplePaymentTitleColor = R.color.multiple_payment_title_color;

    private ColorResIds() {
    }
}
