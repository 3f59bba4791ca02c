package dishresources;

import br.com.miretec.R;

/**
 * String resource ids of the dish classification tags.
 */
public final class DishStrings {
    private DishStrings() {
    }

    public static final int frostyLabel = R.string.dish_frosty_label;
    public static final int naturalLabel = R.string.dish_natural_label;
    public static final int frostyTitle = R.string.dish_frosty_title;
}
