/*
 * Three int constants, each inlined into callers at compile time.
 */
package app.styles;

public final class IconIds
{
    public static final int HOME_ICON = 2131361972;
    public static final int BACK_ICON = 2131362855;
    public static final int CLOSE_ICON = 2131365395;
}
