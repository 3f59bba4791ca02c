/*
 * Holds one int identifier as a compile-time constant, inlined where used.
 */
package app.res.ids;

public final class ResourceIdsA {
    public static final int primaryResId = 0x7f0d053e;
}
