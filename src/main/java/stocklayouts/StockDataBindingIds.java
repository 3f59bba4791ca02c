package stocklayouts;

import br.com.miretec.R;

/**
 * Layout ids of the stock dialog's bindings, under the names that the stock data-binding mapper
 * reads.
 */
public final class StockDataBindingIds {
    private StockDataBindingIds() {
    }

    public static final int stock_dialog = R.layout.stock_dialog;
    public static final int stock_item = R.layout.stock_item;
}
