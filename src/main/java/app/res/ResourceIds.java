/*
 * Holds a single int identifier as a compile-time constant, inlined where used.
 */
package app.res;

public final class ResourceIds {
    public static final int resourceId = 0x7f0600de;
}
