package theme;

import br.com.miretec.R;

/**
 * Color ids under the names that the files importing theme.ColorResources use.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int creditTextColor = R.color.cashback_positive;
    public static final int debitTextColor = R.color.text_default;
}
