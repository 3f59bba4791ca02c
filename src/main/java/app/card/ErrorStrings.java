package app.card;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.card.ErrorStrings use.
 */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static final int cardStatusMessage = R.string.card_status_message;
}
