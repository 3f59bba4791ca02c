/*
 * Holds one compile-time int constant, progress, which is inlined wherever it is used.
 */
package resourcevalues;

public final class ResourceIdsE {
    public static final int progress = 2131230877;
}
