package purchasecard;

import br.com.miretec.R;

/**
 * Names the gift card purchase layouts that the purchase bindings inflate.
 */
public final class PurchaseCardLayouts {
    public static final int image = R.layout.ifood_card_themes_carousel_item;
    public static final int payment_form = R.layout.payment_form;
    public static final int card_payment_method_dialog = R.layout.ifood_card_payment_method_dialog;
    public static final int mainContent = R.layout.ifood_card_themes_fragment;
    public static final int loadingButton = R.layout.ifood_card_value_fragment;

    private PurchaseCardLayouts() {
    }
}
