/*
 * Holds two color resource IDs as int constants, inlined wherever they are read.
 */
package app.resources.ids8;

public final class ColorIds
{
    public static final int PRIMARY_COLOR = 2131099696;

    public static final int SECONDARY_COLOR = 2131099869;
}
