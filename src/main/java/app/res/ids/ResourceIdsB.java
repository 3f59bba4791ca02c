/*
 * Holds two int identifiers as compile-time constants, inlined where used.
 */
package app.res.ids;

public final class ResourceIdsB {
    public static final int firstResId = 0x7f1104f5;
    public static final int secondResId = 0x7f11113c;
}
