package app.resources14;

import br.com.miretec.R;

/**
 * Icons of the selected call-restaurant reason: one for a reason that asks for a comment, one for
 * a reason that does not.
 */
public final class ResourceIds {
    public static final int withFeedback = R.drawable.mimera_reason_with_feedback_icon;
    public static final int withoutFeedback = R.drawable.mimera_reason_without_feedback_icon;

    private ResourceIds() {
    }
}
