package app.resources12;

/**
 * Holds a single resource id constant.
 */
public final class DimensionResources {
    public static final int dimensionId;

    static {
        dimensionId = 2131166197;
    }
}
