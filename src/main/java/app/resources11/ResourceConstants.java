/*
 * Two int constants assigned in a static block, hence not compile-time constants.
 */
package app.resources11;

public class ResourceConstants {
    public static final int NO_OFFSET;

    public static final int VERSION_CODE;

    static {
        int resource = 0;
        NO_OFFSET = resource;
        VERSION_CODE = 362;
    }
}
