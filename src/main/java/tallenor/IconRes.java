package tallenor;

import br.com.miretec.R;

/**
 * Drawable ids of the bindings that import tallenor.IconRes, under the names they use.
 */
public final class IconRes {
    private IconRes() {
    }

    /** Shown while a payment method's brand image loads or when it fails. */
    public static final int placeholder = R.drawable.payment_brand_placeholder;
}
