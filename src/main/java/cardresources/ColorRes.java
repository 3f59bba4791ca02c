package cardresources;

import br.com.miretec.R;

/**
 * Color ids under the names that the files importing cardresources.ColorRes use.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int expandableTextSuffixColor = R.color.app_primary;
}
