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
    public static final int animation_view = R.id.animation_view;
    public static final int heading_text = R.id.heading_text;
    public static final int header_text = R.id.header_text;
    public static final int detail_text = R.id.detail_text;
    public static final int subheading_text = R.id.subheading_text;
    public static final int hint_text = R.id.hint_text;
    public static final int hint_container = R.id.hint_container;
    public static final int CONTAINER = R.id.container;
    public static final int AMOUNT_TEXT = R.id.amount_text;
    public static final int CLICK_TARGET = R.id.click_target;
    public static final int METHOD_TEXT = R.id.method_text;
}
