package app.ui.resources2;

/**
 * Holds a zero {@code int} constant
 */
public class ZeroConstants {

    /**
     * An {@code int} constant with the value 0
     */
    public static final int ZERO;

    static {
        // Assigning the value in a static block rather than in the declaration keeps ZERO from
        // being a compile-time constant, so it is read at run time and not inlined into callers.
        ZERO = 0;
    }

}
