package app.ids2;

import br.com.miretec.R;

/**
 * Drawables of the checkout screens under the names their code uses.
 */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int bg_rounded_shadow_rectangle_corner_16 = R.drawable.bg_rounded_shadow_rectangle_corner_16;
    public static final int checkout__bg_ripple_card = R.drawable.checkout_bg_ripple_card;
    public static final int defaultIcon = R.drawable.default_icon;
    public static final int deliveryIcon = R.drawable.delivery_icon;
    public static final int donationNoticeImage = R.drawable.donation_notice_image;
    public static final int icDelivery = R.drawable.ic_delivery;
    public static final int icDeliveryFavorite = R.drawable.ic_delivery_favorite;
    public static final int icTakeaway = R.drawable.ic_takeaway;
    public static final int ic_calendar_alt = R.drawable.ic_calendar_alt;
    public static final int ic_dolly = R.drawable.ic_dolly;
    public static final int ic_running = R.drawable.ic_running;
    public static final int ic_running_emoji = R.drawable.ic_running_emoji;
    public static final int ic_stopwatch = R.drawable.ic_stopwatch;
    public static final int itemHighlightForeground = R.drawable.item_highlight_foreground;
    public static final int line_divider = R.drawable.line_divider;
    public static final int logoPlaceholder = R.drawable.logo_placeholder;
    public static final int placeholder = R.drawable.placeholder;
    public static final int popupBackground = R.drawable.popup_background;
    public static final int selectedBackground = R.drawable.selected_background;
    public static final int takeAwayIcon = R.drawable.take_away_icon;
    public static final int unselectedBackground = R.drawable.unselected_background;
    public static final int valvaLiaDialog = R.drawable.valva_lia_dialog;
    public static final int voucherAvailable = R.drawable.voucher_available;
    public static final int voucherAvailableClub = R.drawable.voucher_available_club;
    public static final int voucherAvailableLocked = R.drawable.voucher_available_locked;
    public static final int voucherAvailableLockedClub = R.drawable.voucher_available_locked_club;
    public static final int voucherEmpty = R.drawable.voucher_empty;
    public static final int voucherEmptyClub = R.drawable.voucher_empty_club;
    public static final int voucherLocked = R.drawable.voucher_locked;
    public static final int voucherLockedClub = R.drawable.voucher_locked_club;
}
