package card;

import br.com.miretec.R;

/**
 * String ids of the gift card's confirmed personalization row that its binding reaches as card.ErrorStrings.
 */
public final class ErrorStrings {
    public static final int personalization_message = R.string.personalization_message;
    public static final int personalization_receiver = R.string.personalization_receiver;
    public static final int toolbar_description = R.string.gift_card_value_toolbar_description;
    public static final int toolbar_brand = R.string.gift_card_value_toolbar_brand;

    private ErrorStrings() {
    }
}
