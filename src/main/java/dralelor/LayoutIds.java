/*
 * Three compile-time int constants named for header, item and footer layouts.
 */
package dralelor;

public final class LayoutIds {
    public static final int LAYOUT_HEADER = 2131689501;
    public static final int LAYOUT_ITEM = 2131689502;
    public static final int LAYOUT_FOOTER = 2131689503;
}
