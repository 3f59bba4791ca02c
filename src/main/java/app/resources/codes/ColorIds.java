/*
 * Three consecutive int constants, inlined into callers at compile time.
 */
package app.resources.codes;

public final class ColorIds
{
    public static final int PRIMARY_COLOR = 2131099868;
    public static final int ACCENT_COLOR = 2131099869;
    public static final int DIVIDER_COLOR = 2131099870;
}
