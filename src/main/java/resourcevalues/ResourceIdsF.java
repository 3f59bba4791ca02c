/*
 * Holds two compile-time int constants, ok and on, which are inlined where they are read.
 */
package resourcevalues;

public final class ResourceIdsF {
    public static final int ok = 2131558914;
    public static final int on = 2131559092;
}
