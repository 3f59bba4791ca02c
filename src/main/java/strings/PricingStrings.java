package strings;

import br.com.miretec.R;

/**
 * Strings of the catalog item subtitle, under the names the subtitle builder uses.
 */
public final class PricingStrings {
    public static final int deliveryFeeAbsent = R.string.deliveryFeeAbsentText;
    public static final int deliveryFeeEmpty = R.string.deliveryFeeEmptyText;
    public static final int deliveryFeeFixed = R.string.pricing_subtitle_delivery_fee;
    public static final int deliveryTime = R.string.pricing_subtitle_delivery_time;
    public static final int overlayUnavailable = R.string.pricing_subtitle_overlay_scheduling;
    public static final int overlayAvailable = R.string.pricing_subtitle_overlay_unavailable;
    public static final int price = R.string.price;
    public static final int priceFrom = R.string.price_from;
    public static final int pricePromotion = R.string.price_promotion;
    public static final int priceFromPromotion = R.string.price_from_promotion;

    private PricingStrings() {
    }
}
