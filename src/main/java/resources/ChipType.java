package resources;

import br.com.miretec.R;

/**
 * Color ids of the gift card value chips: the other-value button text for a fixed or a nearest
 * value.
 */
public final class ChipType {
    private ChipType() {
    }

    public static final int fixed = R.color.card_value_fixed_button_text;
    public static final int nearest = R.color.card_value_nearest_button_text;
}
