package resources;

import br.com.miretec.R;

/**
 * Illustrations of the order-edit result dialog, under the names the waiting mapper uses.
 */
public final class OrderEditImages {
    public static final int failImage = R.drawable.popup_error_icon;
    public static final int successImage = R.drawable.popup_success_icon;

    private OrderEditImages() {
    }
}
