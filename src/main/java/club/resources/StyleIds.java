// Text appearance ids of the club offer highlights under the names their mapper uses.
package club.resources;

import br.com.miretec.R;

public final class StyleIds {
    private StyleIds() {
    }

    public static final int bestOffer = R.style.ClubBestOfferText;
    public static final int regularOffer = R.style.ClubRegularOfferText;
}
