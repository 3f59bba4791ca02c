/*
 * Dimension id constants, inlined at compile time into the code that reads them.
 */
package app.resourceids5;

public final class DimenIds {
    public static final int titleSize = 2131099696;
    public static final int subtitleSize = 2131099864;
}
