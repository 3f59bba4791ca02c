package cardresources;

import br.com.miretec.R;

/**
 * Drawable ids of the gift card's built-in themes, under the names that the files importing
 * cardresources.ChipValues use.
 */
public final class ChipValues {
    private ChipValues() {
    }

    public static final int firstThemeImage = R.drawable.card_theme_first_image;
    public static final int firstThemeThumb = R.drawable.card_theme_first_thumb;
    public static final int secondThemeImage = R.drawable.card_theme_second_image;
    public static final int secondThemeThumb = R.drawable.card_theme_second_thumb;
}
