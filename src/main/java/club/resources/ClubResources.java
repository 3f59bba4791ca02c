// String resources of the club success screens under the names their mappers use (the class was missing from the tree).
package club.resources;

import br.com.miretec.R;

public final class ClubResources {
    private ClubResources() {
    }

    public static final int defaultButtonTitle = R.string.club_default_button_title;
    public static final int fallbackButtonTitle = R.string.club_fallback_button_title;
    public static final int NEW_BADGE = R.string.club_new_badge;
}
