package resources;

import br.com.miretec.R;

/**
 * Color ids under the names that the files importing resources.ColorResources use.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int textColorDisabled = R.color.text_disabled;
    public static final int textColorEnabled = R.color.text_default;
    public static final int balanceValueText = R.color.text_primary;
}
