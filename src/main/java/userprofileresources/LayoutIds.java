package userprofileresources;

import br.com.miretec.R;

/**
 * Layout ids of the user profile module, under the names its data-binding mapper uses; the rows
 * and sheets are the layouts that app.resources.ids.LayoutIds names for the same bindings.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int contactInfoFragment = R.layout.contact_info_fragment;
    public static final int contactItem = R.layout.section_item;
    public static final int credentialDataFragment = R.layout.credential_data_fragment;
    public static final int credentialItem = R.layout.section_item_2;
    public static final int emailConfirmationTipBottomSheet = R.layout.information_view;
    public static final int personalDataFragmet = R.layout.personal_data_fragmet;
    public static final int phoneConfirmationTipBottomSheet = R.layout.information_view_secondary;
    public static final int ralneVanBannerWidget = R.layout.profile_card_item;
    public static final int userDataFragment = R.layout.user_data_fragment;
}
