package cardresources;

import br.com.miretec.R;

/**
 * Drawable ids under the names that the files importing cardresources.CardResources use.
 */
public final class CardResources {
    private CardResources() {
    }

    public static final int socialLogoPlaceholder = R.drawable.card_res_merchant_logo_placeholder;
}
