package app.resources;

import br.com.miretec.R;

/**
 * Backgrounds of a payment method row, selected or not, under the names that the files importing
 * app.resources.IconRes use.
 */
public final class IconRes {
    private IconRes() {
    }

    public static final int selectedBackground = R.drawable.selected_background;
    public static final int defaultBackground = R.drawable.unselected_background;
}
