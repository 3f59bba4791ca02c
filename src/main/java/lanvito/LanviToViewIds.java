package lanvito;

import br.com.miretec.R;

/**
 * Layout ids of the quick-commerce bindings (databinding4), under the names they use.
 */
public final class LanviToViewIds {
    private LanviToViewIds() {
    }

    public static final int card = R.layout.quick_commerce_card;
    public static final int cartItem = R.layout.quick_commerce_cart_item;
    public static final int container = R.layout.quick_commerce_container;
    public static final int content = R.layout.quick_commerce_content;
    public static final int emptyState = R.layout.quick_commerce_empty_state;
    public static final int lottieState = R.layout.quick_commerce_lottie_state;
    public static final int simple = R.layout.quick_commerce_simple;
    public static final int productDetails = R.layout.product_details;
    public static final int productDetailsButton = R.layout.product_details_button;
}
