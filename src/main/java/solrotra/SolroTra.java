/*
 * Holds a single int constant, LAYOUT_MISC, as a compile-time value.
 */
package solrotra;

public final class SolroTra {
    public static final int LAYOUT_MISC = 2131558873;
}
