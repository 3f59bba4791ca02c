package app.resources.ids;

import br.com.miretec.R;

/**
 * Layout ids of the user profile rows and panels, under the names the bindings use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int cardItem = R.layout.profile_card_item;
    public static final int informationView = R.layout.information_view;
    public static final int informationViewSecondary = R.layout.information_view_secondary;
    public static final int itemView = R.layout.item_view;
    public static final int section_item = R.layout.section_item;
    public static final int section_item_2 = R.layout.section_item_2;
}
