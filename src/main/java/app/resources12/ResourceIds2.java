package app.resources12;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens use under these keys.
 */
public final class ResourceIds2 {
    public static final int cancelled = R.string.cancelled;
    public static final int cardNumberFormat = R.string.card_number_format;
    public static final int defaultErrorMessage = R.string.default_error_message;
    public static final int express = R.string.express;
    public static final int merchantsHeader = R.string.merchants_header;
    public static final int previousOrdersHeader = R.string.previous_orders_header;
    public static final int scheduled = R.string.scheduled;
    public static final int today = R.string.today;
    public static final int tomorrow = R.string.tomorrow;

    private ResourceIds2() {
    }
}
