/*
 * Holds three fixed int constants named by position, inlined wherever they are read.
 */
package app.resources.ids;

public final class DrawableIds {
    public static final int firstId = 2131231586;
    public static final int secondId = 2131231589;
    public static final int thirdId = 2131231590;
}
