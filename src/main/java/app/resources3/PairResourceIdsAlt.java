/*
 * Holds two more int constants, which callers inline at compile time.
 */
package app.resources3;

public final class PairResourceIdsAlt {
    public static final int firstId = 2131689481;
    public static final int secondId = 2131689485;
}
