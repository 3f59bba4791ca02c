/*
 * Holds two int constants, primary and secondary, for use by name.
 */
package app.resourceids;

public final class ColorResIds {
    public static final int primary = 2131099696;
    public static final int secondary = 2131099860;
}
