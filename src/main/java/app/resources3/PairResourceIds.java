/*
 * Holds two int constants; as compile-time constants, their values are inlined into each class
 * that reads them.
 */
package app.resources3;

public final class PairResourceIds {
    public static final int firstId = 2131099696;
    public static final int secondId = 2131099869;
}
