package caltanor;

import br.com.miretec.R;

/**
 * View ids of the status row layout, under the names StatusBindingImpl uses.
 */
public final class StatusViewIds {
    private StatusViewIds() {
    }

    public static final int statusIcon = R.id.status_icon;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int titleText = R.id.title_text;
    public static final int actionText = R.id.action_text;
}
