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
    public static final int express = R.raw.order_progress_express;
    public static final int regular = R.raw.order_progress_regular;
    /** Stepper icon tints of the catalog item's small quantity button. */
    public static final int gray_secondary_text = R.color.gray_secondary_text;
    public static final int red_primary = R.color.red_primary;
    /** Score buttons of the Pix rating dialog: text colours and backgrounds, selected or not. */
    public static final int SELECTED_TEXT = R.color.pix_ces_score_selected_text;
    public static final int UNSELECTED_TEXT = R.color.pix_ces_score_unselected_text;
    public static final int SELECTED_BACKGROUND = R.drawable.selected_background;
    public static final int UNSELECTED_BACKGROUND = R.drawable.unselected_background;

    static {
        colorId = 2131755025;
        drawableId = 2131755042;
    }
}
