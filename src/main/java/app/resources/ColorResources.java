package app.resources;

import br.com.miretec.R;

/**
 * Color ids under the names that the files importing app.resources.ColorResources use.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int positive = R.color.cashback_positive;
    public static final int neutral = R.color.cashback_neutral;
}
