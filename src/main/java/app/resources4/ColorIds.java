/*
 * Two compile-time int constants, inlined into every class that reads them.
 */
package app.resources4;

public final class ColorIds {
    public static final int colorValueA = 2131365727;

    public static final int colorValueB = 2131365728;

}
