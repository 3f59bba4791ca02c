package dishresources;

import br.com.miretec.R;

/**
 * Background colour resource ids of the dish classification tags.
 */
public final class DishColors {
    private DishColors() {
    }

    public static final int frostyBackground = R.color.dish_frosty_background;
    public static final int naturalBackground = R.color.dish_natural_background;
}
