package card;

import br.com.miretec.R;

/**
 * String ids of the gift card's confirmed personalization row that its binding reaches as card.ErrorStrings.
 */
public final class ErrorStrings {
    public static final int personalization_message = R.string.personalization_message;
    public static final int personalization_receiver = R.string.personalization_receiver;

    private ErrorStrings() {
    }
}
