package app.ui.resources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.ui.resources.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int brandListContentDescription = R.string.brand_list_content_description;
}
