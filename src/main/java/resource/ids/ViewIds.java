package resource.ids;

import br.com.miretec.R;

/**
 * View ids of order_details, under the names its bindings (app.bindings) use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int amount_text = R.id.amount_text;
    public static final int date_text = R.id.date_text;
    public static final int divider = R.id.divider;
    public static final int icon_view = R.id.icon_view;
    public static final int message_text = R.id.message_text;
    public static final int method_text = R.id.method_text;
    public static final int status_text = R.id.status_text;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int title_text = R.id.title_text;
    public static final int total_text = R.id.total_text;
}
