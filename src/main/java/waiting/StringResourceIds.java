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
    public static final int labelValueFormat = R.string.waiting_detail_label_value_format;
    public static final int titleLabel = R.string.waiting_detail_title_label;
    public static final int hintLabel = R.string.waiting_detail_hint_label;
    public static final int actionTextFormat = R.string.waiting_detail_action_text_format;
    public static final int actionContentDescriptionFormat = R.string.waiting_detail_action_content_description_format;

    private StringResourceIds() {
    }
}
