// String resources of the club success screens under the names their mappers use (the class was missing from the tree).
package club.resources;

import br.com.miretec.R;

public final class ClubResources {
    private ClubResources() {
    }

    public static final int defaultButtonTitle = R.string.club_default_button_title;
    public static final int fallbackButtonTitle = R.string.club_fallback_button_title;
    public static final int NEW_BADGE = R.string.club_new_badge;
    public static final int highlightBadgeText = R.string.club_highlight_badge_text;
    public static final int defaultPurchaseButtonTitle = R.string.club_default_purchase_button_title;
    public static final int detailsUnselectedTitle = R.string.club_details_unselected_title;
    public static final int changePaymentMethodTitle = R.string.club_change_payment_method_title;
    public static final int brandText = R.string.club_profile_error_title;
    public static final int descriptionText = R.string.club_profile_error_description;
}
