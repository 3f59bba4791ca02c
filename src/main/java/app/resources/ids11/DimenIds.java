package app.resources.ids11;

import br.com.miretec.R;

/**
 * Dimension ids of the merchant page, under the names its app bar uses.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static final int home_merchant_page_header_height = R.dimen.home_merchant_page_header_height;
    public static final int common_bigger_spacing = R.dimen.common_bigger_spacing;
}
