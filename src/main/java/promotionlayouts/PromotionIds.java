package promotionlayouts;

import br.com.miretec.R;

/**
 * The promotion module's layouts under the names its data-binding mapper uses.
 */
public final class PromotionIds {
    public static final int emptyState = R.layout.empty_state;
    public static final int promotionFragment = R.layout.promotion_fragment;

    private PromotionIds() {
    }
}
