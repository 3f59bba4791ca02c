package app.resources14;

import br.com.miretec.R;

/**
 * Comment hints of the selected call-restaurant reason (the screen's binding sets them on the
 * comment field): one for a reason that asks for a comment, one for a reason that does not.
 */
public final class ResourceIds {
    public static final int withFeedback = R.string.mimera_reason_with_feedback_hint;
    public static final int withoutFeedback = R.string.mimera_reason_without_feedback_hint;

    private ResourceIds() {
    }
}
