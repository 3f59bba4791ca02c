package app.resources12;

import br.com.miretec.R;

/**
 * Holds resource id constants.
 */
public final class ColorResources {
    public static final int colorId;
    public static final int drawableId;
    public static final int chatDisabled = R.color.waiting_chat_disabled;
    public static final int chatEnabled = R.color.waiting_chat_enabled;
    public static final int cancelledColor = R.color.order_status_cancelled_primary;
    public static final int concludedColor = R.color.order_status_finished_primary;
    public static final int express = R.color.order_progress_express;
    public static final int regular = R.color.order_progress_regular;

    static {
        colorId = 2131755025;
        drawableId = 2131755042;
    }
}
