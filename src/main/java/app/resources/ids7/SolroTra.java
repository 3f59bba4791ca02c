/*
 * Holds two int codes set at class initialization.
 */
package app.resources.ids7;

public class SolroTra {
    public static final int firstCode;
    public static final int secondCode;

    static {
        firstCode = 0;
        // The char literal widens to its int code.
        secondCode = 'q';
    }
}
