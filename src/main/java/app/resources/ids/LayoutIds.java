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
    public static final int sectionList = R.layout.user_data_fragment;
    public static final int editForm = R.layout.personal_data_fragmet;
    public static final int catalog_item_add_observation = R.layout.contact_info_fragment;
    public static final int user_profile_title_help = R.layout.credential_data_fragment;
}
