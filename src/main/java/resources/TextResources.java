package resources;

import br.com.miretec.R;

/**
 * Texts of the "this is your own order" bottom sheet of the shared waiting screen.
 */
public final class TextResources {
    public static final int TITLE = R.string.share_waiting_user_own_order_title;
    public static final int DESCRIPTION = R.string.share_waiting_user_own_order_description;
    public static final int POSITIVE_BUTTON = R.string.share_waiting_user_own_order_positive;
    public static final int NEGATIVE_BUTTON = R.string.share_waiting_user_own_order_negative;

    private TextResources() {
    }
}
