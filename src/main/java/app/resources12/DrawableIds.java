package app.resources12;

import br.com.miretec.R;

/**
 * Names the drawables that the order list screens use under these keys.
 */
public final class DrawableIds {
    public static final int noteDefault = R.drawable.ic_order_info;
    public static final int noteTraceableDelivery = R.drawable.ic_tracking;
    public static final int noteTakeaway = R.drawable.ic_takeaway;
    public static final int statusCancelled = R.drawable.status_negative;
    public static final int statusDefault = R.drawable.status_concluded;
    public static final int benefitVoucher = R.drawable.voucher_available;
    public static final int benefitDefault = R.drawable.shape_lightgrey_bg;
    public static final int merchantPlaceholder = R.drawable.merchant_logo_placeholder;
    public static final int placeholderImage = R.drawable.image_placeholder;
    public static final int logoPlaceholder = R.drawable.logo_placeholder;
    public static final int image_placeholder = R.drawable.image_placeholder;
    public static final int iconPlaceholder = R.drawable.placeholder;

    private DrawableIds() {
    }
}
