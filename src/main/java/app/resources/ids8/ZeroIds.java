/*
 * Holds the int constant ZERO, fixed at 0 and inlined at each use.
 */
package app.resources.ids8;

public class ZeroIds
{

    public static final int ZERO = 0;
}
