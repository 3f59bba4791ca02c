/*
 * Holds one int constant, NO_FLAGS, whose value is zero.
 */
package app.styles;

public class ZeroFlags
{
    public static final int NO_FLAGS = 0;
}
