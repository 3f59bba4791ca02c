package app.resources12;

import br.com.miretec.R;

/**
 * Holds a single resource id constant.
 */
public final class DimensionResources {
    public static final int dimensionId;
    public static final int dimens_xl = R.dimen.dimens_xl;

    static {
        dimensionId = 2131166197;
    }
}
