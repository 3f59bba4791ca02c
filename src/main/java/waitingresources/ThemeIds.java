package waitingresources;

import br.com.miretec.R;

/**
 * Themes of the order tracking dialogs.
 */
public final class ThemeIds {
    public static final int NotificationInAppDialogTheme = R.style.NotificationInAppDialogTheme;

    private ThemeIds() {
    }
}
