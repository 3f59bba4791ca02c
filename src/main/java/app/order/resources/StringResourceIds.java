package app.order.resources;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens use under these keys.
 */
public final class StringResourceIds {
    public static final int DELIVERY_INFO_ICON = R.drawable.delivery_info_icon;
    public static final int DELIVERY_INFO_TITLE = R.string.delivery_info_title;
    public static final int STATUS_CHECKED = R.string.status_checked;
    public static final int STATUS_DEFAULT = R.string.status_default;
    public static final int STATUS_EXPANDED = R.string.status_expanded;
    public static final int multiDropDeliveryText = R.string.multi_drop_delivery_text;
    public static final int multiDropNextDeliveryText = R.string.multi_drop_next_delivery_text;

    private StringResourceIds() {
    }
}
