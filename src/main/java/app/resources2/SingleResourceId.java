package app.resources2;

import br.com.miretec.R;

/**
 * Dimension ids of the grocery aisle filter row.
 */
public final class SingleResourceId {
    private SingleResourceId() {
    }

    public static final int filterRowHeight = R.dimen.groceries_filter_row_height;
}
