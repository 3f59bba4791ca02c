/*
 * Holds two color resource ids as int constants. Both are assigned once in the static initializer.
 */
package app.resources16;

public final class ColorResourceIds {
    public static final int accentColorId;
    public static final int primaryColorId;

    static {
        primaryColorId = 2131099864;
        accentColorId = 2131099889;
    }
}
