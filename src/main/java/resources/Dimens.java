package resources;

import br.com.miretec.R;

/**
 * Drawable ids that the payment screens import under this name.
 */
public final class Dimens {
    private Dimens() {
    }

    public static final int warningIcon = R.drawable.ic_error_circle;
}
