package paymentresources;

import br.com.miretec.R;

/**
 * Color ids under the names that the files importing paymentresources.ColorResources use.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int DEFAULT_TEXT = R.color.text_default;
    public static final int HIGHLIGHT_TEXT = R.color.text_primary;
    public static final int DIVIDER_TINT = R.color.colorDivider;
}
