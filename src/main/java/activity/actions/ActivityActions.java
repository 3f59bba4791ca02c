package activity.actions;

import br.com.miretec.R;

/**
 * Codes the activities hand to ActivityCallback.onActivityAction. ON_APP_STARTED is the drawable
 * the install check loads when the app starts: a complete install resolves it.
 */
public final class ActivityActions {
    public static final int ON_APP_STARTED = R.drawable.ic_logo;

    private ActivityActions() {
    }
}
