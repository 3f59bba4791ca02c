package app.ids;

/**
 * Resource ids set once in a static initializer.
 */
public final class ThemeIds {

    public static final int firstId;

    public static final int secondId;

    static {
        firstId = 2131427416;
        secondId = 2131427417;
    }
}
