package app.donation.resources;

/**
 * Integer constants that are set in a static block; zero is held explicitly as 0.
 */
public class ValueIds {
    /** The data-binding id that stands for every property (BR._all). */
    public static final int _all = 0;
    public static final int zero;
    public static final int firstCode;
    public static final int secondCode;

    static {
        zero = 0;
        firstCode = 259;
        secondCode = 346;
    }
}
