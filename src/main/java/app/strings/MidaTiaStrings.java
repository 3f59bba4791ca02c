package app.strings;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.strings.MidaTiaStrings use: the gift card
 * redeem's error messages.
 */
public final class MidaTiaStrings {
    private MidaTiaStrings() {
    }

    public static final int networkError = R.string.redeem_ifood_card_internet_error;

    public static final int genericError = R.string.redeem_ifood_card_generic_error;
}
