package lanvito;

import br.com.miretec.R;

/**
 * View ids of the product details layouts (databinding4.ProductDetails*BindingImpl), under the names they use.
 */
public final class LanviToIds {
    private LanviToIds() {
    }

    public static final int divider = R.id.divider;
    public static final int productImage = R.id.product_image;
    public static final int productTitle = R.id.product_title;
    public static final int firstInfo = R.id.first_info;
    public static final int secondInfo = R.id.second_info;
    public static final int thirdInfo = R.id.third_info;
    public static final int fourthInfo = R.id.fourth_info;
    public static final int actionButton = R.id.action_button;
}
