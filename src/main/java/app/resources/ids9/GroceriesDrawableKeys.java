package app.resources.ids9;

import br.com.miretec.R;

/**
 * Drawable resource ids of the grocery screens (quantity stepper icons).
 */
public final class GroceriesDrawableKeys {
    private GroceriesDrawableKeys() {
    }

    public static final int plusIcon = R.drawable.ic_add_enabled;
    public static final int minusIcon = R.drawable.ic_remove_enabled;
}
