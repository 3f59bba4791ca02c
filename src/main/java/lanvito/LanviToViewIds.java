package lanvito;

import br.com.miretec.R;

/**
 * Layout ids of the product details bindings (databinding4.ProductDetails*Binding), under the names they use.
 */
public final class LanviToViewIds {
    private LanviToViewIds() {
    }

    public static final int productDetails = R.layout.product_details;
    public static final int productDetailsButton = R.layout.product_details_button;
}
