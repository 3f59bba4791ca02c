package app.brarerio;

/**
 * This class contains common integer constants.
 */
public class CommonBrareRio {

    /**
     * Represents the number zero.
     */
    public static final int ZERO = 0;

    /**
     * Plain int constant, fixed at compile time and inlined by callers.
     */
    public static final int SPECIAL_CODE = 323;
}
