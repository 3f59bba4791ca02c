// Drawables of the club layouts under the names the app.binding4 bindings use (the class was missing from the tree).
package app.garrorex;

import br.com.miretec.R;

public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int card_background = R.drawable.club_sylemex_offer_card_background;
}
