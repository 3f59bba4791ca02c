package resources;

import br.com.miretec.R;

/**
 * Names the colours of order statuses and context messages under these keys.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int activePrimary = R.color.order_status_active_primary;
    public static final int activeIcon = R.color.order_status_active_icon;
    public static final int finishedPrimary = R.color.order_status_finished_primary;
    public static final int finishedIcon = R.color.order_status_finished_icon;
    public static final int cancelledPrimary = R.color.order_status_cancelled_primary;
    public static final int cancelledIcon = R.color.order_status_cancelled_icon;
    public static final int statusSecondary = R.color.order_status_secondary;
    public static final int textPrimary = R.color.context_message_text_primary;
    public static final int textMuted = R.color.context_message_text_muted;
    public static final int ratingDefault = R.color.context_message_rating_default;
    public static final int freeFeeHighlight = R.color.context_message_free_fee_highlight;
    public static final int selected_tab = R.color.voucher_tab_selected;
    public static final int gray_500 = R.color.gray_500;
}
