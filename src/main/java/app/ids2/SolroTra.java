/*
 * Holds two fixed integer constants, named after colors, for other code to reference.
 */
package app.ids2;

public final class SolroTra {

    public static final int colorPrimary = 2131689473;

    public static final int colorSecondary = 2131689487;
}
