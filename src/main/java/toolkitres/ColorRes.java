package toolkitres;

import br.com.miretec.R;

/**
 * Colour ids of the toolkit views (the image carousel's page indicator).
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int activeIndicator = R.color.indicator_active;
    public static final int inactiveIndicator = R.color.indicator_inactive;
}
