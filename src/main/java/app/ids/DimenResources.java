package app.ids;

import br.com.miretec.R;

/**
 * Dimension ids of the core toolkit views, under the names they use.
 */
public final class DimenResources {
    private DimenResources() {
    }

    public static final int defaultStarSize = R.dimen.rating_bar_default_star_size;
    public static final int defaultStarPadding = R.dimen.rating_bar_default_star_padding;
    public static final int numerical_seek_bar_item_size = R.dimen.numerical_seek_bar_item_size;
    public static final int numerical_seek_bar_item_text_size = R.dimen.numerical_seek_bar_item_text_size;
    public static final int contextBarMargin = R.dimen.context_bar_margin;
}
