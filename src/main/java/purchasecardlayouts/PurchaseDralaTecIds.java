package purchasecardlayouts;

import br.com.miretec.R;

/**
 * The gift card purchase module's layouts under the names its data-binding mapper uses.
 */
public final class PurchaseDralaTecIds {
    public static final int autoRedeem = R.layout.ifood_card_auto_redeem;
    public static final int autoRedeemChipLayout = R.layout.ifood_card_auto_redeem_chip_layout;
    public static final int chips = R.layout.ifood_card_chips;
    public static final int confirmDialog = R.layout.ifood_card_confirm_dialog;
    public static final int confirmedCustomValuesContainer = R.layout.ifood_card_confirmed_custom_values_container;
    public static final int confirmedFragment = R.layout.ifood_card_confirmed_fragment;
    public static final int content = R.layout.ifood_card_content;
    public static final int customValueDialog = R.layout.ifood_card_custom_value_dialog;
    public static final int howToRescueDialog = R.layout.ifood_card_how_to_rescue_dialog;
    public static final int paymentMethodDialog = R.layout.ifood_card_payment_method_dialog;
    public static final int personalizationFragment = R.layout.ifood_card_personalization_fragment;
    public static final int purchaseContainer = R.layout.ifood_card_purchase_container;
    public static final int themesCarouselItem = R.layout.ifood_card_themes_carousel_item;
    public static final int themesFragment = R.layout.ifood_card_themes_fragment;
    public static final int themesItem = R.layout.ifood_card_themes_item;
    public static final int valueFragment = R.layout.ifood_card_value_fragment;
    public static final int singleChipLayout = R.layout.single_chip_layout;

    private PurchaseDralaTecIds() {
    }
}
