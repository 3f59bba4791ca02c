/*
 * Holds one fixed int constant assigned in a static block, so its value is read at run time rather
 * than inlined into callers.
 */
package app.resources8;

public final class ColorIds {
    public static final int colorPrimary;

    static {
        colorPrimary = 2131099869;
    }
}
