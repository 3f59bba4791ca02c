package waiting;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens use under these keys.
 */
public final class StringResourceIds {
    public static final int ETA_FALLBACK = R.string.eta_fallback;
    public static final int ETA_FORMAT = R.string.eta_format;
    public static final int fallback_waiting_message = R.string.fallback_waiting_message;
    public static final int route_dialog_title = R.string.route_dialog_title;
    public static final int titleFallback = R.string.title_fallback;
    public static final int titleFormat = R.string.title_format;

    private StringResourceIds() {
    }
}
