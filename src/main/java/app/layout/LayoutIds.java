/*
 * Holds MAIN_LAYOUT, a compile-time int constant inlined into callers.
 */
package app.layout;

public final class LayoutIds
{
    public static final int MAIN_LAYOUT = 2131558832;
}
