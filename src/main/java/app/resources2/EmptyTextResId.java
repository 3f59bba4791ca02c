package app.resources2;

import br.com.miretec.R;

/**
 * String ids of the grocery texts that stand in for missing values.
 */
public final class EmptyTextResId {
    private EmptyTextResId() {
    }

    public static final int EMPTY_TEXT = R.string.categoryAll;
    public static final int SCALE_PRICE_LABEL = R.string.groceries_scale_price_label;
}
