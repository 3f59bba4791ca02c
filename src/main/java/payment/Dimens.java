package payment;

import br.com.miretec.R;

/**
 * Resource ids the payment image bindings read under this name: placeholderSize is the drawable
 * shown while a brand image loads or when it fails.
 */
public final class Dimens {
    private Dimens() {
    }

    public static final int placeholderSize = R.drawable.payment_image_placeholder;
}
