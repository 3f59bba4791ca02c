package app.resources;

import br.com.miretec.R;

/**
 * Resource ids under the names that the files importing app.resources.SpacingResources use.
 */
public final class SpacingResources {
    private SpacingResources() {
    }

    // The club checkout screen's status bar color until its ui model sets one.
    public static final int defaultSpacing = R.color.club_checkout_status_bar;
}
