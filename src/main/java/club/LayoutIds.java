// Club layouts under the names the app.binding4 bindings use (the class was missing from the tree).
package club;

import br.com.miretec.R;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int thumbnail = R.layout.progress_box_view;
    public static final int offerCard = R.layout.active_club_card_view;
    public static final int expirationStyle = R.layout.club_element_expiration_style;
    public static final int actionButton = R.layout.club_sylemex_purchase_dialog;
    public static final int refreshableScreen = R.layout.club_sylemex_profile_fragment;
}
