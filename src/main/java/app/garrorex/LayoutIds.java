// Club layouts under the names the app.binding4 bindings use (the class was missing from the tree).
package app.garrorex;

import br.com.miretec.R;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int error_summary = R.layout.message_card_view;
    public static final int loading_state = R.layout.loading_club_card_view;
    public static final int offer_card = R.layout.club_sylemex_multi_offer_checkout_purchase_option_item;
}
