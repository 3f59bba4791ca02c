package summaryresources;

import br.com.miretec.R;

/**
 * Text appearances of the order details' payment summary rows.
 */
public final class SummaryStyles {
    private SummaryStyles() {
    }

    public static final int LABEL_STYLE = R.style.OrderSummaryLabel;
    public static final int VALUE_STYLE_DEFAULT = R.style.OrderSummaryValue;
    public static final int VALUE_STYLE_HIGHLIGHT = R.style.OrderSummaryValueHighlight;
    public static final int SUBTOTAL_LABEL_STYLE = R.style.OrderSummarySubtotalLabel;
    public static final int SUBTOTAL_VALUE_STYLE = R.style.OrderSummarySubtotalValue;
    public static final int TOTAL_STYLE = R.style.OrderSummaryTotal;
}
