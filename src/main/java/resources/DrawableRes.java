package resources;

import br.com.miretec.R;

/**
 * Drawable ids under the names the voucher option binding uses (the class was missing from the tree).
 */
public final class DrawableRes {
    public static final int option_background = R.drawable.option_background;
    public static final int option_background_selected = R.drawable.option_background_selected;
    public static final int imagePlaceholder = R.drawable.image_placeholder;

    private DrawableRes() {
    }
}
