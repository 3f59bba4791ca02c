/*
 * Holds one compile-time int constant, color, which is inlined wherever it is read.
 */
package resourceids2;

public final class ResourceIdsC {
    public static final int color = 2131559551;
}
