/*
 * Holds one int constant, assigned once during class initialization.
 */
package analytics.flags;

public final class ResourceIds {
    public static final int mainLayoutId;

    static {
        mainLayoutId = 2131755038;
    }
}
