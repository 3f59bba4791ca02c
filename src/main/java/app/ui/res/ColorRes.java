package app.ui.res;

import br.com.miretec.R;

/**
 * Colors of the order item rows, under the names the item view effects use.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int disabledItemBackground = R.color.disabled_item_background;
}
