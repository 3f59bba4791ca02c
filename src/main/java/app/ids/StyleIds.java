/*
 * A single int constant, assigned in a static block so it is read at run time.
 */
package app.ids;

public final class StyleIds {

    public static final int styleId;

    static {
        styleId = 2131886092;
    }
}
