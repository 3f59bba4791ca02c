package purchasecard;

import br.com.miretec.R;

/**
 * Names the gift card purchase layouts that the purchase bindings inflate.
 */
public final class PurchaseCardLayouts {
    public static final int image = R.layout.purchase_card_image;

    private PurchaseCardLayouts() {
    }
}
