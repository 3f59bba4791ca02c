package app.resources.ids7;

/**
 * Holds raw string resource ids that are fixed at build time.
 */
public final class StringIds {
    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = 2131689494;
        secondResId = 2131689497;
    }
}
