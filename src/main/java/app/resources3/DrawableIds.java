package app.resources3;

import br.com.miretec.R;

/**
 * Drawable ids of the quick filter rows, under the names they use.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int dismissedFilterIcon = R.drawable.ic_close;
}
