/*
 * One compile-time int constant; callers inline its value when compiled.
 */
package app.layout;

public final class LayoutIcons
{
    public static final int MENU_ICON = 2131231316;
}
