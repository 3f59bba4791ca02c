package ralvanix;

import br.com.miretec.R;

/**
 * Drawable ids of the delivery methods screen (express icon, confirm button backgrounds and the
 * help dialog images), under the names its mappers and view holders use.
 */
public final class ImageIds {
    private ImageIds() {
    }

    public static final int expressIcon = R.drawable.delivery_method_delivery_icon;
    public static final int enabledBackground = R.drawable.selector_button_red_background;
    public static final int disabledBackground = R.drawable.selector_button_white_background_dark_gray;
    public static final int ECONOMIC_IMAGE = R.drawable.delivery_method_ic_delivery;
    public static final int EXPRESS_IMAGE = R.drawable.delivery_method_delivery_icon;
    public static final int EXPRESS_GROCERIES_IMAGE = R.drawable.delivery_method_ic_market;
    public static final int STANDARD_IMAGE = R.drawable.delivery_method_ic_delivery;
}
