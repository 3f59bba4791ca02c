// Colour ids of the club offer highlights under the names their mapper uses.
package club.resources;

import br.com.miretec.R;

public final class ColorIds {
    private ColorIds() {
    }

    public static final int bestOffer = R.color.club_best_offer;
    public static final int regularOffer = R.color.club_regular_offer;
}
