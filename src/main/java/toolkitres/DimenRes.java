package toolkitres;

import br.com.miretec.R;

/**
 * Dimension ids of the toolkit views (the image carousel's page indicator: offset below the pages, dot size).
 */
public final class DimenRes {
    private DimenRes() {
    }

    public static final int indicatorPadding = R.dimen.indicator_offset;
    public static final int indicatorRadius = R.dimen.indicator_size;
}
