package app.resources12;

/**
 * Holds two resource id constants.
 */
public final class ColorResources {
    public static final int colorId;
    public static final int drawableId;

    static {
        colorId = 2131755025;
        drawableId = 2131755042;
    }
}
