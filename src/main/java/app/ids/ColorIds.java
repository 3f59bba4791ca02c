package app.ids;

/**
 * Color resource ids set once in a static initializer.
 */
public final class ColorIds {

    public static final int firstId;

    public static final int secondId;

    static {
        firstId = 2131034122;
        secondId = 2131034124;
    }
}
