package resources;

import br.com.miretec.R;

/**
 * Drawables of the gift card bindings that import resources.ChipValues, under the names they use:
 * the placeholder of the chosen payment method's icon, the card image of each value chip and the
 * other-value button background.
 */
public final class ChipValues {
    private ChipValues() {
    }

    public static final int iconPlaceholder = R.drawable.payment_image_placeholder;
    public static final int chipValue1 = R.drawable.card_value_chip_1;
    public static final int chipValue2 = R.drawable.card_value_chip_2;
    public static final int chipValue3 = R.drawable.card_value_chip_3;
    public static final int chipValue4 = R.drawable.card_value_chip_4;
    public static final int chipValue5 = R.drawable.card_value_chip_5;
    public static final int chipValue6 = R.drawable.card_value_chip_6;
    public static final int chipValue7 = R.drawable.card_value_chip_7;
    public static final int chipValue8 = R.drawable.card_value_chip_8;
    public static final int fixedChipTag = R.drawable.card_value_fixed_button_background;
    public static final int nearestChipTag = R.drawable.card_value_nearest_button_background;
}
